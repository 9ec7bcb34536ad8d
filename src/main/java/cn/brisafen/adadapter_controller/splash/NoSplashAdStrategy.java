/*
 * Splash strategy with no ad source: init does nothing, and both loadAd forms report a load
 * failure to the callback straight away, if one is set, without touching the container.
 */
package cn.brisafen.adadapter_controller.splash;

import android.app.Activity;
import android.view.ViewGroup;

public final class NoSplashAdStrategy extends BaseSplashAdStrategy {

    public NoSplashAdStrategy(Activity activity, ViewGroup adContainer) {
        super(activity, adContainer, 0);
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

    @Override
    public void loadAd(boolean skipAble) {
            if (null != mAdLoadResultCallback) {
                mAdLoadResultCallback.onAdLoadFailed("");
            }
    }

}
