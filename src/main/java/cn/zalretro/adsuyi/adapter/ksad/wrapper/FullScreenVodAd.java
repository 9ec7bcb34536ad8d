/*
 * Wraps a KsFullScreenVideoAd so it can be shown once in the chosen orientation, and forwards the
 * SDK's interaction callbacks to the ADSuyi full screen listener. The ad counts as ready when the
 * SDK ad exists and reports itself enabled. Exposure is reported when video playback starts, and
 * close when the page is dismissed.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * 快手全屏视频广告信息
 */
public class FullScreenVodAd extends BaseAdapter<ADSuyiFullScreenVodAdListener, KsFullScreenVideoAd> implements ADSuyiFullScreenVodAdInfo, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private boolean landscape;
    /**
     * Set by the first successful show call, after which showFullScreenVod refuses further shows.
     */
    private boolean shown;

    public FullScreenVodAd(String platformPosId, boolean landscape) {
        super(platformPosId);
        this.landscape = landscape;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public void setAdapterAdInfo(KsFullScreenVideoAd ksFullScreenVideoAd) {
        super.setAdapterAdInfo(ksFullScreenVideoAd);
        if(getAdapterAdInfo() != null) {
            getAdapterAdInfo().setFullScreenVideoAdInteractionListener(this);
        }
    }

    @Override
    public boolean isReady() {
        return getAdapterAdInfo() != null && getAdapterAdInfo().isAdEnable();
    }

    @Override
    public void onAdClicked() {
        if(getAdListener() != null) {
            getAdListener().onAdClick(this);
        }
    }

    @Override
    public void onPageDismiss() {
        if(getAdListener() != null) {
            getAdListener().onAdClose(this);
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoPlayEnd() {
        if(getAdListener() != null) {
            getAdListener().onVideoComplete(this);
        }
    }

    @Override
    public void onVideoPlayError(int code, int exceptionCode) {
        if(getAdListener() != null) {
            // The SDK's main code becomes the error code and its extra code goes into the message;
            // code 2 with extra 5 gives the message "extraCode : 5".
            getAdListener().onVideoError(this, new ADSuyiError(code, "extraCode : " + exceptionCode));
        }
    }

    @Override
    public void onVideoPlayStart() {
        if(getAdListener() != null) {
            getAdListener().onAdExpose(this);
        }
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        setAdapterAdInfo(null);
    }

    @Override
    public void showFullScreenVod(Activity activity) {
        // Each guard turns the call into a silent no-op. hasExpired here always returns false, so
        // expiry never blocks a show.
        if(activity == null || isReleased() || !isReady() || getAdapterAdInfo() == null || hasShown() || hasExpired()) {
            return;
        }
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .showLandscape(landscape)
                .build();
        getAdapterAdInfo().showFullScreenVideoAd(activity, config);
        // Set only after the SDK call returns, so if that call throws the ad stays showable.
        shown = true;
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

}
