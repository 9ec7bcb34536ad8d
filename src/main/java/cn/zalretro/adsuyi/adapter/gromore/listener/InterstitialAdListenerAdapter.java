/*
 * Handles the load result of a GMInterstitialAd passed in at construction. On load it wraps the ad
 * in InterstitialAdInfo, attaches an InterstitialEventListener, then reports onAdReceive and
 * onAdReady one after the other. Load failures go to onAdFailed. The package-visible adapter field
 * is the wrapper that the event listener passes with each event. release destroys the SDK ad and
 * releases the wrapper.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.adapter.gromore.ads.InterstitialAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * GroMore 插屏广告监听事件
 *
 */
public class InterstitialAdListenerAdapter extends AdapterBaseListener<ADSuyiInterstitialAdListener> implements GMInterstitialAdLoadCallback {

    private GMInterstitialAd interstitialAd;
    InterstitialAdInfo adapter;

    public InterstitialAdListenerAdapter(String platformPosId, ADSuyiInterstitialAdListener adapterBaseListener, GMInterstitialAd interstitialAd) {
        super(platformPosId, adapterBaseListener);
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialLoad() {
        if (interstitialAd == null) {
            // A null ad is reported as failure code -20110 with the fixed message shared by the
            // other loaders.
            onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
        } else if (getAdListener() != null) {
            adapter = new InterstitialAdInfo(getPlatformPosId());
            adapter.setAdapterAdInfo(interstitialAd);
            adapter.setAdListener(getAdListener());
            // The listener is attached after adapter is assigned, so events find the wrapper.
            interstitialAd.setAdInterstitialListener(new InterstitialEventListener(this));
            if (getAdListener() != null && adapter != null) {
                getAdListener().onAdReceive(adapter);
                // The ad is reported ready at once, with no separate cache step.
                getAdListener().onAdReady(adapter);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        if (interstitialAd != null) {
            // Both references are cleared after cleanup, so calling release again does nothing.
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {
        onAdFailed(adError.code, adError.message);
    }
}
