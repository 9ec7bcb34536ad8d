package cn.zalretro.adsuyi.ad.listener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ADSuyiNoticeListener {
    void onClick(boolean noticeClick);

    void onManuallyDismiss();

    void onAutoDismiss();
}
