/*
 * Declares the sleep page contract: the presenter side takes a context and, except for the share
 * request, a task id, while the view side receives the task, share, report and start results as
 * parsed beans.
 */
package cn.garvira.top.ui.sleep;

import android.content.Context;

import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.bean.SleepTaskBean;
import cn.garvira.top.ui.bean.SleepUpSucBean;
import cn.garvira.top.ui.bean.StartSleepBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaSleepContract {

    interface View extends BaseView {
        void loadSleepTaskSuccess(SleepTaskBean sleepTaskBean);

        void loadShareSuccess(InviteBean inviteBean);

        void upTaskSuccess(SleepUpSucBean bean);

        void startSleepSuccess(StartSleepBean bean);
    }

    interface Presenter {
        void loadSleepTask(Context mContext, int taskId);

        void loadShareContent(Context mContext);

        void upSleepTask(Context mContext, int taskId);

        void startSleep(Context mContext, int taskId);
    }
}
