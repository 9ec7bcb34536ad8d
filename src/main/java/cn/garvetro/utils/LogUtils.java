package cn.garvetro.utils;

import android.util.Log;

/**
 * Debug log of the app, under one tag unless a caller names its own.
 */
public class LogUtils {
    private static final String TAG = "garvetro";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
