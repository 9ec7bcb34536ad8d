/*
 * Adapts the SDK's BannerController to the banner strategy base. The constructor builds the
 * controller and registers this object as its listener. loadAd hands the container to the
 * controller, and SDK events are then relayed to the callback: success, failure with only the
 * message kept, click, and close, which can hide the container first. Exposure events are not
 * forwarded. destroy releases the controller before the base clears its references.
 */
package cn.brisafen.adadapter_controller.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.adsdk.controller.banner.BannerController;
import com.belrivel.adsdk.support.callback.OnBannerAdLoadCallback;

/**
 * Role：Banner SDK广告
 */
public final class SDKBannerAdStrategy extends BaseBannerAdStrategy implements OnBannerAdLoadCallback {

    private BannerController mBannerController;

    public SDKBannerAdStrategy(Activity mActivity, ViewGroup mAdContainer) {
        // Defaults to ad index 0.
        this(mActivity, mAdContainer, 0);
    }

    public SDKBannerAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex) {
        super(mActivity, mAdContainer, adIndex);
        // Called here so mBannerController is never null when loadAd runs.
        init();
    }

    @Override
    protected void init() {
        mBannerController = new BannerController(mActivity, adIndex);
        mBannerController.setOnBannerAdLoadCallback(this);
    }

    @Override
    public void setShowClose(boolean showClose) {
        //NO_OP
    }

    @Override
    public void setGdt2(boolean gdt2) {
        //NO_OP
    }

    @Override
    public void loadAd() {
        mBannerController.loadAd(mAdContainer);
    }

    @Override
    public void destroy() {
        if (mBannerController != null) {
            mBannerController.destroy();
        }
        // The controller is destroyed first, while mActivity is still set.
        super.destroy();
    }

    @Override
    public void onAdLoadSuccess() {
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback.onAdLoadSuccess();
        }
    }

    @Override
    public void onAdLoadFailed(String code, String message) {
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback.onAdLoadFailed(message);
        }
    }

    @Override
    public void onAdExposure() {
        //NO_OP
    }

    @Override
    public void onAdClick() {
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback.onClick();
        }
    }

    @Override
    public void onADClosed() {
        // Hides the container only when the caller opted in, and does so before onAdClose, so the
        // listener already sees it gone.
        if (isAdContainerGoneWhenAdClose && mAdContainer != null) {
            mAdContainer.setVisibility(View.GONE);
        }
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback.onAdClose();
        }
    }
}
