/*
 * Picks the task strategy for a task bean by its user task's advertising type, and falls back to a
 * strategy for unrecognised types. Each call builds a new strategy instance.
 */
package cn.garvira.top.task;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import cn.garvira.top.ui.bean.TaskListBean;

public class TaskManager {
    public static BaseTaskStrategy getTaskStrategy(Activity activity, SparseArray<View> views, TaskListBean.DataBean taskBean) {
        // Stays -1 when there is no user task. That value matches no case, so it yields
        // UnIdentifyTaskStrategy.
        int advertisingType = -1;
        if (taskBean.getUserTask() != null) {
            advertisingType = taskBean.getUserTask().getAdvertisingType();
        }
        BaseTaskStrategy strategy;
        switch (advertisingType) {
            case 2:
                strategy = new RewardVideoTaskStrategy(activity, taskBean);
                break;
            case 9:
                strategy = new CashRewardTaskStrategy(activity, taskBean);
                break;
            case 5:
                strategy = new InviteUserTaskStrategy(activity, taskBean);
                break;
            case 4:
                strategy = new LotteryTaskStrategy(activity, taskBean);
                break;
            case 1:
                GetCashTaskStrategy cashTaskStrategy = new GetCashTaskStrategy(activity, taskBean);
                strategy = cashTaskStrategy;
                break;
            case 6:
                // Only the bind-user strategy receives the views array, and every other strategy
                // gets just the activity and the bean.
                BindUserTaskStrategy bindUserTaskStrategy = new BindUserTaskStrategy(activity, taskBean, views);

                strategy = bindUserTaskStrategy;
                break;
            case 14:
                strategy = new EatTaskStrategy(activity, taskBean);
                break;
            case 12:
                strategy = new SleepTaskStrategy(activity, taskBean);
                break;
            // Any other type, including the -1 default, gets a strategy whose execute only shows a
            // toast for an unknown task.
            default:
                strategy = new UnIdentifyTaskStrategy(activity, taskBean);
                break;
        }
        return strategy;
    }
}
