package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Stand-in for StatusBarUtil (com.jaeger.library): switches the status bar between dark icons on
 * a light bar (light mode) and light icons on a dark bar (dark mode), on Android 6.0 and later.
 */
public class StatusBarUtil {
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        // Below Android 6.0 this stub does nothing; StatusBarUtil also tries vendor dark-icon
        // switches there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
