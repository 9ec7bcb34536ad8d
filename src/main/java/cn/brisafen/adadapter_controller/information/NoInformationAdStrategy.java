/*
 * Loads no ads: every loadAd reports failure at once through the result callback, while rendering,
 * clearing, styling and the close option do nothing. The position strategies turn that failure
 * into finishLoadAd(null), so the list is refreshed with no insert.
 */
package cn.brisafen.adadapter_controller.information;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class NoInformationAdStrategy<T extends AdTypeBean> extends BaseInformationAdStrategy<T> {

    public NoInformationAdStrategy(Activity activity, Class<? extends T> itemClass) {
        // Ad index 0 and no container, so nothing is rendered on load.
        super(activity, itemClass, 0, null);
    }

    @Override
    protected void init() {

    }

    @Override
    public void loadAd() {
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback.onAdLoadFailed("");
        }
    }

    @Override
    public void renderAdView(ViewGroup parent, View adView) {

    }

    @Override
    public void clearAd() {

    }

    @Override
    public void setInformationAdCustomStyle(InformationAdCustomStyle informationAdStyle) {

    }

    @Override
    public void setShowClose(boolean isShowClose) {

    }
}
