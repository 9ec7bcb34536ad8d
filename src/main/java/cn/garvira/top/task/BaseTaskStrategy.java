/*
 * Base for task actions. Each subclass is built with the hosting Activity and one task entry from
 * the task list. Its execute() carries out that task, and destroy() releases whatever execute()
 * created. A TaskCallBack can be attached afterwards, and subclasses call its onFinish() once a
 * task is reported done.
 */
package cn.garvira.top.task;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import cn.garvira.top.ui.bean.TaskListBean;

public abstract class BaseTaskStrategy {
    protected TaskCallBack mCallback;

    public TaskCallBack getCallback() {
        return mCallback;
    }

    public void setCallback(TaskCallBack callback) {
        this.mCallback = callback;
    }

    protected BaseTaskStrategy(Activity activity, TaskListBean.DataBean taskBean) {
        mActivity = activity;
        mTaskBean = taskBean;
    }

    protected BaseTaskStrategy(Activity activity, TaskListBean.DataBean taskBean, SparseArray<View> views) {
        mActivity = activity;
        mTaskBean = taskBean;
        mViews = views;
    }

    protected Activity mActivity;
    protected TaskListBean.DataBean mTaskBean;
    /**
     * Set only by the three-argument constructor; strategies built with the two-argument one leave
     * it null.
     */
    protected SparseArray<View> mViews;

    public abstract void execute();

    public abstract void destroy();

    public interface TaskCallBack {
        /**
         * 任务完成
         */
        void onFinish();

        void onAddTaskFinish();
    }
}
