/*
 * The base for banner controllers. loadAd checks, in order, that the platform is initialized, that
 * the controller is not destroyed and that a container was given, and it reports failures with
 * codes "-3" and "-1". It then records the container and passes control to the subclass's
 * onLoadAd. destroy empties and releases that container and drops the callback after the base
 * cleanup.
 */
package com.belrivel.adsdk.support.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.callback.OnBannerAdLoadCallback;

/**
 * @Des: Banner广告控制器基类
 */
public abstract class BelrivelBaseBannerAdController extends BelrivelBaseAdController {
    protected ViewGroup mAdContainer;
    protected OnBannerAdLoadCallback mAdLoadCallback;

    public BelrivelBaseBannerAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    public void setOnBannerAdLoadCallback(OnBannerAdLoadCallback callback) {
        this.mAdLoadCallback = callback;
    }

    public final void loadAd(ViewGroup adContainer) {
        // This check comes before isDestroy, so a destroyed controller on an uninitialized
        // platform still reports "-3".
        if (!isPlatformAdInit()) {
            notifyAdLoadFailed("-3", getAdPlatform() + " 未初始化");
            return;
        }
        // A destroyed controller ignores the request without calling back.
        if (isDestroy) {
            return;
        }
        if (null == adContainer) {
            notifyAdLoadFailed("-1", "广告父容器布局为空");
            return;
        }
        mAdContainer = adContainer;
        onLoadAd(adContainer);
    }

    protected abstract void onLoadAd(ViewGroup adContainer);


    public abstract void notifyAdLoadSuccess();


    @Override
    public void destroy() {
        super.destroy();
        if (null != mAdContainer) {
            // Removing the views detaches whatever banner the subclass added to the container.
            mAdContainer.removeAllViews();
            mAdContainer = null;
        }
        mAdLoadCallback = null;
    }
}
