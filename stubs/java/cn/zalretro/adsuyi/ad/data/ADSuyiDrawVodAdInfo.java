package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodVideoListener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ADSuyiDrawVodAdInfo extends ADSuyiAdInfo {
    View getMediaView(ViewGroup container);

    void render(ViewGroup clickView);

    void setVideoListener(ADSuyiDrawVodVideoListener listener);
}
