package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ADSuyiNativeFeedAdInfo extends ADSuyiNativeAdInfo {
    void registerViewForInteraction(ViewGroup container, View... clickViews);

    void registerCloseView(View closeView);

    int getActionType();

    String getCtaText();

    String getTitle();

    String getDesc();

    boolean hasMediaView();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageUrlList();

    View getMediaView(ViewGroup container);
}
