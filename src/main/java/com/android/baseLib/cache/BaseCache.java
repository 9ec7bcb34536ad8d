/*
 * Lazily opens a private SharedPreferences file named after the application package and shares it
 * with the typed cache subclasses through cache().
 */
package com.android.baseLib.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.baseLib.BaseApplication;

public class BaseCache {

    private static SharedPreferences sharedPreferences;

    /**
     * The first call needs BaseApplication to already supply a context; later calls reuse the
     * stored instance.
     */
    protected static SharedPreferences cache(){
        if(sharedPreferences==null){
            Log.i("AAAA", "cache: "+BaseApplication.getPackage());
            sharedPreferences=BaseApplication.getContext().getSharedPreferences(BaseApplication.getPackage(),Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
}
