/*
 * Adapts one IADMobGenInformation item to the EcokInformationAd type. The ad view, rendering and
 * destruction are all delegated to the wrapped item, and the platform tag is a constant.
 */
package com.belrivel.adsdk.admob.information;

import android.view.View;

import cn.admob.admobgensdk.ad.information.IADMobGenInformation;

import com.belrivel.adsdk.support.base.EcokInformationAd;

public class AdMobInformationAd extends EcokInformationAd {

    private IADMobGenInformation iadMobGenInformation;

    public AdMobInformationAd(IADMobGenInformation iadMobGenInformation) {
        this.iadMobGenInformation = iadMobGenInformation;
    }

    @Override
    public View getAdView() {
        return iadMobGenInformation.getInformationAdView();
    }

    @Override
    public void onDestroy() {
        iadMobGenInformation.destroy();
    }

    @Override
    public void render() {
        iadMobGenInformation.render();
    }

    @Override
    public String getAdPlatform() {
        return "dalletia";
    }
}
