/*
 * Rewarded video strategy backed by the SDK's RewardController: init, run from the base
 * constructor, builds the controller for the activity and ad index and registers this object as
 * its listener, and loadAd forwards to it. Each of the controller's video, reward and ad events is
 * relayed one for one to the callback set on the base class. Events that come while no callback is
 * set, or after destroy has cleared it, are lost.
 */
package cn.brisafen.adadapter_controller.reward;

import android.app.Activity;

import com.belrivel.adsdk.controller.reward.RewardController;
import com.belrivel.adsdk.support.base.IEcokRewardAd;
import com.belrivel.adsdk.support.callback.OnRewardAdLoadCallback;

public final class SDKRewardAdStrategy extends BaseRewardAdStrategy
        implements OnRewardAdLoadCallback {

    private RewardController mRewardController;

    /**
     * Uses ad index 0.
     */
    public SDKRewardAdStrategy(Activity activity) {
        this(activity, 0);
    }

    public SDKRewardAdStrategy(Activity activity, int adIndex) {
        super(activity, adIndex);
    }

    @Override
    protected void init() {
        // Runs inside the base constructor, after mActivity and adIndex are set; the callback is
        // still null, so events reach nobody until setAdLoadResultCallback is called.
        mRewardController = new RewardController(mActivity, adIndex);
        mRewardController.setOnRewardAdLoadCallback(this);
    }

    @Override
    public void loadAd() {
        if (null != mRewardController) {
            mRewardController.loadAd();
        }
    }

    /**
     * Destroys the controller first; then the base class clears the callback and activity.
     */
    @Override
    public void destroy() {
        if (null != mRewardController) {
            mRewardController.destroy();
        }

        super.destroy();
    }

    @Override
    public void onVideoCache(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onVideoCache(ad);
        }
    }

    @Override
    public void onVideoComplete(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onVideoComplete(ad);
        }
    }

    @Override
    public void onVideoError(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onVideoError(ad);
        }
    }

    @Override
    public void onReward(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onReward(ad);
        }
    }

    @Override
    public void onAdReceive(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdReceive(ad);
        }
    }

    @Override
    public void onAdExpose(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdExpose(ad);
        }
    }

    @Override
    public void onAdClick(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdClick(ad);
        }
    }

    @Override
    public void onAdClose(IEcokRewardAd ad) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdClose(ad);
        }
    }

    /**
     * failType is dropped; only failReason reaches the callback.
     */
    @Override
    public void onAdLoadFailed(String failType, String failReason) {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdLoadFailed(failReason);
        }
    }

}
