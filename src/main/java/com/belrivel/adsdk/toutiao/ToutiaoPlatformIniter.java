/*
 * Initialises the platform's ad SDK when the shared base initer calls onInit. Its configuration
 * comes from the app id, context and AdConfig given to the constructor. The init success and
 * failure callbacks do nothing, so the outcome of TTAdSdk.init is not passed on from here.
 */
package com.belrivel.adsdk.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.belrivel.adsdk.support.base.BaseAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;
import cn.belrivel.xcspostersdk.utils.AppUtils;

public class ToutiaoPlatformIniter extends BaseAdPlatformIniter {
    public ToutiaoPlatformIniter(Context mContext, String thirdPartSdkAppId, AdConfig mAdConfig) {
        super(mContext, thirdPartSdkAppId, mAdConfig);
    }

    /**
     * The package name from the context serves as the app name, and debug output follows the
     * AdConfig flag. Multi-process support and TextureView rendering are both turned off.
     */
    private TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(this.thirdPartSdkAppId)
                .useTextureView(false)
                .appName(AppUtils.getAppPackageName(this.mContext))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(this.mAdConfig.isDebug())
                .directDownloadNetworkType()
                .supportMultiProcess(false)
                .build();
    }

    @Override
    protected void onInit() {
        TTAdSdk.init(this.mContext, this.buildConfig(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int i, String s) {

            }
        });
    }

    @Override
    public String getPlatformType() {
        return "tt";
    }
}
