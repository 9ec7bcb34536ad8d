/*
 * Implements every reward video ad callback with an empty body, so an instance ignores all ad
 * events and a subclass can override only the ones it needs.
 */
package cn.garvetro.activitys.home;

import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class SimpleRewardVodAdListener implements ADSuyiRewardVodAdListener {

    @Override
    public void onAdReceive(ADSuyiRewardVodAdInfo adInfo) {
    }

    @Override
    public void onAdFailed(ADSuyiError error) {
    }

    @Override
    public void onAdExpose(ADSuyiRewardVodAdInfo adInfo) {
    }

    @Override
    public void onAdClick(ADSuyiRewardVodAdInfo adInfo) {
    }

    @Override
    public void onAdClose(ADSuyiRewardVodAdInfo adInfo) {
    }

    @Override
    public void onVideoCache(ADSuyiRewardVodAdInfo adInfo) {
    }

    @Override
    public void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError error) {
    }

    @Override
    public void onVideoComplete(ADSuyiRewardVodAdInfo adInfo) {
    }

    /**
     * The reward callback is empty too, so code that must react to a reward has to override it.
     */
    @Override
    public void onReward(ADSuyiRewardVodAdInfo adInfo) {
    }
}
