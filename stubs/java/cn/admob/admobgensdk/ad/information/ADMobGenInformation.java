package cn.admob.admobgensdk.ad.information;

import android.app.Activity;

import cn.admob.admobgensdk.ad.listener.SimpleADMobGenInformationAdListener;
import cn.admob.admobgensdk.common.ADMobGenSDK;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class ADMobGenInformation {
    private SimpleADMobGenInformationAdListener listener;

    public ADMobGenInformation(Activity activity, int type, int index) {
    }

    public void setListener(SimpleADMobGenInformationAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ADMobGenSDK.instance().post(() -> {
            if (listener != null) {
                listener.onADFailed("no ad");
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
