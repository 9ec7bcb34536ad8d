/*
 * A template for platform initializers. The final init wraps the subclass's onInit, records
 * success in isInit and logs the outcome with the platform type. Once a call has succeeded, init
 * does nothing. An exception from onInit is caught, which leaves isInit false so a later init call
 * retries. Subclasses supply onInit and can turn off the success log through
 * isPrintInitSuccessMsg.
 */
package com.belrivel.adsdk.support.base;

import android.content.Context;

import com.belrivel.adsdk.support.entity.AdConfig;
import com.belrivel.adsdk.support.utils.LogUtils;

/**
 * @Des: 广告平台初始器
 */
public abstract class BaseAdPlatformIniter implements IAdPlatformIniter {
    protected static final String TAG = "AdPlatformIniter";
    /**
     * 是否初始化
     */
    protected boolean isInit;
    protected Context mContext;
    protected AdConfig mAdConfig;
    protected String thirdPartSdkAppId;

    public BaseAdPlatformIniter(Context context, String appId, AdConfig adConfig) {
        this.mContext = context;
        this.thirdPartSdkAppId = appId;
        this.mAdConfig = adConfig;
    }

    @Override
    public final void init() {
        if (isInit) {
            return;
        }
        try {
            onInit();
            // Reached only if onInit returned without throwing, so isInit never reports a
            // half-finished setup.
            isInit = true;
            if (isPrintInitSuccessMsg()) {
                showInitSuccessLog();
            }
        } catch (Exception e) {
            isInit = false;
            showInitFailedLog();

        }
    }

    protected boolean isPrintInitSuccessMsg() {
        return true;
    }

    protected void showInitSuccessLog() {
        LogUtils.e(TAG, getPlatformType() + " 初始化成功");
    }

    protected void showInitFailedLog() {
        LogUtils.e(TAG, getPlatformType() + " 初始化失败");
    }

    /**
     * 执行第三方平台初始化
     */
    protected abstract void onInit();

    @Override
    public boolean isInit() {
        return isInit;
    }

    @Override
    public String getThirdPartSDKAppId() {
        return thirdPartSdkAppId;
    }
}
