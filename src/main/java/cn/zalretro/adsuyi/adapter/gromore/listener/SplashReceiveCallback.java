/*
 * Main-thread task that wraps the loaded GMSplashAd in a SplashAdAdapter and stores it on the
 * listener so release() can reach it. It then hands the adapter to the app through onAdReceive.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.adapter.gromore.ads.SplashAdAdapter;

/**
 * 开屏 回调成功
 */
class SplashReceiveCallback implements Runnable {
    final SplashAdLoadListener adapter;

    SplashReceiveCallback(SplashAdLoadListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Skipped when the app listener is gone or release() has cleared the container; in that
        // case no adapter is created.
        if (null != adapter.getAdListener() && null != adapter.container){
            adapter.splashAd = new SplashAdAdapter(adapter.getPlatformPosId());
            adapter.splashAd.setAdapterAdInfo(adapter.gmAd);
            adapter.splashAd.setAdListener(adapter.getAdListener());
            ((ADSuyiSplashAdListener) adapter.getAdListener()).onAdReceive(adapter.splashAd);
        }
    }
}
