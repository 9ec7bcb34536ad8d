/*
 * Wraps one loaded rewarded-video info from the ADSuyi SDK with its activity;
 * AdSuyiRewardController creates it when an ad is received and passes it to the load callback.
 */
package com.belrivel.adsdk.adsuyi.reward.entity;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.belrivel.adsdk.support.base.IEcokRewardAd;

public class AdSuyiRewardAd implements IEcokRewardAd {
    private ADSuyiRewardVodAdInfo rewardInfo;
    private Activity mActivity;

    public AdSuyiRewardAd(Activity mActivity, ADSuyiRewardVodAdInfo rewardInfo) {
        this.mActivity = mActivity;
        this.rewardInfo = rewardInfo;
    }

    @Override
    public void destroy() {
        if (rewardInfo != null) {
            rewardInfo.release();
            rewardInfo = null;
        }
        mActivity = null;
    }

    @Override
    public void render() {
        // Shows only while the activity and an unreleased, ready info remain; after destroy nulls
        // both, render does nothing.
        if (mActivity != null && rewardInfo != null && !rewardInfo.isReleased() && rewardInfo.isReady()) {
            ADSuyiAdUtil.showRewardVodAdConvenient(mActivity, rewardInfo);
        }
    }

    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }
}
