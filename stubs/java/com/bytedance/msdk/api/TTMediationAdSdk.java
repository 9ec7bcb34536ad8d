package com.bytedance.msdk.api;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
/* Its configuration counts as loaded, so loaders go straight to loading (and get no ad). */
public class TTMediationAdSdk {

    public static boolean configLoadSuccess() {
        return true;
    }

    /**
     * This stub keeps no callback, so configLoad never fires, unlike the real SDK.
     */
    public static void registerConfigCallback(TTSettingConfigCallback callback) {
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
    }
}
