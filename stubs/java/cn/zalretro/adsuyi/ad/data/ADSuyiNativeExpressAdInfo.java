package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ADSuyiNativeExpressAdInfo extends ADSuyiNativeAdInfo {
    View getNativeExpressAdView(ViewGroup parent);

    void render(ViewGroup parent);
}
