package com.dalletia.olduserandcompliance.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

/**
 * Stops a release build that runs debuggable or with a debugger attached.
 */
public class DebuggerUtils {

    public static boolean isDebuggable(Application application) {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * In a build that is not meant for debugging, a debuggable flag or an attached debugger ends
     * the process.
     */
    public static void checkDebuggableInNotDebugModel(Application application) {
        if (isDebuggable(application) || Debug.isDebuggerConnected()) {
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }
}
