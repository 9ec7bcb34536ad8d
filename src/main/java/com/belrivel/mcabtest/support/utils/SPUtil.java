/*
 * Static helpers over one SharedPreferences file, ad_controller_config, opened in private mode
 * from MCABTestManager's context. getSP creates it lazily with double-checked locking, and every
 * getter and setter goes through it. Setters use apply(), so a value is readable at once and is
 * written to disk in the background. Getters called without a default return an empty string, 0,
 * false or 0f.
 */
package com.belrivel.mcabtest.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivel.mcabtest.MCABTestManager;

public class SPUtil {
    private static final String PREFS_NAME = "ad_controller_config";
    private static SharedPreferences sp;

    /**
     * The first call must come after MCABTestManager has a context, because the file is opened
     * from it. Later calls return the cached instance.
     */
    public static SharedPreferences getSP() {
        if (sp == null) {
            synchronized (SPUtil.class) {
                if (sp == null) {
                    sp = MCABTestManager.context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return sp;
    }

    public static void putString(String key, String value) {
        SharedPreferences sp = getSP();
        // apply() returns without reporting whether the disk write succeeded.
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        SharedPreferences sp = getSP();
        return sp.getString(key, defValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences sp = getSP();
        sp.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defValue) {
        SharedPreferences sp = getSP();
        return sp.getLong(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = getSP();
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = getSP();
        return sp.getBoolean(key, defValue);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences sp = getSP();
        sp.edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public static float getFloat(String key, float defValue) {
        SharedPreferences sp = getSP();
        return sp.getFloat(key, defValue);
    }

}
