/*
 * Wraps a GMRewardAd for the reward video interface. showRewardVod passes the same guard chain as
 * the other full-screen wrappers, marks the ad shown and registers this object as the SDK's reward
 * listener before showing. Expose, click, close, video completion and failure are forwarded to the
 * ad listener without a handler, on the thread the SDK calls from. A reward verification stores
 * the SDK reward item in the reward map before calling onReward.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class RewardVodAdInfo extends GromoreBaseAdInfo<ADSuyiRewardVodAdListener,GMRewardAd>
        implements ADSuyiRewardVodAdInfo, GMRewardedAdListener {

    /**
     * Null until read or set. getRewardMap creates an empty map on demand, and each reward
     * verification replaces it with a new map.
     */
    private Map<String,Object> rewardMap;

    private boolean shown;

    public RewardVodAdInfo(String adPosId) {
        super(adPosId);
    }

    @Override
    public void showRewardVod(Activity activity) {
        if (activity == null) {
            return;
        }
        if (isReleased()) {
            //广告已销毁
            return;
        }

        if (!isReady()) {
            //未准备好
            return;
        }

        if (getAdapterAdInfo() == null) {
            //未准备好
            return;
        }
        if (hasShown()) {
            return;
        }
        if (hasExpired()) {
            return;
        }
        shown = true;
        // Set before showRewardAd so that events raised by the show reach this object.
        getAdapterAdInfo().setRewardAdListener(this);
        getAdapterAdInfo().showRewardAd(activity);

    }

    @Override
    public Map<String, Object> getRewardMap() {
        if (rewardMap == null) {
            rewardMap = new HashMap<>();
        }
        return rewardMap;
    }

    public void setRewardMap(Map<String, Object> rewardMap) {
        this.rewardMap = rewardMap;
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public boolean isReady() {
        //不回调就绪
        return true;
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        // Drops the SDK reward object, so a later showRewardVod cannot reach the SDK.
        setAdapterAdInfo(null);
    }

    @Override
    public void onRewardedAdShow() {
        if (getAdListener() != null) {
            getAdListener().onAdExpose(this);
        }
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        if (getAdListener() != null) {
            getAdListener().onAdFailed(new ADSuyiError(adError.code,adError.message));
        }
    }

    @Override
    public void onRewardClick() {
        if (getAdListener() != null) {
            getAdListener().onAdClick(this);
        }
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        Map<String,Object> map = new HashMap<>();
        // The reward item is stored under the key rewardItem. The map is set before onReward, so
        // it is already filled when the listener reads getRewardMap.
        map.put("rewardItem", rewardItem);
        setRewardMap(map);
        if (getAdListener() != null) {
            getAdListener().onReward(this);
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardedAdClosed() {
        if (getAdListener() != null) {
            getAdListener().onAdClose(this);
        }
    }

    @Override
    public void onVideoComplete() {
        if (getAdListener() != null) {
            getAdListener().onVideoComplete(this);
        }
    }

    @Override
    public void onVideoError() {
        if (getAdListener() != null) {
            // The SDK callback gives no error detail, so a fixed code -1 with the message unknown
            // is reported.
            getAdListener().onVideoError(this,new ADSuyiError(-1,"unknown"));
        }
    }
}
