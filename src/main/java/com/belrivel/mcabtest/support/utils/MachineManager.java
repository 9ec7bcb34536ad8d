/*
 * Lazy singleton whose getMachine is synchronized, so concurrent first calls read or create the id
 * only once and all get the same value.
 */
package com.belrivel.mcabtest.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device id sent with every request: made once, then kept in the app's preferences.
 */
public class MachineManager {

    private static final String PREFS_NAME = "machine_manager";
    private static final String KEY_MACHINE = "machine";
    private static volatile MachineManager instance;

    private String machine;

    public static MachineManager instance() {
        if (instance == null) {
            synchronized (MachineManager.class) {
                if (instance == null) {
                    instance = new MachineManager();
                }
            }
        }
        return instance;
    }

    public synchronized String getMachine(Context context) {
        if (machine != null) return machine;
        // A null context returns "" without caching anything, so a later call with a context still
        // loads the stored id.
        if (context == null) return "";
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        machine = sp.getString(KEY_MACHINE, null);
        if (machine == null) {
            // A random UUID without dashes gives 32 hex characters; apply writes it in the
            // background while this call already returns it.
            machine = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_MACHINE, machine).apply();
        }
        return machine;
    }
}
