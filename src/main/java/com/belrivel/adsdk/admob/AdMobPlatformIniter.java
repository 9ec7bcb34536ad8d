/*
 * Starts the ADMobGen SDK using the app id and context held by the base class. It passes the
 * config's debug flag and platform list to the SDK builder, and reports the same platform tag as
 * the controllers in this package.
 */
package com.belrivel.adsdk.admob;

import android.content.Context;

import cn.admob.admobgensdk.common.ADMobGenSDK;
import cn.admob.admobgensdk.entity.ADMobGenSdkConfig;

import com.belrivel.adsdk.support.base.BaseAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;

public class AdMobPlatformIniter extends BaseAdPlatformIniter {

    public AdMobPlatformIniter(Context context, String thirdPartSdkAppId, AdConfig adConfig) {
        super(context, thirdPartSdkAppId, adConfig);
    }

    @Override
    protected void onInit() {
        ADMobGenSDK.instance().initSdk(mContext, new ADMobGenSdkConfig
                .Builder()
                .appId(thirdPartSdkAppId)
                .debug(mAdConfig.isDebug())
                .platforms(mAdConfig.getAdmobPlatforms())
                .build());
    }

    @Override
    public String getPlatformType() {
        return "dalletia";
    }
}
