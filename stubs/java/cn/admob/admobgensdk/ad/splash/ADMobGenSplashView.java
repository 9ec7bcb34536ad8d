package cn.admob.admobgensdk.ad.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.admob.admobgensdk.ad.listener.ADMobGenSplashAdListener;
import cn.admob.admobgensdk.common.ADMobGenSDK;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class ADMobGenSplashView extends FrameLayout {
    private ADMobGenSplashAdListener listener;

    public ADMobGenSplashView(Activity activity, int posId, int index) {
        super(activity);
    }

    public void setListener(ADMobGenSplashAdListener listener) {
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
