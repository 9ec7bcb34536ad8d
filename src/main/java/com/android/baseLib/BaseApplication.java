/*
 * Caches the application context and package name in statics when the process's Application is
 * created, for static access elsewhere.
 */
package com.android.baseLib;

import android.app.Application;
import android.content.Context;

/**
 * Holds the process-wide application context for the library's caches, toasts and helpers.
 */
public class BaseApplication extends Application {

    private static Context context;
    private static String packageName;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        packageName = getPackageName();
    }

    /**
     * Null until onCreate has run. It is set only when this class, or a subclass, is the
     * manifest's Application.
     */
    public static Context getContext() {
        return context;
    }

    public static String getPackage() {
        return packageName;
    }
}
