/*
 * Stores string and int entries in the shared preferences file; a missing string reads as the
 * empty string.
 */
package com.android.baseLib.cache;

import android.text.TextUtils;

/**
 * <pre>
 *
 *      简单的数据格式缓存工具
 * </pre>
 */

public class StringCache extends BaseCache{
    public static boolean put(String key,String value){

       return cache().edit().putString(key,value).commit();
    }
    /**
     * A key must be read back with the type it was written with, since SharedPreferences throws
     * ClassCastException when get(String) meets an int entry.
     */
    public static boolean put(String key,int value){

       return cache().edit().putInt(key,value).commit();
    }
    public static String get(String key,String default_module){
        return cache().getString(key,default_module);
    }
    public static int getInt(String key,int default_module){
        return cache().getInt(key,default_module);
    }
    public static String get(String key){
        return get(key,"");
    }
    public static int get(String key,int default_module){
        return getInt(key,default_module);
    }
    /**
     * Returns true when the key is missing or holds an empty string.
     */
    public static boolean isValue(String key){
        return TextUtils.isEmpty(get(key));
    }

    /**
     * Removes only keys that hold a non-empty string, and reports whether it did.
     */
    public static boolean remove(String key) {

        if(!isValue(key)){
            cache().edit().remove(key).commit();
            return true;
        }
        return false;
    }
}
