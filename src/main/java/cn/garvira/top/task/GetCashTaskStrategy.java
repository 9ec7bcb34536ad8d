/*
 * Opens the withdrawal screen and records a tracking event. The task entry is not read and no
 * callback fires, so the task is not reported finished from here.
 */
package cn.garvira.top.task;

import android.app.Activity;
import android.content.Intent;

import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.cash.ShaWithDrawCsActivity;

public class GetCashTaskStrategy extends BaseTaskStrategy {

    protected GetCashTaskStrategy(Activity activity, TaskListBean.DataBean taskBean) {
        super(activity, taskBean);
    }

    @Override
    public void execute() {
        Intent intent = new Intent(mActivity, ShaWithDrawCsActivity.class);
        mActivity.startActivity(intent);
        TrackManager.instance().track(mActivity, "to_withdraw_task");
    }

    @Override
    public void destroy() {

    }
}
