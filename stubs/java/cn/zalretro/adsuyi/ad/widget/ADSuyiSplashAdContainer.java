package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiSplashAdContainer extends FrameLayout {

    public ADSuyiSplashAdContainer(Context context) {
        super(context);
    }

    public void removeCustomSkipView() {
    }
}
