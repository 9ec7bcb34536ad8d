/*
 * Static helpers that read and write typed values in one private SharedPreferences file, named
 * after the application's package plus "_xcsusdk" and reached through the application held by
 * XCSUPrivacySDK. Every call fetches the preferences again through getSP, so the SDK instance must
 * already hold its application before any method runs. Generic put/get pairs sit beside fixed-key
 * accessors for privacy consent, the permission-request flag, an init count and the tourist flag.
 */
package com.dalletia.olduserandcompliance.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalletia.XCSUPrivacySDK;

public class SPUtils {
    /**
     * Looks the file up on each call rather than caching it; MODE_PRIVATE keeps the file to this
     * app.
     */
    public static SharedPreferences getSP(){
        return XCSUPrivacySDK.instance().getApplication().getSharedPreferences(XCSUPrivacySDK.instance().getApplication().getPackageName() + "_xcsusdk", Context.MODE_PRIVATE);
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a get straight after
     * sees the new value, but nothing reports a failed disk write.
     */
    public static void putString(String key, String value){
        getSP().edit().putString(key, value).apply();
    }
    /**
     * The one-argument getters fall back to null, 0, false or 0f when the key is absent.
     */
    public static String getString(String key){
        return getString(key, null);
    }
    public static String getString(String key, String defaultValue){
        return getSP().getString(key, defaultValue);
    }
    public static void putLong(String key, long value){
        getSP().edit().putLong(key, value).apply();
    }
    public static long getLong(String key){
        return getLong(key, 0);
    }
    public static long getLong(String key, long defaultValue){
        return getSP().getLong(key, defaultValue);
    }
    public static void putBoolean(String key, boolean value){
        getSP().edit().putBoolean(key, value).apply();
    }
    public static boolean getBoolean(String key){
        return getBoolean(key, false);
    }
    public static boolean getBoolean(String key, boolean defaultValue){
        return getSP().getBoolean(key, defaultValue);
    }
    public static void putInt(String key, int value){
        getSP().edit().putInt(key, value).apply();
    }
    public static int getInt(String key){
        return getInt(key, 0);
    }
    public static int getInt(String key, int defaultValue){
        return getSP().getInt(key, defaultValue);
    }
    public static void putFloat(String key, float value){
        getSP().edit().putFloat(key, value).apply();
    }
    public static float getFloat(String key){
        return getFloat(key, 0);
    }
    public static float getFloat(String key, float defaultValue){
        return getSP().getFloat(key, defaultValue);
    }

    /**
     * 获取是否同意隐私协议
     */
    public static boolean isAgreePrivacy() {
        // This key is an ordinary preferences entry, so getBoolean or putBoolean with the same key
        // reads or changes this consent flag too.
        return getSP().getBoolean("xcsu_princy", false);
    }

    /**
     * 保存是否同意隐私协议
     */
    public static void setAgreePrivacy(boolean isAgree) {
        getSP().edit().putBoolean("xcsu_princy", isAgree).apply();
    }

    /**
     * 是否请求过权限
     */
    public static boolean isRequestPermission(){
        return getSP().getBoolean("xcsu_permission", false);
    }

    /**
     * 设置是否请求过权限
     */
    public static void setRequestPermission(boolean request){
        getSP().edit().putBoolean("xcsu_permission", request).apply();
    }

    /**
     *
     * 初始化次数
     */
    public static int initCount(){
        // Returns 0 until setInit has stored a value; nothing here increments it, so callers read,
        // add and write back.
        return getSP().getInt("xcsu_init", 0);
    }

    /**
     *
     * 保存初始化次数
     */
    public static void setInit(int init){
        getSP().edit().putInt("xcsu_init", init).apply();
    }

    public static boolean isGoTourist(){
        return getSP().getBoolean("xcsu_is_go_tourist", false);
    }

    public static void setIsGoTourist(boolean isGoTourist){
        getSP().edit().putBoolean("xcsu_is_go_tourist", isGoTourist).apply();
    }
}
