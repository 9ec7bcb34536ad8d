package cn.admob.admobgensdk.ad.listener;

import cn.admob.admobgensdk.ad.information.IADMobGenInformation;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
public abstract class SimpleADMobGenInformationAdListener {
    public void onADReceiv(IADMobGenInformation information) {
    }

    public void onADFailed(String errorMsg) {
    }

    public void onADExposure(IADMobGenInformation information) {
    }

    public void onADClick(IADMobGenInformation information) {
    }

    public void onADClose(IADMobGenInformation information) {
    }
}
