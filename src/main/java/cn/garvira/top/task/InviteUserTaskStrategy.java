/*
 * Opens the share screen for inviting users, then records a tracking event and raises the
 * InterAdTaskManager task count. The task entry is not read and no callback is notified.
 */
package cn.garvira.top.task;

import android.app.Activity;
import android.content.Intent;

import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.share.ShaShareActivity;

public class InviteUserTaskStrategy extends BaseTaskStrategy {

    protected InviteUserTaskStrategy(Activity activity, TaskListBean.DataBean taskBean) {
        super(activity, taskBean);
    }

    @Override
    public void execute() {
        mActivity.startActivity(new Intent(mActivity, ShaShareActivity.class));
        TrackManager.instance().track(mActivity, "invite_users_task");
        InterAdTaskManager.instance().addTaskCount();
    }

    @Override
    public void destroy() {

    }
}
