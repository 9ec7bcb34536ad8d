/*
 * Relays interstitial events from the SDK to the host listener held by
 * InterstitialAdListenerAdapter. Show, close and click need both the listener and the loader's
 * adapter wrapper. A show failure needs only the listener. Opened and left-application events have
 * empty bodies.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;

/**
 * 插屏广告事件监听
 *
 */
class InterstitialEventListener implements GMInterstitialAdListener {

    final InterstitialAdListenerAdapter loader;

    InterstitialEventListener(InterstitialAdListenerAdapter loader) {
        this.loader = loader;
    }


    @Override
    public void onInterstitialShow() {
        if (loader.getAdListener() == null || loader.adapter == null) {
            return;
        }
        loader.getAdListener().onAdExpose(loader.adapter);
    }

    @Override
    public void onInterstitialClosed() {
        if (loader.getAdListener() == null || loader.adapter == null) {
            return;
        }
        loader.getAdListener().onAdClose(loader.adapter);
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
        // A show failure needs no wrapper; it returns only if the host listener is gone.
        if (loader.getAdListener() == null) {
            return;
        }
        // Reported straight to the host listener as an ADSuyiError built from the SDK's code and
        // message, not through the loader's onAdFailed.
        loader.getAdListener().onAdFailed(new ADSuyiError(adError.code, adError.message));
    }

    @Override
    public void onInterstitialAdClick() {
        if (loader.getAdListener() == null || loader.adapter == null) {
            return;
        }
        loader.getAdListener().onAdClick(loader.adapter);
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }
}
