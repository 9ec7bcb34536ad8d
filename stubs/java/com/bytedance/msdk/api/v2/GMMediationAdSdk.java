package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
/* Its configuration counts as loaded, so loaders go straight to loading (and get no ad). */
public class GMMediationAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean configLoadSuccess() {
        return true;
    }

    /**
     * This stub drops the callback, so configLoad never fires; the real SDK calls it once its
     * configuration loads.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }

    /** Posts a no-ad answer to the main looper, as the network answer would come. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
