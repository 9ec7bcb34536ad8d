package com.kwad.sdk.api;

import android.app.Activity;

/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: it loads and shows no ad.
   Nothing here hands out an ad, so these types are only ever declared. */
public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
