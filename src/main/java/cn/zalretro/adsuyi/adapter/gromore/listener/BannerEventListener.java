/*
 * Relays banner interaction events from the SDK to the host listener held by
 * BannerAdListenerAdapter, passing the shared bannerAdapter wrapper. Click and show need both the
 * listener and the wrapper. Close needs only the listener. A show failure is routed through the
 * loader's onAdFailed. Opened and left-application events have empty bodies.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;

/**
 * 横幅广告事件监听器
 */
class BannerEventListener implements GMBannerAdListener {

    final BannerAdListenerAdapter loader;

    BannerEventListener(BannerAdListenerAdapter loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        if (loader.getAdListener() == null || loader.bannerAdapter == null) {
            return;
        }
        loader.getAdListener().onAdClick(loader.bannerAdapter);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {
        if (loader.getAdListener() == null) {
            return;
        }
        // Only the listener is checked, so a close that comes before load completes, or after
        // release, passes a null wrapper.
        loader.getAdListener().onAdClose(loader.bannerAdapter);
    }

    @Override
    public void onAdShow() {
        if (loader.getAdListener() == null || loader.bannerAdapter == null) {
            return;
        }
        loader.getAdListener().onAdExpose(loader.bannerAdapter);
    }

    @Override
    public void onAdShowFail(AdError adError) {
        // Uses the base class failure path, so it reports the same way as a load failure.
        loader.onAdFailed(adError.code, adError.message);
    }
}
