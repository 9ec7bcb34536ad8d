/*
 * Interstitial strategy with no ad source: init does nothing, and each loadAd reports a load
 * failure to the callback straight away, if one is set.
 */
package cn.brisafen.adadapter_controller.interstitial;

import android.app.Activity;

public final class NoInterstitialAdStrategy extends BaseInterstitialAdStrategy {

    public NoInterstitialAdStrategy(Activity activity) {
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
