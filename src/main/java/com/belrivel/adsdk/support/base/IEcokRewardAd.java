/*
 * Contract for a loaded reward ad that can be rendered, destroyed and asked for its platform.
 */
package com.belrivel.adsdk.support.base;

/**
 * @Des: 激励广告
 */
public interface IEcokRewardAd {
    void render();

    void destroy();

    String getAdPlatform();
}
