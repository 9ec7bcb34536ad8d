/*
 * Wraps the SDK's unified banner view behind the base banner controller. doInit builds the view
 * with this class as its listener, and onLoadAd attaches it to the caller's container and requests
 * an ad. The SDK's load and interaction callbacks are then forwarded to mAdLoadCallback. doInit
 * must run before onLoadAd, which uses the view without a null check; destroy releases the view
 * and clears the field.
 */
package com.belrivel.adsdk.gdt.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class GdtBannerAdController extends BelrivelBaseBannerAdController implements UnifiedBannerADListener {

    public final static String TAG = "GdtBanner";
    /**
     * One banner view, created in doInit, reused for every load, and null after destroy.
     */
    private UnifiedBannerView mUnifiedBannerView;

    public GdtBannerAdController(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    protected void doInit() {
        // Passing this as the listener routes every load and interaction event back into the on*
        // methods below.
        mUnifiedBannerView = new UnifiedBannerView(mActivity, posId, this);
        // 是否开启自动刷新
        mUnifiedBannerView.setRefresh(-1);
    }

    @Override
    protected void onLoadAd(ViewGroup container) {
        LogUtils.e("GdtSplashAdController==>>", "GDT onLoadAd");
        // Only the banner itself is removed here; other children of the container stay in place.
        if (container.getChildCount() > 0) {
            container.removeView(mUnifiedBannerView);
        }
        // A View can have only one parent, so the banner is detached from any group still holding
        // it, such as an earlier container; otherwise addView would throw IllegalStateException.
        if (mUnifiedBannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup)mUnifiedBannerView.getParent()).removeView(mUnifiedBannerView);
        }
        container.addView(mUnifiedBannerView);
        // The result of the request arrives later through onADReceive or onNoAD.
        mUnifiedBannerView.loadAD();
    }

    @Override
    public void notifyAdLoadSuccess() {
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
        // The base teardown runs first; the field is then nulled, so a second destroy skips the
        // SDK call.
        super.destroy();
        if (mUnifiedBannerView != null) {
            mUnifiedBannerView.destroy();
            mUnifiedBannerView = null;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // The numeric SDK error code is turned into text and passed as the first argument, with
        // the SDK message second.
        notifyAdLoadFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        LogUtils.i(TAG, "onNoAD");
    }

    @Override
    public void onADReceive() {
        // Success goes to the callback directly. The download confirmation listener is attached
        // only once an ad has arrived, and it hands each request to the base showDownloadDialog.
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadSuccess();
        }
        if (mUnifiedBannerView != null) {
            mUnifiedBannerView.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s,
                                              DownloadConfirmCallBack downloadConfirmCallBack) {
                    showDownloadDialog(activity, downloadConfirmCallBack);
                }
            });
        }
        LogUtils.i(TAG, "onADReceive");
    }


    @Override
    public void onADExposure() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdExposure();
        }
        LogUtils.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onADClosed();
        }
        LogUtils.i(TAG, "onADClosed");
    }

    @Override
    public void onADClicked() {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdClick();
        }
        LogUtils.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public String getAdPlatform() {
        // Platform key "gdt", the same value the splash and feed controllers return.
        return "gdt";
    }
}
