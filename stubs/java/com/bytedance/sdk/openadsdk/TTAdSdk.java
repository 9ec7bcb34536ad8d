package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/* Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The answer of every load here: no ad. */
    static final int NO_AD = 20001;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    /**
     * This stub reports success whatever the config; the real SDK can call fail instead.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        MAIN.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
