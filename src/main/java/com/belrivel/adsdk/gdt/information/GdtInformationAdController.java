/*
 * Loads feed ads through the SDK's NativeExpressAD and tracks each ad by its view. doInit creates
 * the loader at full width with automatic height, onLoadAd requests one ad, and onADLoaded wraps
 * the first returned view in a GdtInformationAd, reports it and records it in mAdMap. Exposure,
 * click and close callbacks arrive carrying only the SDK view, so they look it up in mAdMap to
 * pass the matching wrapper on. doInit must run before onLoadAd.
 */
package com.belrivel.adsdk.gdt.information;

import android.app.Activity;

import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;
import com.belrivel.adsdk.support.base.IEcokInformationAd;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GdtInformationAdController extends BelrivelBaseCacheInformationAdController<NativeExpressADView>
        implements NativeExpressAD.NativeExpressADListener {
    private static final String TAG = "GdtInformationAdController";
    /**
     * Created once in doInit and reused for every request.
     */
    private NativeExpressAD nativeExpressAD;

    public GdtInformationAdController(Activity activity, String posId) {
        super(activity, posId);
        LogUtils.e(TAG, "GDT posId" + posId);
    }

    @Override
    protected void onLoadAd() {
        LogUtils.e("InformationController==>>", "GDT onLoadAd");
        // A count of 1 asks for a single ad; onADLoaded also reads only the first list element.
        nativeExpressAD.loadAD(1);
    }

    @Override
    protected void doInit() {
        nativeExpressAD = new NativeExpressAD(mActivity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId, this);
    }

    @Override
    protected void onAdItemDestroy(NativeExpressADView itemAd) {
        // Destroys the SDK view behind one tracked item.
        itemAd.destroy();
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // A null or empty list counts as a failed load with code "-1", so the caller still gets
        // onAdLoadFailed.
        if (list != null && list.size() > 0) {
            NativeExpressADView adView = list.get(0);
            GdtInformationAd ad = new GdtInformationAd(adView);
            if (mAdLoadCallback != null) {
                // The wrapper reaches the callback before the put into mAdMap below, so view-based
                // events match it only after that put has run.
                mAdLoadCallback.onAdLoadSuccess(ad);
            }
            if (adView != null) {
                adView.setDownloadConfirmListener(new DownloadConfirmListener() {
                    @Override
                    public void onDownloadConfirm(Activity activity, int i, String s,
                                                  DownloadConfirmCallBack downloadConfirmCallBack) {
                        showDownloadDialog(activity, downloadConfirmCallBack);
                    }
                });
            }
            // Keyed by the SDK view because the later callbacks receive only the view.
            mAdMap.put(adView, ad);
            LogUtils.i(TAG, "onADLoaded");
        } else {
            onLoadAdFailed("-1", "信息流广告为空");
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogUtils.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        LogUtils.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        // A view not found in mAdMap produces no callback, only the log line; the click and close
        // handlers below follow the same rule.
        IEcokInformationAd ad = mAdMap.get(nativeExpressADView);
        if (mAdLoadCallback != null && ad != null) {
            mAdLoadCallback.onAdExposure(ad);
        }

        LogUtils.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        IEcokInformationAd ad = mAdMap.get(nativeExpressADView);
        if (mAdLoadCallback != null && ad != null) {
            mAdLoadCallback.onAdClick(ad);
        }

        LogUtils.i(TAG, "onAdClick");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        IEcokInformationAd ad = mAdMap.get(nativeExpressADView);
        if (mAdLoadCallback != null && ad != null) {
            mAdLoadCallback.onAdClose(ad);
        }

        LogUtils.i(TAG, "onADClosed");
    }

    @Override
    public String getAdPlatform() {
        return "gdt";
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {
        // Reports the numeric code as text, plus the SDK message, through onLoadAdFailed.
        onLoadAdFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        LogUtils.i(TAG, this + " onNoAD code =  " + adError.getErrorCode() + " msg = " + adError.getErrorMsg());
    }

    @Override
    public void notifyAdLoadFailed(String msg, String errorCode) {

    }

    /**
     * Forwards failures from both onNoAD and the empty-list case in onADLoaded; does nothing when
     * no callback is set.
     */
    private void onLoadAdFailed(String code, String msg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(code, msg);
        }
    }
}
