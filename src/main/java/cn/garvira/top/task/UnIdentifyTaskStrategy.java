/*
 * Fallback strategy whose execute only shows a fixed toast and whose destroy has nothing to
 * release.
 */
package cn.garvira.top.task;

import android.app.Activity;

import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.utils.CommonUtil;

public class UnIdentifyTaskStrategy extends BaseTaskStrategy {

    protected UnIdentifyTaskStrategy(Activity activity, TaskListBean.DataBean taskList) {
        super(activity, taskList);
    }

    @Override
    public void execute() {
        CommonUtil.showToast(mActivity,"未知任务");
    }


    @Override
    public void destroy() {

    }


}
