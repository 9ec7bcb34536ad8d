/*
 * Forwards KsNativeAd click and show events for an InnerNoticeAd to that ad's listener as
 * onAdClick and onAdExpose. When interactionMode is 1, clicking a download ad also shows a toast
 * with the app name. The download tips dialog hooks do nothing, and handleDownloadDialog returns
 * false.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import android.content.DialogInterface;
import android.view.View;

import cn.zalretro.adsuyi.util.ADSuyiToastUtil;

import com.kwad.sdk.api.KsNativeAd;

class NativeInteractionListener implements KsNativeAd.AdInteractionListener{

    final InnerNoticeAd ownerAd;

    NativeInteractionListener(InnerNoticeAd parent) {
        this.ownerAd = parent;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
        // 下载类广告点击时提示开始下载
        if(view != null && ksNativeAd != null && 1 == ownerAd.interactionMode && ownerAd.getActionType()
                == 2) {
            // The toast needs a view for its context and the SDK ad for the app name. The listener
            // below is notified whether or not the toast appears.
            ADSuyiToastUtil.show(view.getContext(), ksNativeAd.getAppName() + "\u5f00\u59cb\u4e0b\u8f7d");
        }
        if(ownerAd.getAdListener() != null) {
            ownerAd.getAdListener().onAdClick(ownerAd);
        }
    }

    @Override
    public void onAdShow(KsNativeAd ksNativeAd) {
        if(ownerAd.getAdListener() != null) {
            ownerAd.getAdListener().onAdExpose(ownerAd);
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        return false;
    }
}
