package cn.admob.admobgensdk.ad.information;

import android.view.View;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
/* Never handed out: every load answers no ad. */
public interface IADMobGenInformation {
    View getInformationAdView();

    void render();

    void destroy();
}
