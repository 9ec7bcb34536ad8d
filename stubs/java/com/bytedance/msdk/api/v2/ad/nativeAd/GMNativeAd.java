package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import java.util.List;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public interface GMNativeAd {
    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setVideoListener(GMVideoListener listener);

    void setNativeAdListener(GMNativeExpressAdListener listener);

    View getExpressView();

    int getAdImageMode();

    void render();

    String getActionText();

    String getTitle();

    String getDescription();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();
}
