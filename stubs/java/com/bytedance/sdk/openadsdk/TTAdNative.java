package com.bytedance.sdk.openadsdk;

import java.util.List;

/* Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class TTAdNative {

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        TTAdSdk.MAIN.post(() -> listener.onError(TTAdSdk.NO_AD, "no ad"));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        TTAdSdk.MAIN.post(() -> listener.onError(TTAdSdk.NO_AD, "no ad"));
    }

    /**
     * This stub always ends in onError, never onTimeout or onSplashAdLoad, which the real SDK may
     * call.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        TTAdSdk.MAIN.post(() -> listener.onError(TTAdSdk.NO_AD, "no ad"));
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
