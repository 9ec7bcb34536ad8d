/*
 * Routes notice dialog events back to the owning InnerNoticeAd, and each event ends by dismissing
 * the dialog. A click with the notice flag set records sp_click in the ad's extra info. A manual
 * dismiss reports skip and then close, while an automatic dismiss reports only close.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNoticeListener;

/**
 * 通知弹窗点击与关闭监听器
 */
class NoticeDismissListener implements ADSuyiNoticeListener{

    final InnerNoticeAd ownerAd;

    NoticeDismissListener(InnerNoticeAd parent) {
        this.ownerAd = parent;
    }

    @Override
    public void onClick(boolean noticeClick) {
        if(noticeClick) {
            // A click without the notice flag only dismisses the dialog and records nothing.
            ownerAd.getExtInfo().put("sp_click", 1);
        }
        ownerAd.dismissNoticeDialog();
    }

    @Override
    public void onManuallyDismiss() {
        if(ownerAd.getAdListener() != null) {
            // Skip is reported before close, so a user dismissal produces both events in that
            // order.
            ownerAd.getAdListener().onAdSkip(ownerAd);
            ownerAd.getAdListener().onAdClose(ownerAd);
        }
        ownerAd.dismissNoticeDialog();
    }

    @Override
    public void onAutoDismiss() {
        if(ownerAd.getAdListener() != null) {
            ownerAd.getAdListener().onAdClose(ownerAd);
        }
        ownerAd.dismissNoticeDialog();
    }
}
