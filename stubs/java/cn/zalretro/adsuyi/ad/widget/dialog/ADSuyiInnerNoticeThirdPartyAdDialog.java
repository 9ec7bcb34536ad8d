package cn.zalretro.adsuyi.ad.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNoticeListener;
import cn.zalretro.adsuyi.ad.widget.notice.ADSuyiNoticeAdContainer;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Never shown here: no inner-notice ad is ever handed out. */
public class ADSuyiInnerNoticeThirdPartyAdDialog extends Dialog {
    private final ADSuyiNoticeAdContainer noticeAdContainer;
    private final List<View> clickViewList = new ArrayList<>();
    private ADSuyiNoticeListener notificationListener;

    public ADSuyiInnerNoticeThirdPartyAdDialog(Activity activity) {
        super(activity);
        noticeAdContainer = new ADSuyiNoticeAdContainer(activity);
        setContentView(noticeAdContainer);
    }

    public ADSuyiNoticeAdContainer getNoticeAdContainer() {
        return noticeAdContainer;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setNotificationListener(ADSuyiNoticeListener listener) {
        this.notificationListener = listener;
    }

    public void render(String imageUrl, String title, String desc, int platformIcon, String actionText) {
    }
}
