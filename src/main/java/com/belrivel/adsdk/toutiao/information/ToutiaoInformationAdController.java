/*
 * Loads information-stream ads one at a time for a position id and hands each to the caller
 * wrapped as a ToutiaoInformationAd. The inherited mAdMap maps each raw SDK ad to its wrapper. The
 * load handler stores each pair, and the click, show and dislike listeners look the wrapper up
 * there, so every callback reports the same object the caller received. doInit must create the
 * loader before onLoadAd runs, and onAdItemDestroy frees whichever raw ad it is handed.
 */
package com.belrivel.adsdk.toutiao.information;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;
import com.belrivel.adsdk.support.base.IEcokInformationAd;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.belrivel.adsdk.support.utils.ScreenUtils;

import java.util.List;

public class ToutiaoInformationAdController extends BelrivelBaseCacheInformationAdController<TTNativeExpressAd> implements TTAdNative.NativeExpressAdListener {
    private static final String TAG = "ToutiaoInformationAd";
    private TTAdNative mTtAdNative;

    public ToutiaoInformationAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void onLoadAd() {
        // Requests one express ad as wide as the screen, with height 0 and an accepted image size
        // of 640 by 320.
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(this.posId).setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWDpi(this.mActivity), 0.0F)
                .setImageAcceptedSize(640, 320)
                .build();
        this.mTtAdNative.loadNativeExpressAd(adSlot, this);
    }

    @Override
    protected void doInit() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        this.mTtAdNative = adManager.createAdNative(this.mActivity);
    }

    @Override
    public void notifyAdLoadFailed(String code, String msg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
    }

    @Override
    protected void onAdItemDestroy(TTNativeExpressAd destroyAd) {
        destroyAd.destroy();
    }

    /**
     * The failure goes to the callback with the code turned into a string, for example 5 becomes
     * "5", and is also logged.
     */
    @Override
    public void onError(int i, String s) {
        this.notifyAdLoadFailed(String.valueOf(i), s);
        LogUtils.e(TAG, i + " " + s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.size() != 0) {
            // Only the first ad is taken, since the slot asks for a single ad.
            TTNativeExpressAd ad = ads.get(0);
            bindListener(ad);
            ToutiaoInformationAd infoAd = new ToutiaoInformationAd(ad);
            // The pair is stored before the success callback, so listener lookups for this ad
            // already find its wrapper.
            mAdMap.put(ad, infoAd);
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdLoadSuccess(infoAd);
            }
            LogUtils.i(TAG, "onNativeExpressAdLoad");
        } else {
            // A null or empty list becomes a failure with code "-1".
            this.notifyAdLoadFailed("-1", "信息流广告为空");
        }
    }

    private void bindListener(final TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            public void onAdClicked(View view, int i) {
                // The wrapper is looked up by the raw ad; if its entry has left mAdMap, no click
                // is reported.
                IEcokInformationAd ecokInformationAd = (IEcokInformationAd) mAdMap.get(ad);
                if (mAdLoadCallback != null && ecokInformationAd != null) {
                    mAdLoadCallback.onAdClick(ecokInformationAd);
                }

            }

            public void onAdShow(View view, int i) {
                IEcokInformationAd ecokInformationAd = (IEcokInformationAd) mAdMap.get(ad);
                if (mAdLoadCallback != null && ecokInformationAd != null) {
                    mAdLoadCallback.onAdExposure(ecokInformationAd);
                }
                LogUtils.i(TAG, "onAdShow");
            }

            public void onRenderFail(View view, String s, int i) {
            }

            public void onRenderSuccess(View view, float v, float v1) {
            }
        });
        ad.setDislikeCallback(this.mActivity, new TTAdDislike.DislikeInteractionCallback() {
            // Dislike only reports the close with the wrapper; nothing here removes a view or
            // destroys the ad.
            public void onSelected(int i, String s, boolean b) {
                IEcokInformationAd ecokInformationAd = (IEcokInformationAd) mAdMap.get(ad);
                if (mAdLoadCallback != null && ecokInformationAd != null) {
                    mAdLoadCallback.onAdClose(ecokInformationAd);
                }

            }

            public void onShow() {
            }

            public void onCancel() {
            }
        });
    }

    @Override
    public String getAdPlatform() {
        return "tt";
    }
}
