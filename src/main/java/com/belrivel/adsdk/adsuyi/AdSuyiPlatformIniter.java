/*
 * Starts the AdSuyi SDK from the base initer's onInit hook. It passes the third-party app id and
 * mAdConfig's debug flag, with privacy agreement forced on and third-question filtering on.
 * getPlatformType returns "adSuyi", the same string the AdSuyi controllers report from
 * getAdPlatform.
 */
package com.belrivel.adsdk.adsuyi;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

import com.belrivel.adsdk.support.base.BaseAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;

public class AdSuyiPlatformIniter extends BaseAdPlatformIniter {

    public AdSuyiPlatformIniter(Context context, String appId, AdConfig adConfig) {
        super(context, appId, adConfig);
    }

    @Override
    protected void onInit() {
        ADSuyiSdk.getInstance().init(mContext,new ADSuyiInitConfig.Builder()
                .appId(getThirdPartSDKAppId())
                .agreePrivacyStrategy(true)
                .debug(mAdConfig.isDebug())
                .filterThirdQuestion(true)
                .build());
    }

    @Override
    public String getPlatformType() {
        return "adSuyi";
    }
}
