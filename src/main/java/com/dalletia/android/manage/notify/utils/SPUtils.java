/*
 * Static helpers that read and write typed values in one private SharedPreferences file, named
 * after the app package plus "_notifysdk". The file is opened through the NotifyAndPermissionSdk
 * singleton's context on every call, so that singleton must hold a context before any helper runs.
 * Each put uses apply(), so later reads in the same process see the value at once while the disk
 * write is deferred. The one-argument getters fall back to null, 0, false or 0.0f when a key is
 * absent.
 */
package com.dalletia.android.manage.notify.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalletia.android.manage.notify.NotifyAndPermissionSdk;

public class SPUtils {
    /**
     * The file is looked up again on every call instead of being cached in a field; the same name
     * always resolves to the same preferences file.
     */
    public static SharedPreferences getSP(){
        return NotifyAndPermissionSdk.instance().getContext().getSharedPreferences(NotifyAndPermissionSdk.instance().getContext().getPackageName() + "_notifysdk", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        SharedPreferences sp = getSP();
        // apply() queues the write asynchronously and reports no failure, unlike commit(), which
        // would block and return a success flag.
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String def) {
        return getSP().getString(key, def);
    }

    public static void putLong(String key, long value) {
        SharedPreferences sp = getSP();
        sp.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long def) {
        return getSP().getLong(key, def);
    }


    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = getSP();
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return getSP().getBoolean(key, def);
    }


    public static void putInt(String key, int value) {
        SharedPreferences sp = getSP();
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        return getSP().getInt(key, def);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences sp = getSP();
        sp.edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key) {
        return getFloat(key, 0.0f);
    }

    public static float getFloat(String key, float def) {
        return getSP().getFloat(key, def);
    }

    /**
     * Returns false until setEnableUmengPush has stored a value, because the default passed here
     * is false.
     */
    public static boolean isEnableUmengPush() {
        return SPUtils.getSP().getBoolean("notify_umeng_push_enable", false);
    }

    /**
     * Uses the same key as the getter above, so the two must change together.
     */
    public static void setEnableUmengPush(boolean isEnable) {
        SPUtils.getSP().edit().putBoolean("notify_umeng_push_enable", isEnable).apply();
    }
}
