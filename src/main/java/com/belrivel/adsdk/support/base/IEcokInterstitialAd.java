/*
 * Contract for a loaded interstitial ad that can be rendered, destroyed and asked for its
 * platform.
 */
package com.belrivel.adsdk.support.base;

/**
 * @Des: 插屏广告
 */
public interface IEcokInterstitialAd {
    void render();

    void destroy();

    String getAdPlatform();
}
