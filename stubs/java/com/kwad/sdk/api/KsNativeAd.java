package com.kwad.sdk.api;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: it loads and shows no ad.
   Nothing here hands out an ad, so these types are only ever declared. */
public interface KsNativeAd {
    int getInteractionType();

    List<KsImage> getImageList();

    String getAppName();

    String getAdDescription();

    void setDownloadListener(KsAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }
}
