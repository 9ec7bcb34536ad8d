/*
 * Stores int entries in the shared preferences file, and a missing key reads as 0.
 */
package com.android.baseLib.cache;

public class IntCache extends BaseCache {
    public static boolean put(String key,int value){
        return cache().edit().putInt(key,value).commit();
    }
    public static int get(String key,int default_module){
        return cache().getInt(key,default_module);
    }
    public static int get(String key){
        return get(key,0);
    }
    /**
     * True unless the stored value equals -10000; an absent key reads as 0, so it counts as
     * present and remove still commits a removal for it.
     */
    public static boolean isValue(String key){
        return get(key)!=-10000;
    }

    public static boolean remove(String key) {
        if(isValue(key)){
            cache().edit().remove(key).commit();
            return true;
        }
        return false;
    }
}
