/*
 * Loads and shows one express banner per request for a single position id. doInit creates the
 * native loader, and onLoadAd asks for one banner as wide as the screen and 70 high. The SDK then
 * calls back into this controller, which is its listener. A non-empty result reports success,
 * replaces the previous banner, routes click, show and dislike events to mAdLoadCallback, and
 * renders, swapping the drawn view into mAdContainer. doInit must run before onLoadAd, since only
 * doInit creates the loader.
 */
package com.belrivel.adsdk.toutiao.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.utils.ScreenUtils;

import java.util.List;

public class ToutiaoBannerAdController extends BelrivelBaseBannerAdController implements TTAdNative.NativeExpressAdListener {
    private TTAdNative mTTAdNative;
    /**
     * The banner this controller currently owns; it is replaced on each successful load and
     * destroyed in destroy so the SDK object is released.
     */
    private TTNativeExpressAd mTTAd;

    public ToutiaoBannerAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        this.mTTAdNative = adManager.createAdNative(this.mActivity);
    }

    @Override
    protected void onLoadAd(ViewGroup adViewGroup) {
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(this.posId).setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWDpi(this.mActivity), 70.0F)
                .build();
        this.mTTAdNative.loadBannerExpressAd(adSlot, this);
    }

    public void notifyAdLoadSuccess() {
        if (this.mAdLoadCallback != null) {
            this.mAdLoadCallback.onAdLoadSuccess();
        }

    }

    public void notifyAdLoadFailed(String code, String msg) {
        if (this.mAdLoadCallback != null) {
            this.mAdLoadCallback.onAdLoadFailed(code, msg);
        }

    }

    /**
     * The base cleanup runs first, then the loader is cleared, so doInit must run again before any
     * further load.
     */
    public void destroy() {
        super.destroy();
        this.mTTAdNative = null;
        if (this.mTTAd != null) {
            this.mTTAd.destroy();
            this.mTTAd = null;
        }
    }

    /**
     * The SDK's integer error code is passed on as a string; for example, 5 reaches the callback
     * as "5".
     */
    public void onError(int i, String s) {
        this.notifyAdLoadFailed(String.valueOf(i), s);
    }

    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list != null && list.size() != 0) {
            // Success is reported before rendering, so it does not mean the banner has been drawn
            // yet.
            this.notifyAdLoadSuccess();
            TTNativeExpressAd ad = list.get(0);
            // Only the first ad is kept, and any previous banner is destroyed before its reference
            // is overwritten.
            if (this.mTTAd != null) {
                this.mTTAd.destroy();
            }
            this.mTTAd = ad;
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                public void onAdClicked(View view, int i) {
                    if (ToutiaoBannerAdController.this.mAdLoadCallback != null) {
                        ToutiaoBannerAdController.this.mAdLoadCallback.onAdClick();
                    }

                }

                public void onAdShow(View view, int i) {
                    if (ToutiaoBannerAdController.this.mAdLoadCallback != null) {
                        ToutiaoBannerAdController.this.mAdLoadCallback.onAdExposure();
                    }

                }

                public void onRenderFail(View view, String s, int i) {
                }

                public void onRenderSuccess(View view, float v, float v1) {
                    // Clearing the container first keeps at most one banner view in it when
                    // renders happen one after another.
                    if (ToutiaoBannerAdController.this.mAdContainer != null) {
                        ToutiaoBannerAdController.this.mAdContainer.removeAllViews();
                        ToutiaoBannerAdController.this.mAdContainer.addView(view);
                    }

                }
            });
            this.bindAdDislike(ad);
            // Rendering comes after the listeners are bound, so onRenderSuccess is already in
            // place when the view is ready.
            ad.render();
        } else {
            this.notifyAdLoadFailed("-1", "广告为空");
        }

    }

    private void bindAdDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback(this.mActivity, new TTAdDislike.DislikeInteractionCallback() {
            // Dislike empties the container and reports the ad as closed, but the ad object stays
            // in mTTAd until the next load or destroy.
            public void onSelected(int position, String value, boolean enforce) {
                ToutiaoBannerAdController.this.mAdContainer.removeAllViews();
                if (ToutiaoBannerAdController.this.mAdLoadCallback != null) {
                    ToutiaoBannerAdController.this.mAdLoadCallback.onADClosed();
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
