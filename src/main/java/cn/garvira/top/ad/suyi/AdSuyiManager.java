/*
 * Starts the ad SDK with the given app id and debug flag. Privacy agreement is passed as false,
 * and Wi-Fi state, OAID, phone state and location access are all turned off.
 */
package cn.garvira.top.ad.suyi;

import android.content.Context;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

public class AdSuyiManager  {

    static public void init(Context context, String appId, boolean isDebug){
        ADSuyiSdk.getInstance().init(context, new ADSuyiInitConfig.Builder()
                .appId(appId)
                .debug(isDebug)
                .agreePrivacyStrategy(false)
                .isCanUseWifiState(false)
                .isCanUseOaid(false)
                .isCanUsePhoneState(false)
                .isCanUseLocation(false)
                .filterThirdQuestion(true)
                .build());
    }
}
