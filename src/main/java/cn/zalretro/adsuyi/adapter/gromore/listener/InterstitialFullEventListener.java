/*
 * Relays full-screen interstitial events from the SDK to the host listener held by
 * FullInterstitialAdListenerAdapter, passing the loader's adapter wrapper. Show, close and click
 * need both the listener and the wrapper. A show failure needs only the listener and is sent as an
 * ADSuyiError. The opened, left-application, video and reward callbacks have empty bodies.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

/**
 * 插屏全屏视频广告事件监听
 *
 */
class InterstitialFullEventListener implements GMInterstitialFullAdListener {


    final FullInterstitialAdListenerAdapter loader;

    InterstitialFullEventListener(FullInterstitialAdListenerAdapter loader) {
        this.loader = loader;
    }

    @Override
    public void onInterstitialFullShow() {
        if (loader.getAdListener() == null || loader.adapter == null) {
            return;
        }
        loader.getAdListener().onAdExpose(loader.adapter);
    }

    @Override
    public void onInterstitialFullClosed() {
        if (loader.getAdListener() == null || loader.adapter == null) {
            return;
        }
        loader.getAdListener().onAdClose(loader.adapter);
    }

    @Override
    public void onInterstitialFullShowFail(AdError adError) {
        if (loader.getAdListener() == null) {
            return;
        }
        // The SDK code and message are wrapped unchanged, bypassing the loader's onAdFailed.
        loader.getAdListener().onAdFailed(new ADSuyiError(adError.code, adError.message));
    }

    @Override
    public void onInterstitialFullClick() {
        if (loader.getAdListener() == null || loader.adapter == null) {
            return;
        }
        // Skipped if the loader has been released, because release clears adapter.
        loader.getAdListener().onAdClick(loader.adapter);
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    /**
     * This and the callbacks below, including reward verification, do nothing, so the host only
     * hears of show, click, close and show failure.
     */
    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {

    }

    @Override
    public void onSkippedVideo() {

    }
}
