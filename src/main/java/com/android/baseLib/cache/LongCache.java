/*
 * Stores long entries in the shared preferences file, where a missing key reads as 0.
 */
package com.android.baseLib.cache;

public class LongCache extends BaseCache {
    public static boolean putLongCache(String key,long value){
        return cache().edit().putLong(key,value).commit();
    }
    public static long getLongCache(String key,long default_module){
        return cache().getLong(key,default_module);
    }
    public static long getLongCache(String key){
        return getLongCache(key,0);
    }

    /**
     * A stored 0 and a missing key both give false, so remove leaves a stored 0 in place and
     * returns false.
     */
    public static boolean isValue(String key){
        return getLongCache(key)!=0;
    }
    public static boolean remove(String key) {
        if(isValue(key)){
            cache().edit().remove(key).commit();
            return true;
        }
        return false;
    }
}
