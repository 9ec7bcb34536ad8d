/*
 * Key/value string cache for the ad SDK, kept in SharedPreferences opened lazily from
 * BelrivelAdManager.context().
 */
package com.belrivel.adsdk.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivel.adsdk.BelrivelAdManager;

/**
 * 广告SDK的本地缓存（广告位列表），存于 BelrivelAdManager.context() 的 SharedPreferences
 */
public class SPUtil {
    private static final String PREFS_NAME = "belrivel_ad_config";
    private static SharedPreferences sp;

    private static SharedPreferences getSP() {
        if (sp == null) {
            synchronized (SPUtil.class) {
                if (sp == null) {
                    // Opened on first use, so BelrivelAdManager.context() must already return a
                    // context by then; later calls reuse the same instance.
                    sp = BelrivelAdManager.context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return sp;
    }

    public static void putString(String key, String value) {
        getSP().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, never null.
        return getSP().getString(key, "");
    }
}
