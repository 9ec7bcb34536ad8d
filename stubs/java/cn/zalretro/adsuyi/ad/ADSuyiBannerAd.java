package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiBannerAd extends ADSuyiAd<ADSuyiBannerAdListener> {
    private ViewGroup container;

    public ADSuyiBannerAd(Activity activity, ViewGroup container) {
        super(activity);
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void release() {
        super.release();
        container = null;
    }
}
