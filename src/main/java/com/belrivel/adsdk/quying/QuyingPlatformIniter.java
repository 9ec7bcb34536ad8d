/*
 * Starts the third-party ad SDK with the configured app id and reports the outcome through the
 * base class's logging helpers. Initialization only happens when the stored context is an
 * Application. Otherwise onInit returns without calling the SDK, and neither callback fires.
 */
package com.belrivel.adsdk.quying;

import android.app.Application;
import android.content.Context;

import com.belrivel.adsdk.support.base.BaseAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;
import com.iaalz.tzjyg.ww.sdk.Datas.Builder;
import com.iaalz.tzjyg.ww.sdk.Interfaces.ISDKinitialize;
import com.iaalz.tzjyg.ww.sdk.RDCpplict;
import com.iaalz.tzjyg.ww.sdk.RDSDK;

public class QuyingPlatformIniter extends BaseAdPlatformIniter {
    public QuyingPlatformIniter(Context context, String appId, AdConfig config) {
        super(context, appId, config);
    }

    @Override
    protected void onInit() {
        if (!(mContext instanceof Application)) {
            return;
        }
        RDCpplict.init((Application) mContext,
                Builder.create().setAppId(thirdPartSdkAppId).setPermission(false).build(), new ISDKinitialize() {
                    @Override public void initSucceed(RDSDK rdsdk) {
                        showInitSuccessLog();
                    }

                    @Override public void initError(String s) {
                        // Clears the inherited isInit flag before logging, marking this platform
                        // as not initialized.
                        isInit = false;
                        showInitFailedLog();
                    }
                });
    }

    @Override public String getPlatformType() {
        // Same label the factory passes to its empty controllers.
        return "quying";
    }

    @Override protected boolean isPrintInitSuccessMsg() {
        return false;
    }
}
