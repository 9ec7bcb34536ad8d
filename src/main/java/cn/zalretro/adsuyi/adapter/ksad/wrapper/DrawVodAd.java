/*
 * Wraps a KsDrawAd as an ADSuyi draw video ad. setAdapterAdInfo registers this object as the SDK's
 * interaction listener, so SDK click and show events become onAdClick and onAdExpose on the ad
 * listener. Video events go to a separately set video listener. getMediaView returns the SDK's
 * draw view and gives it the requested size when it has no layout params.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodVideoListener;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsDrawAd;

/**
 * 快手Draw视频广告信息
 */
public class DrawVodAd extends BaseAdapter<ADSuyiDrawVodAdListener, KsDrawAd> implements ADSuyiDrawVodAdInfo, KsDrawAd.AdInteractionListener {

    /**
     * Set only while an SDK ad is present; while it is null, video callbacks are dropped.
     */
    private ADSuyiDrawVodVideoListener videoListener;
    private ADSuyiAdSize adSize;

    public DrawVodAd(String platformPosId, ADSuyiAdSize adSize) {
        super(platformPosId);
        this.adSize = adSize;
    }

    @Override
    public void setAdapterAdInfo(KsDrawAd ksDrawAd) {
        super.setAdapterAdInfo(ksDrawAd);
        if(getAdapterAdInfo() != null) {
            // After this registration every SDK callback arrives at this object; a null ad skips
            // the registration.
            getAdapterAdInfo().setAdInteractionListener(this);
        }
    }

    @Override
    public View getMediaView(ViewGroup container) {
        ADSuyiViewUtil.releaseClickTouchListener(container);
        if(getAdapterAdInfo() != null) {
            View video = getAdapterAdInfo().getDrawView(container.getContext());
            if(video != null && adSize != null) {
                // Layout params already on the SDK view win, and adSize only fills in when there
                // are none, e.g. 720 by 1280 taken as given.
                if (video.getLayoutParams() == null) {
                    video.setLayoutParams(new ViewGroup.LayoutParams(adSize.getWidth(), adSize.getHeight()));
                }
            }
            return video;
        }
        return null;
    }

    @Override
    public void onAdClicked() {
        if(getAdListener() != null) {
            getAdListener().onAdClick(this);
        }
    }

    @Override
    public void onAdShow() {
        if(getAdListener() != null) {
            getAdListener().onAdExpose(this);
        }
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        videoListener = null;
        // Clears the SDK ad; the null check in setAdapterAdInfo skips registering a listener for
        // it.
        setAdapterAdInfo(null);
        adSize = null;
    }

    @Override
    public void render(ViewGroup clickView) {
        ADSuyiViewUtil.releaseClickTouchListener(clickView);
    }

    @Override
    public void setVideoListener(ADSuyiDrawVodVideoListener videoListener) {
        // A listener set before the SDK ad arrives is ignored and is not applied later.
        if(getAdapterAdInfo() != null) {
            this.videoListener = videoListener;
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if(videoListener != null) {
            videoListener.onVideoComplete(this);
        }
    }

    @Override
    public void onVideoPlayError() {
        if(videoListener != null) {
            // The SDK callback carries no code, so errors are reported as -1 with a fixed message.
            videoListener.onVideoError(this, new ADSuyiError(-1, "\u672a\u77e5\u5f02\u5e38"));
        }
    }

    @Override
    public void onVideoPlayPause() {
        if(videoListener != null) {
            videoListener.onVideoPause(this);
        }
    }

    /**
     * Resume is not forwarded; only start, pause, end and error reach the video listener.
     */
    @Override
    public void onVideoPlayResume() {

    }

    @Override
    public void onVideoPlayStart() {
        if(videoListener != null) {
            videoListener.onVideoStart(this);
        }
    }
}
