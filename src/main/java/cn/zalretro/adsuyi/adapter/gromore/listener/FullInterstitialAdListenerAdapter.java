/*
 * Handles the load result of a GMInterstitialFullAd passed in at construction. On load it wraps
 * the ad in InterstitialFullAdInfo, attaches an InterstitialFullEventListener, then reports
 * onAdReceive and onAdReady one after the other. The cached callback has an empty body, so
 * readiness does not wait for caching. The package-visible adapter field lets the event listener
 * pass the same wrapper. release destroys the SDK ad and releases the wrapper.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.adapter.gromore.ads.InterstitialFullAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * GroMore 全屏插屏广告监听事件
 *
 */
public class FullInterstitialAdListenerAdapter extends AdapterBaseListener<ADSuyiInterstitialAdListener> implements GMInterstitialFullAdLoadCallback {

    private GMInterstitialFullAd interstitialFullAd;
    InterstitialFullAdInfo adapter;

    public FullInterstitialAdListenerAdapter(String platformPosId, ADSuyiInterstitialAdListener adapterBaseListener, GMInterstitialFullAd interstitialFullAd) {
        super(platformPosId, adapterBaseListener);
        this.interstitialFullAd = interstitialFullAd;
    }

    @Override
    public void onInterstitialFullAdLoad() {
        if (interstitialFullAd == null) {
            // A null ad is reported as a failure with code -20110 and a fixed message, the same
            // pair used by the other loaders in this package.
            onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
        } else if (getAdListener() != null) {
            adapter = new InterstitialFullAdInfo(getPlatformPosId());
            adapter.setAdapterAdInfo(interstitialFullAd);
            adapter.setAdListener(getAdListener());
            // Attached after adapter is assigned, so the first event can already find the wrapper.
            interstitialFullAd.setAdInterstitialFullListener(new InterstitialFullEventListener(this));
            if (getAdListener() != null && adapter != null) {
                getAdListener().onAdReceive(adapter);
                // onAdReady follows onAdReceive at once, in the same call.
                getAdListener().onAdReady(adapter);
            }
        }
    }

    @Override
    public void onInterstitialFullCached() {

    }

    @Override
    public void release() {
        super.release();
        if (interstitialFullAd != null) {
            // The SDK ad is destroyed first and the wrapper is released after it; both are cleared
            // so a repeated release is a no-op.
            interstitialFullAd.destroy();
            interstitialFullAd = null;
        }
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        onAdFailed(adError.code, adError.message);
    }
}
