/*
 * Debug output is dropped unless DEBUG is set to true at runtime; errors are always logged.
 */
package com.belrivel.mcabtest.support.utils;

import android.util.Log;

public class LogUtils {

    public static boolean DEBUG = false;

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
