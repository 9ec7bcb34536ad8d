/*
 * Gate for ad SDK logging: a message prints only when currentLevel is at or below that message's
 * level.
 */
package com.belrivel.adsdk.support.utils;

import android.util.Log;

/**
 * 广告SDK日志，currentLevel 以下的级别不输出（1 全部输出，5 只输出 error）
 */
public class LogUtils {
    private static final String DEFAULT_TAG = "BelrivelAdSdk";
    public static final int INFO = 2;
    public static final int ERROR = 5;

    /**
     * Public and mutable, so the host can lower it; for example, 2 prints both info and error,
     * while the default 5 prints errors only.
     */
    public static int currentLevel = ERROR;

    public static void i(String tag, String msg) {
        if (currentLevel <= INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (currentLevel <= ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }
}
