/*
 * Reads and writes boolean entries in the shared preferences file; put commits synchronously and
 * returns whether the write succeeded, and is returns the same value as get.
 */
package com.android.baseLib.cache;

public class BooleanCache extends BaseCache {
    public static boolean put(String key,boolean value){
        return cache().edit().putBoolean(key,value).commit();
    }
    public static boolean get(String key,boolean default_module){
        return cache().getBoolean(key,default_module);
    }
    public static boolean is(String key,boolean default_module){
        return cache().getBoolean(key,default_module);
    }
}
