/*
 * Opens the meal-subsidy screen with the first ad position id and the user task id. It then
 * records a tracking event and raises the InterAdTaskManager task count.
 */
package cn.garvira.top.task;

import android.app.Activity;

import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.eat.ShaEatActivity;
import cn.garvira.top.utils.ListUtils;

public class EatTaskStrategy extends BaseTaskStrategy {

    protected EatTaskStrategy(Activity activity, TaskListBean.DataBean taskBean) {
        super(activity, taskBean);
    }

    @Override
    public void execute() {
        // A null list or a missing user task stops here. An empty list still goes ahead, with ""
        // as the ad position id.
        if (mTaskBean.getAdvertisingPositionConfig() == null || mTaskBean.getUserTask() == null) {
            return;
        }
        String advertisingId = !ListUtils.isEmpty(mTaskBean.getAdvertisingPositionConfig()) ? mTaskBean.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId() : "";
        ShaEatActivity.startActivity(mActivity, advertisingId, mTaskBean.getUserTask().getId());
        TrackManager.instance().track(mActivity, "meal_subsidy_task");
        InterAdTaskManager.instance().addTaskCount();
    }

    @Override
    public void destroy() {

    }
}
