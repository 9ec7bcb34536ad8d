/*
 * Stores on/off flags for the debug panel in a private SharedPreferences file, reopened by name on
 * every call.
 */
package com.belrivel.control;

import android.content.Context;

/**
 * Preferences of the debug panel.
 */
public class DISPUtil {

    private static final String PREFS_NAME = "di_control";

    public static boolean getBoolean(Context context, String key) {
        // A key that was never written reads as false.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
