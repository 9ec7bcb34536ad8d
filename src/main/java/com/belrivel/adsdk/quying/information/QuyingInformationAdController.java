/*
 * Deprecated feed controller that loads native ads through the SDK's NativeView and hands each one
 * out as a QuyingInformationAd. doInit creates the view and registers mRdInterface, so it must run
 * before onLoadAd. The SDK's onLoadSuccess only logs. Results actually arrive in onNativeList,
 * which wraps the first returned object, stores it in the inherited mAdMap keyed by its
 * NativeObject, and reports it through the callback. onAdItemDestroy later destroys that
 * NativeObject.
 */
package com.belrivel.adsdk.quying.information;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.base.BelrivelBaseCacheInformationAdController;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.iaalz.tzjyg.ww.sdk.Datas.NativeObject;
import com.iaalz.tzjyg.ww.sdk.Interfaces.RDInterface;
import com.iaalz.tzjyg.ww.sdk.rds.NativeView;

import java.util.List;

/**
 * 信息流 控制器
 * 使用 {@link BelrivelBaseCacheInformationAdController}
 *
 * @deprecated 使用 {@link com.belrivel.adsdk.none.information.EmptyInformationController}
 */
@Deprecated
public class QuyingInformationAdController extends BelrivelBaseCacheInformationAdController<NativeObject> {

    private static final String TAG = "QuyinInformationAd";

    private NativeView mNativeView;

    public QuyingInformationAdController(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    protected void onLoadAd() {
        // Fails with NullPointerException if doInit has not created mNativeView yet.
        mNativeView.load(1);
    }

    @Override
    public void notifyAdLoadFailed(String errorCode, String errorMsg) {
        if (mAdLoadCallback != null) {
            mAdLoadCallback.onAdLoadFailed(errorCode, errorMsg);
        }
    }

    @Override
    protected void onAdItemDestroy(NativeObject ad) {
        // Destroys the SDK native object behind a cached item.
        ad.destroy();
    }

    @Override
    public String getAdPlatform() {
        return "quying";
    }

    @Override
    protected void doInit() {
        mNativeView = new NativeView(1);
        mNativeView.setInterface(mActivity, mRdInterface);
    }

    private RDInterface mRdInterface = new RDInterface() {
        @Override
        public void onLoadSuccess() {
            // Success is reported from onNativeList once the data is available, not here.
            LogUtils.e(TAG, "onLoadSuccess ");
        }

        @Override
        public void onError(String msg) {
            notifyAdLoadFailed("-1", msg);
            LogUtils.e(TAG, "onError " + msg);
        }

        @Override
        public void onClose() {
            LogUtils.e(TAG, "onClose");
        }

        @Override
        public void onShow() {
            super.onShow();
            LogUtils.e(TAG, "onShow ");
        }

        @Override
        public void onClick() {
            LogUtils.e(TAG, "onClick");
        }


        @Override
        public void onNativeList(List<Object> dataList) {
            super.onNativeList(dataList);
            LogUtils.e(TAG, "onNativeList " + dataList.size());
            // An empty list is reported as a failed load.
            if (dataList.size() == 0) {
                notifyAdLoadFailed("-1", "信息流广告为空");
                return;
            }
            // Only the first entry is used: a list of three objects still yields one ad item, and
            // the other two are dropped.
            NativeObject nativeObject = NativeObject.create(dataList.get(0));
            bindListener(nativeObject);
            QuyingInformationAd quyingInformationAd = new QuyingInformationAd(nativeObject);
            // Keyed by the NativeObject itself, which is the controller's type argument and the
            // same object onAdItemDestroy destroys.
            mAdMap.put(nativeObject, quyingInformationAd);
            if (mAdLoadCallback != null) {
                mAdLoadCallback.onAdLoadSuccess(quyingInformationAd);
            }
        }

        @Override
        public void rdView(ViewGroup adView) {
            super.rdView(adView);
            LogUtils.e(TAG, "rdView ");
        }
    };

    /**
     * Attaches a per-item listener that defers each event to RDInterface's default handling and
     * then logs it. None of these events reach mAdLoadCallback, so item clicks and exposures are
     * not reported through it.
     */
    private void bindListener(NativeObject nativeObject) {
        nativeObject.setNativeListener(new RDInterface() {
            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                LogUtils.e(TAG, "onLoadSuccess==>>");
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LogUtils.e(TAG, "onError==>>" + msg);
            }

            @Override
            public void onClose() {
                super.onClose();
                LogUtils.e(TAG, "onClose==>>");
            }

            @Override
            public void onShow() {
                super.onShow();
                LogUtils.e(TAG, "onShow==>>");
            }

            @Override
            public void onClick() {
                super.onClick();
                LogUtils.e(TAG, "onClick==>>");
            }
        });
    }
}
