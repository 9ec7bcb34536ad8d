/*
 * Wraps a KsInterstitialAd for a single show, with sound off when it is created muted. It always
 * reports ready and never expired, so showing depends only on the activity, the release state, the
 * SDK ad being present and whether it was already shown.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * 快手插屏广告信息
 */
public class InterstitialAd extends BaseAdapter<ADSuyiInterstitialAdListener, KsInterstitialAd> implements ADSuyiInterstitialAdInfo {

    private boolean muteVideo;
    private boolean shown;

    public InterstitialAd(String platformPosId, boolean muteVideo) {
        super(platformPosId);
        this.muteVideo = muteVideo;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        setAdapterAdInfo(null);
    }

    @Override
    public void showInterstitial(Activity activity) {
        if(activity == null || isReleased() || !isReady() || getAdapterAdInfo() == null || hasShown() || hasExpired()) {
            return;
        }
        // Set before the SDK call, so the ad counts as used even if the show throws.
        shown = true;
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(!muteVideo)
                .build();
        getAdapterAdInfo().showInterstitialAd(activity, config);
    }

    @Override
    public boolean hasExpired() {
        return false;
    }
}
