package cn.zalretro.adsuyi.ad.data;

import android.app.Activity;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ADSuyiInnerNoticeAdInfo extends ADSuyiAdInfo {
    boolean hasExpired();

    boolean hasShown();

    boolean isReady();

    void showInnerNoticeAd(Activity activity);
}
