/*
 * Returns a per-install device id, caching it in memory and in SharedPreferences. It prefers a
 * stored value, then ANDROID_ID, then a random UUID.
 */
package com.belrivel.adsdk.support.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识：ANDROID_ID，取不到时生成一个 UUID 并保存
 */
public class MachineManager {
    private static final String PREFS_NAME = "belrivel_ad_machine";
    private static final String KEY_MACHINE = "machine";
    private static final MachineManager sInstance = new MachineManager();

    private String machine;

    private MachineManager() {
    }

    public static MachineManager instance() {
        return sInstance;
    }

    public synchronized String getMachine(Context context) {
        // Later calls skip the preference lookup; synchronized makes concurrent first callers all
        // get the same id.
        if (!TextUtils.isEmpty(machine)) {
            return machine;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The stored value is checked before ANDROID_ID, so once saved the id stays the same for
        // this install.
        machine = sp.getString(KEY_MACHINE, "");
        if (TextUtils.isEmpty(machine)) {
            machine = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(machine)) {
                // Removing the hyphens leaves a 32-character hex string.
                machine = UUID.randomUUID().toString().replace("-", "");
            }
            // apply writes in the background, but the in-memory field already holds the id for
            // later calls.
            sp.edit().putString(KEY_MACHINE, machine).apply();
        }
        return machine;
    }
}
