/*
 * Loads information ads through one ADMobGenInformation loader built in doInit from
 * adMobFlowAdType and index. Each item received is wrapped in AdMobInformationAd and stored in
 * mAdMap, keyed by the SDK item. Exposure, click and close callbacks give back only that raw item,
 * so the map is used to find the wrapper sent to mAdLoadCallback. Single items are destroyed
 * through onAdItemDestroy, and onDestroy releases the base state before the loader.
 */
package com.belrivel.adsdk.admob.information;

import android.app.Activity;

import cn.admob.admobgensdk.ad.information.ADMobGenInformation;
import cn.admob.admobgensdk.ad.information.IADMobGenInformation;
import cn.admob.admobgensdk.ad.listener.SimpleADMobGenInformationAdListener;

import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;
import com.belrivel.adsdk.support.base.IEcokInformationAd;
import com.belrivel.adsdk.support.utils.LogUtils;

public class AdMobInformationAdController extends BelrivelBaseCacheInformationAdController<IADMobGenInformation> {

    private static final String TAG = "AdMobInformation";

    private ADMobGenInformation mAdMobGenInformation;

    public AdMobInformationAdController(Activity activity, String positionId) {
        super(activity, positionId);
    }

    @Override
    protected void doInit() {
        mAdMobGenInformation = new ADMobGenInformation(mActivity, adMobFlowAdType, index);
    }

    @Override
    protected void onLoadAd() {
        // The listener is set before loadAd so no callback is missed, and each load replaces the
        // previous listener.
        mAdMobGenInformation.setListener(new SimpleADMobGenInformationAdListener() {
            @Override
            public void onADReceiv(IADMobGenInformation iadMobGenInformation) {
                // A null item is reported as a failed load with code "-1", not as a success.
                if (null == iadMobGenInformation) {
                    notifyAdLoadFailed("-1", "广告加载失败");
                    return;
                }
                AdMobInformationAd admobAd = new AdMobInformationAd(iadMobGenInformation);
                // The item is put in the map before the success callback, so later exposure and
                // click events can find its wrapper.
                mAdMap.put(iadMobGenInformation, admobAd);
                if (null != mAdLoadCallback) {
                    mAdLoadCallback.onAdLoadSuccess(admobAd);
                }
                LogUtils.i(TAG, "onAdLoadSuccess");
            }

            @Override
            public void onADFailed(String message) {
                notifyAdLoadFailed("-1", message);
            }

            @Override
            public void onADExposure(IADMobGenInformation iadMobGenInformation) {
                // If the item is not in the map, the callback is skipped, but the event is still
                // logged.
                IEcokInformationAd admobAd = mAdMap.get(iadMobGenInformation);
                if (null != mAdLoadCallback && null != admobAd) {
                    mAdLoadCallback.onAdExposure(admobAd);
                }
                LogUtils.i(TAG, "onAdExposure");
            }

            @Override
            public void onADClick(IADMobGenInformation iadMobGenInformation) {
                IEcokInformationAd admobAd = mAdMap.get(iadMobGenInformation);
                if (null != mAdLoadCallback && null != admobAd) {
                    mAdLoadCallback.onAdClick(admobAd);
                }
                LogUtils.i(TAG, "onADClick");
            }

            @Override
            public void onADClose(IADMobGenInformation iadMobGenInformation) {
                IEcokInformationAd admobAd = mAdMap.get(iadMobGenInformation);
                if (null != mAdLoadCallback && null != admobAd) {
                    mAdLoadCallback.onAdClose(admobAd);
                }
                LogUtils.i(TAG, "onADClose");
            }
        });
        mAdMobGenInformation.loadAd();
    }

    @Override
    protected void onAdItemDestroy(IADMobGenInformation adItem) {
        // Destroys the raw SDK item passed in, not its AdMobInformationAd wrapper.
        adItem.destroy();
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String errorMessage) {
        if (null != mAdLoadCallback) {
            mAdLoadCallback.onAdLoadFailed(errorCode, errorMessage);
        }
        LogUtils.i(TAG, "notifyAdLoadFailed");
    }

    @Override
    protected void onDestroy() {
        // Cached items are handled by the base class first, then the loader itself is destroyed if
        // doInit created it.
        super.onDestroy();
        if (null != mAdMobGenInformation) {
            mAdMobGenInformation.destroy();
        }
    }

    @Override
    public String getAdPlatform() {
        return "dalletia";
    }
}
