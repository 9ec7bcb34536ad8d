/*
 * Initializes the GDT SDK with the base class's context and the third-party app id when onInit
 * runs, and reports its platform type as "gdt".
 */
package com.belrivel.adsdk.gdt;

import android.content.Context;

import com.belrivel.adsdk.support.base.BaseAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * 广点通 广告平台初始化器
 *
 */
public class GdtPlatformIniter extends BaseAdPlatformIniter {

    public GdtPlatformIniter(Context context, String thirdPartSDKAppId, AdConfig adConfig) {
        super(context, thirdPartSDKAppId, adConfig);
    }

    @Override
    protected void onInit() {
        // Logged at error level, with the app id appended.
        LogUtils.e("Gdt 初始化", "GDT init" + getThirdPartSDKAppId());
        GDTAdSdk.init(mContext, getThirdPartSDKAppId());
    }

    @Override
    public String getPlatformType() {
        return "gdt";
    }
}
