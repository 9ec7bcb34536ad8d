package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiNativeAd extends ADSuyiAd<ADSuyiNativeAdListener> {

    public ADSuyiNativeAd(Activity activity) {
        super(activity);
    }
}
