/*
 * Common base for rewarded video ad strategies: the constructor stores the activity and ad index
 * and then runs the subclass's init, loadAd starts a load, and video, reward and ad events go to
 * one callback set by setAdLoadResultCallback until destroy clears it.
 */
package cn.brisafen.adadapter_controller.reward;

import android.app.Activity;

import com.belrivel.adsdk.support.base.IEcokRewardAd;

public abstract class BaseRewardAdStrategy {

    protected Activity mActivity;

    protected OnAdLoadResultCallback mAdLoadResultCallback;

    protected int adIndex;

    /**
     * Fields are set before init so that init can read them; a subclass field initializer would
     * run only after init returns.
     */
    protected BaseRewardAdStrategy(Activity activity, int adIndex) {
        this.mActivity = activity;
        this.adIndex = adIndex;

        init();
    }

    protected abstract void init();

    public abstract void loadAd();

    public void destroy() {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback = null;
        }

        if (null != mActivity) {
            mActivity = null;
        }
    }

    public void setAdLoadResultCallback(OnAdLoadResultCallback callback) {
        this.mAdLoadResultCallback = callback;
    }

    public interface OnAdLoadResultCallback {
        void onVideoCache(IEcokRewardAd ad);

        void onVideoComplete(IEcokRewardAd ad);

        void onVideoError(IEcokRewardAd ad);

        void onReward(IEcokRewardAd ad);

        void onAdReceive(IEcokRewardAd ad);

        void onAdExpose(IEcokRewardAd ad);

        void onAdClick(IEcokRewardAd ad);

        void onAdClose(IEcokRewardAd ad);

        void onAdLoadFailed(String failReason);
    }

}
