/*
 * Contract for a loaded feed ad: its view, rendering into a container or in place, render-state
 * methods, creation time and expiry, closing, destroying and its platform name.
 */
package com.belrivel.adsdk.support.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * @Des: 信息流广告
 */
public interface IEcokInformationAd {
    View getAdView();

    /**
     * 把广告View放入容器并渲染
     */
    void render(ViewGroup adContainer);

    void render();

    void destroy();

    boolean isHasRender();

    void hasRender();

    long createTime();

    boolean isExpired();

    void close();

    String getAdPlatform();
}
