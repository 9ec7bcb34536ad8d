package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: it loads and shows no ad.
   Nothing here hands out an ad, so these types are only ever declared. */
public interface KsDrawAd {
    void setAdInteractionListener(AdInteractionListener listener);

    View getDrawView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayEnd();

        void onVideoPlayError();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayStart();
    }
}
