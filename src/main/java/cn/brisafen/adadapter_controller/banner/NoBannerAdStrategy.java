/*
 * Banner strategy that shows nothing. Its index is fixed at 0, loadAd at once reports failure with
 * an empty message to any registered callback, and the setup hooks do nothing.
 */
package cn.brisafen.adadapter_controller.banner;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Role：备用banner自定义广告
 */
public final class NoBannerAdStrategy extends BaseBannerAdStrategy {

    public NoBannerAdStrategy(Activity mActivity, ViewGroup mAdContainer) {
        super(mActivity, mAdContainer, 0);
    }

    @Override
    public void loadAd() {
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback.onAdLoadFailed("");
        }
    }

    @Override
    protected void init() {
        //NO-OP
    }

    @Override
    public void setGdt2(boolean gdt2) {
        //NO-OP
    }

    @Override
    public void setShowClose(boolean showClose) {

    }

}
