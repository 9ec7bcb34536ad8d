package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiSplashAd extends ADSuyiAd<ADSuyiSplashAdListener> {
    private ADSuyiSplashAdContainer container;
    private boolean immersive;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        super(activity);
        this.container = new ADSuyiSplashAdContainer(activity);
    }

    public ADSuyiSplashAdContainer getContainer() {
        return container;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public boolean isImmersive() {
        return immersive;
    }

    @Override
    public void release() {
        super.release();
        container = null;
    }
}
