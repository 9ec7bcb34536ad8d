/*
 * Opens the sleep task screen for the task's user task id and records a tracking event. There is
 * nothing to release on destroy.
 */
package cn.garvira.top.task;

import android.app.Activity;

import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.sleep.ShaSleepTaskActivity;

public class SleepTaskStrategy extends BaseTaskStrategy {
    protected SleepTaskStrategy(Activity activity, TaskListBean.DataBean taskList) {
        super(activity, taskList);
    }

    /**
     * Expects the bean to carry a user task, since its id is read without a check.
     */
    @Override
    public void execute() {
        //跳转到睡眠
        ShaSleepTaskActivity.startSleepTaskActivity(mActivity,mTaskBean.getUserTask().getId());
        TrackManager.instance().track(mActivity, "sleep_subsidy_task");
    }

    @Override
    public void destroy() {

    }
}
