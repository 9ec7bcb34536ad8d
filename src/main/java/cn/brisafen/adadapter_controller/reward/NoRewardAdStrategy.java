/*
 * Rewarded strategy with no ad source: init does nothing, and each loadAd reports a load failure
 * to the callback, if one is set.
 */
package cn.brisafen.adadapter_controller.reward;

import android.app.Activity;

public final class NoRewardAdStrategy extends BaseRewardAdStrategy {

    public NoRewardAdStrategy(Activity activity) {
        super(activity, 0);
    }

    @Override
    public void init() {

    }

    @Override
    public void loadAd() {
        if (null != mAdLoadResultCallback) {
            mAdLoadResultCallback.onAdLoadFailed("");
        }
    }

}
