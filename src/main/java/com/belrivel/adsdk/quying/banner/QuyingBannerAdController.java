/*
 * Deprecated banner controller that drives the SDK's BannerView and translates its callbacks into
 * the shared ad callback. doInit creates the view and registers mRDInterface, and it must run
 * before onLoadAd, which only calls load on that view. The SDK delivers the banner view through
 * rdView, which puts it into mAdContainer. On success the controller notifies listeners and then
 * shows the banner.
 */
package com.belrivel.adsdk.quying.banner;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.iaalz.tzjyg.ww.sdk.Interfaces.RDInterface;
import com.iaalz.tzjyg.ww.sdk.rds.BannerView;

/**
 * Banner  控制器
 *
 * @deprecated 使用{@link com.belrivel.adsdk.none.banner.EmptyBannerController}
 */
@Deprecated
public class QuyingBannerAdController extends BelrivelBaseBannerAdController {

    private static final String TAG = "QuyinBannerAdController";

    /**
     * banner 组件
     */
    private BannerView mBannerView;

    public QuyingBannerAdController(Activity mActivity, String adUnitId) {
        super(mActivity, adUnitId);
    }

    @Override
    protected void onLoadAd(ViewGroup adContainer) {
        // Throws NullPointerException if doInit has not run yet, because mBannerView is only
        // assigned there.
        mBannerView.load();
    }

    @Override
    public void notifyAdLoadSuccess() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadSuccess();
        }
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String errorMsg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(errorCode, errorMsg);
        }
    }

    @Override
    public String getAdPlatform() {
        return "quying";
    }

    @Override
    protected void doInit() {
        mBannerView = new BannerView();
        mBannerView.setInterface(mActivity, mRDInterface);
    }

    private RDInterface mRDInterface = new RDInterface() {
        // Clears the container first, so a newly delivered banner replaces any earlier one instead
        // of stacking next to it.
        @Override
        public void rdView(ViewGroup adView) {
            // 广告View
            mAdContainer.removeAllViews();
            mAdContainer.addView(adView);
        }

        @Override
        public void onLoadSuccess() {
            notifyAdLoadSuccess();
            // Listeners hear about success before show is requested.
            mBannerView.show();
            Log.e(TAG, "onLoadSuccess");
        }

        @Override
        public void onError(String msg) {
            notifyAdLoadFailed("-1", msg);
            Log.e(TAG, "onError");
        }

        @Override
        public void onClose() {
            // Removes the banner from the layout before telling listeners it closed.
            mAdContainer.removeAllViews();
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onADClosed();
            }
            Log.e(TAG, "onClose");
        }

        @Override
        public void onShow() {
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdExposure();
            }
            Log.e(TAG, "onShow");
        }

        @Override
        public void onClick() {
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdClick();
            }
            Log.e(TAG, "onClick");
        }
    };
}
