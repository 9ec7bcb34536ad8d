/*
 * Callback for an interstitial ad. It reports ready, receive, expose, click and close with the ad
 * object, and load failure with a string code and message.
 */
package com.belrivel.adsdk.support.callback;

import com.belrivel.adsdk.support.base.IEcokInterstitialAd;

/**
 * 插屏广告加载回调
 */
public interface OnInterstitialAdLoadCallback {
    void onAdReady(IEcokInterstitialAd ad);

    void onAdReceive(IEcokInterstitialAd ad);

    void onAdExpose(IEcokInterstitialAd ad);

    void onAdClick(IEcokInterstitialAd ad);

    void onAdClose(IEcokInterstitialAd ad);

    void onAdLoadFailed(String code, String msg);
}
