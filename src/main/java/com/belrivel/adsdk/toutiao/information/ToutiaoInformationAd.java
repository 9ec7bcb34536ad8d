/*
 * Wraps one loaded express ad as the shared information-ad type and tags it with platform "tt".
 * Getting the view, rendering and destroying are all handed straight to the wrapped SDK ad, which
 * this wrapper holds for its whole life.
 */
package com.belrivel.adsdk.toutiao.information;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.belrivel.adsdk.support.base.EcokInformationAd;

public class ToutiaoInformationAd extends EcokInformationAd {
    private TTNativeExpressAd mNativeExpressAd;

    public ToutiaoInformationAd(TTNativeExpressAd ad) {
        mNativeExpressAd = ad;
    }

    @Override
    public View getAdView() {
        return mNativeExpressAd.getExpressAdView();
    }

    @Override
    public void onDestroy() {
        mNativeExpressAd.destroy();
    }

    @Override
    public void render() {
        mNativeExpressAd.render();
    }

    @Override
    public String getAdPlatform() {
        return "tt";
    }
}
