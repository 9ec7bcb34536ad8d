/*
 * Shows a banner through an ADMobGenBannerView and forwards its events to mAdLoadCallback. doInit
 * creates the view for the activity and index, so it must run before onLoadAd, which uses that
 * view. Loading registers this class as the listener, puts the view into mAdContainer and then
 * starts the request. Each SDK event is passed on only when a callback is set, and is always
 * logged. destroy releases the base state first and then the view.
 */
package com.belrivel.adsdk.admob.banner;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admob.admobgensdk.ad.banner.ADMobGenBannerView;
import cn.admob.admobgensdk.ad.listener.ADMobGenBannerAdListener;

import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.utils.LogUtils;

public class AdMobBannerAdController extends BelrivelBaseBannerAdController implements ADMobGenBannerAdListener {

    public static final String TAG = "AdMobBanner";

    private ADMobGenBannerView mAdMobGenBannerView;

    public AdMobBannerAdController(Activity activity, String positionId) {
        super(activity, positionId);
    }

    @Override
    protected void onLoadAd(ViewGroup parentView) {
        mAdMobGenBannerView.setListener(this);
        mAdMobGenBannerView.setGdt2(true);
        //手动将banner加入到界面
        mAdContainer.addView(mAdMobGenBannerView);
        mAdMobGenBannerView.loadAd();
    }

    @Override
    protected void doInit() {
        // index is inherited from the base controller and picks the banner slot passed to the SDK.
        mAdMobGenBannerView = new ADMobGenBannerView(mActivity, index);
    }

    @Override
    public String getAdPlatform() {
        return "dalletia";
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String errorMessage) {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadFailed(errorCode, errorMessage);
        }
        LogUtils.i(TAG, "onAdLoadFailed");
    }

    @Override
    public void notifyAdLoadSuccess() {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadSuccess();
        }
        LogUtils.i(TAG, "onAdLoadSuccess");
    }

    @Override
    public void onADExposure() {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdExposure();
        }
        LogUtils.i(TAG, "onADExposure");
    }

    @Override
    public void onADFailed(String errorMsg) {
        // The SDK reports only a message, so a fixed code of "-1" is sent with it.
        notifyAdLoadFailed("-1", errorMsg);
    }

    @Override
    public void onADReceiv() {
        notifyAdLoadSuccess();
    }

    @Override
    public void onADClick() {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdClick();
        }
        LogUtils.i(TAG, "onADClick");
    }

    @Override
    public void onAdClose() {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onADClosed();
        }
        LogUtils.i(TAG, "onAdClose");
    }

    @Override
    public void destroy() {
        super.destroy();
        // The check covers destroy being called before doInit has created the view.
        if (null != mAdMobGenBannerView) {
            mAdMobGenBannerView.destroy();
        }
    }
}
