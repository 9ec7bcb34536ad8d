package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public interface GMInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialClosed();

    void onInterstitialShowFail(AdError adError);

    void onInterstitialAdClick();

    void onAdLeftApplication();

    void onAdOpened();
}
