package cn.zalretro.adsuyi.ad.adapter;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* A platform adapter's loader, found by the SDK by class name; this stand-in never calls one. */
public interface ADSuyiAdapterLoader<A extends ADSuyiAd<?>, L extends ADSuyiAdListener> {
    void loadAd(A ad, ADSuyiAdapterParams params, L listener);

    void onPaused();

    void onResumed();

    void release();
}
