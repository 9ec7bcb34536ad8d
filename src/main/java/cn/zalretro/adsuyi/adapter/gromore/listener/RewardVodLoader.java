/*
 * Handles rewarded video loading for a GMRewardAd passed in at construction. On load it wraps the
 * ad in RewardVodAdInfo and reports onAdReceive. The later cached callback reports onVideoCache
 * with the same wrapper. A null ad is reported as failure code -20110, and load failures go to
 * onAdFailed. release frees the wrapper.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.adapter.gromore.ads.RewardVodAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * GroMore 激励视频广告事件监听适配器
 *
 */
public class RewardVodLoader extends AdapterBaseListener<ADSuyiRewardVodAdListener> implements GMRewardedAdLoadCallback {

    private GMRewardAd rewardAd;
    /**
     * Null until a load arrives while a host listener exists, and null again after release.
     */
    private RewardVodAdInfo rewardAdapter;

    public RewardVodLoader(String platformPosId, ADSuyiRewardVodAdListener adapterBaseListener, GMRewardAd rewardAd) {
        super(platformPosId, adapterBaseListener);
        this.rewardAd = rewardAd;
    }

    @Override
    public void onRewardVideoAdLoad() {
        if (rewardAd == null) {
            onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
            return;
        }
        // Without a host listener no wrapper is made, so a later cache callback is skipped as
        // well.
        if (getAdListener() != null) {
            rewardAdapter = new RewardVodAdInfo(getPlatformPosId());
            rewardAdapter.setAdapterAdInfo(rewardAd);
            rewardAdapter.setAdListener(getAdListener());
            getAdListener().onAdReceive(rewardAdapter);
        }
    }

    @Override
    public void onRewardVideoCached() {
        // A cache callback that arrives before a successful load, or after release, finds no
        // wrapper and is ignored.
        if (getAdListener() == null || rewardAdapter == null) {
            return;
        }
        getAdListener().onVideoCache(rewardAdapter);
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        onAdFailed(adError.code, adError.message);
    }

    @Override
    public void release() {
        super.release();
        if (rewardAdapter != null) {
            // The wrapper is cleared after its release, so repeated calls do nothing.
            rewardAdapter.release();
            rewardAdapter = null;
        }
    }
}
