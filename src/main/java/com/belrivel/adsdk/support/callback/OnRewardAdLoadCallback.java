/*
 * Callback for a reward ad. It reports video caching, completion, error and the reward, then
 * receive, expose, click and close, each with the ad object; a load failure brings a string code
 * and message.
 */
package com.belrivel.adsdk.support.callback;

import com.belrivel.adsdk.support.base.IEcokRewardAd;

/**
 * 激励广告加载回调
 */
public interface OnRewardAdLoadCallback {
    void onVideoCache(IEcokRewardAd rewardAd);

    void onVideoComplete(IEcokRewardAd rewardAd);

    void onVideoError(IEcokRewardAd rewardAd);

    void onReward(IEcokRewardAd rewardAd);

    void onAdReceive(IEcokRewardAd rewardAd);

    void onAdExpose(IEcokRewardAd rewardAd);

    void onAdClick(IEcokRewardAd rewardAd);

    void onAdClose(IEcokRewardAd rewardAd);

    void onAdLoadFailed(String code, String message);
}
