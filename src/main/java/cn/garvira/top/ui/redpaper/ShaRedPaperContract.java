/*
 * Pairs the red-paper screen's view callbacks with the presenter's requests. Each presenter method
 * takes a Context for the HTTP helper, and each answer comes back through a matching View method.
 */
package cn.garvira.top.ui.redpaper;

import android.content.Context;

import cn.garvira.top.ui.bean.NotifyDrawCsBean;
import cn.garvira.top.ui.bean.RedPaperInfo;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaRedPaperContract {

    interface View extends BaseView {
        /**
         * Also receives the reply to uploadReward, since both carry RedPaperInfo.
         */
        void loadRedPaperSuccess(RedPaperInfo info);

        void loadTaskSuccess(TaskListBean bean);

        void loadNotifySuccess(NotifyDrawCsBean bean);
    }

    interface Presenter {

        void loadRedPaperInfo(Context context);

        void loadTask(Context context);

        void loadNotifyData(Context context);

        /**
         * Reports a finished reward; no separate view callback exists for it.
         */
        void uploadReward(Context context);


    }
}
