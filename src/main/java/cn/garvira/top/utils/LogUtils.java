/*
 * Writes to logcat under one fixed tag. currentLevel is public and mutable, so setting it to ERROR
 * silences d and keeps e.
 */
package cn.garvira.top.utils;

import android.util.Log;

/**
 * Module log; messages below currentLevel (1 = verbose ... 5 = error) are dropped.
 */
public class LogUtils {
    private static final String TAG = "GarviRa";

    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 3;
    public static final int WARN = 4;
    public static final int ERROR = 5;

    public static int currentLevel = VERBOSE;

    public static void d(String msg) {
        if (currentLevel <= DEBUG) {
            // String.valueOf turns a null message into the text "null" so it still logs.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (currentLevel <= ERROR) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
