package cn.zalretro.adsuyi.util;

import android.view.View;
import android.view.ViewGroup;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiViewUtil {

    public static void releaseClickTouchListener(View view) {
        if (view != null) {
            view.setOnClickListener(null);
            view.setOnTouchListener(null);
        }
    }

    public static void addAdViewToAdContainer(ViewGroup adContainer, View adView) {
        if (adContainer == null || adView == null) {
            return;
        }
        if (adView.getParent() == adContainer) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
