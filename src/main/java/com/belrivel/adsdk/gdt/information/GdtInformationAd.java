/*
 * Adapts one SDK express ad view to the EcokInformationAd type: the view itself is the ad to
 * display, and render and onDestroy delegate straight to it, so the wrapper holds no other state.
 */
package com.belrivel.adsdk.gdt.information;

import android.view.View;

import com.belrivel.adsdk.support.base.EcokInformationAd;
import com.qq.e.ads.nativ.NativeExpressADView;

public class GdtInformationAd extends EcokInformationAd {

    private NativeExpressADView mNativeExpressADView;

    public GdtInformationAd(NativeExpressADView adView) {
        this.mNativeExpressADView = adView;
    }

    @Override
    public View getAdView() {
        return mNativeExpressADView;
    }

    @Override
    public void onDestroy() {
        mNativeExpressADView.destroy();
    }

    @Override
    public void render() {
        mNativeExpressADView.render();
    }

    @Override
    public String getAdPlatform() {
        return "gdt";
    }
}
