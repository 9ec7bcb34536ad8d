/*
 * Forwards each splash callback from the SDK to the adapter's main-looper handler as a task
 * object. The show, show-failure, skip, dismiss and click events are therefore handled on the main
 * thread in the order they were posted. Once the adapter is released its handler is null, and each
 * later event is dropped.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

/**
 * 开屏广告事件桥接器
 */
class SplashAdListenerBridge implements GMSplashAdListener {

    /**
     * The handler is read from this reference on every event, so a release between events takes
     * effect right away.
     */
    final SplashAdAdapter adapter;

    SplashAdListenerBridge(SplashAdAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onAdShow() {
        if (adapter.handler != null) {
            adapter.handler.post(new SplashExposeTask(this));
        }
    }

    @Override
    public void onAdShowFail(AdError adError) {
       if (adapter.handler != null) {
           adapter.handler.post(new SplashFailTask(this, adError));
       }
    }

    @Override
    public void onAdSkip() {
        if (adapter.handler != null) {
            adapter.handler.post(new SplashSkipTask(this));
        }
    }

    @Override
    public void onAdDismiss() {
        if (adapter.handler != null) {
            adapter.handler.post(new SplashCloseTask(this));
        }
    }

    @Override
    public void onAdClicked() {
        if (adapter.handler != null) {
            adapter.handler.post(new SplashClickTask(this));
        }
    }
}
