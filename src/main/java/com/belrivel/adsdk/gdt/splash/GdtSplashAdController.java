/*
 * Shows an SDK splash ad inside the caller's container. doInit creates the SplashAD with this
 * controller as its listener, and onLoadAd fetches and shows the ad in one call. A load ends
 * either in onADLoaded, which reports success and installs the download confirmation listener, or
 * in onNoAD, which reports failure through the base class's delayed notify. Dismissal is passed on
 * as onAdLoadFinished.
 */
package com.belrivel.adsdk.gdt.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashAdController extends BelrivelBaseSplashAdController implements SplashADListener {

    private static final String TAG = "GdtSplashAdController";
    private SplashAD mSplashAD;

    public GdtSplashAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {
        mSplashAD = new SplashAD(mActivity, posId, GdtSplashAdController.this);
    }

    @Override
    public void onLoadAd(ViewGroup container) {
        LogUtils.e("GdtSplashAdController==>>", "GDT onLoadAd");
        // Before doInit or after destroy the field is null, so nothing is requested and no
        // callback fires.
        if (mSplashAD != null) {
            mSplashAD.fetchAndShowIn(container);
        }
    }

    /**
     * The full-screen flag is ignored; both overloads behave the same.
     */
    @Override
    public void onLoadAd(ViewGroup container, boolean isFullScreen) {
        onLoadAd(container);
    }

    @Override
    public void notifyAdLoadSuccess() {
        // The base implementation runs before mAdLoadCallback is told directly.
        super.notifyAdLoadSuccess();
        if (mAdLoadCallback != null)
            mAdLoadCallback.onAdLoadSuccess();
    }

    @Override
    public void notifyAdLoadFailed(String msg, String errorCode) {
        if (mAdLoadCallback != null)
            mAdLoadCallback.onAdLoadFailed(msg, errorCode);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Only the reference is dropped; later onLoadAd calls then skip the fetch because of its
        // null check.
        if(mSplashAD != null){
            mSplashAD = null;
        }
    }

    @Override
    public void onADDismissed() {
        if (mAdLoadCallback != null) {
            // Dismissal of the splash is reported to the caller as onAdLoadFinished.
            mAdLoadCallback.onAdLoadFinished();
        }
        LogUtils.i(TAG, "onADDismissed");
    }

    @Override
    public void onNoAD(AdError error) {
        // Failure goes through the base notifyAdLoadFailedDelay rather than immediately, with the
        // numeric code as text first and the message second.
        notifyAdLoadFailedDelay(String.valueOf(error.getErrorCode()), error.getErrorMsg());
        LogUtils.e(TAG, " code = " + error.getErrorCode() + " error = " + error.getErrorMsg());
    }

    @Override
    public void onADPresent() {
        LogUtils.i(TAG, "onADPresent");
    }

    @Override
    public void onADClicked() {
        LogUtils.i(TAG, "onADClicked");
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdClick();
        }
    }

    @Override
    public void onADTick(long skipTime) {
        // The skip countdown value is only logged.
        LogUtils.i(TAG, "onADTick " + skipTime);
    }

    @Override
    public void onADExposure() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdExposure();
        }
        LogUtils.i(TAG, "onADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // Success is reported before the download confirmation listener is installed on the splash
        // ad.
        notifyAdLoadSuccess();
        LogUtils.i(TAG, "onADLoaded " + expireTimestamp);
        if(mSplashAD != null) {
            mSplashAD.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    showDownloadDialog(activity, downloadConfirmCallBack);
                }
            });
        }
    }

    @Override
    public String getAdPlatform() {
        return "gdt";
    }
}
