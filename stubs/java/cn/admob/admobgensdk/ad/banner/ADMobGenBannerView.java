package cn.admob.admobgensdk.ad.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.admob.admobgensdk.ad.listener.ADMobGenBannerAdListener;
import cn.admob.admobgensdk.common.ADMobGenSDK;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class ADMobGenBannerView extends FrameLayout {
    private ADMobGenBannerAdListener listener;

    public ADMobGenBannerView(Activity activity, int index) {
        super(activity);
    }

    public void setListener(ADMobGenBannerAdListener listener) {
        this.listener = listener;
    }

    public void setGdt2(boolean gdt2) {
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
