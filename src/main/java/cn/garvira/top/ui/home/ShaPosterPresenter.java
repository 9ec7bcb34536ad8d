/*
 * Presenter for the home screen. Each method sends one GET request through the shared HttpHelper.
 * On success it passes the parsed bean to the attached view only while mView is non-null, so a
 * response that arrives after the view detaches is dropped. No method keeps state between calls,
 * so the requests are independent and can be sent in any order. Failures are silent except for the
 * chest-task request, which shows its message as a toast.
 */
package cn.garvira.top.ui.home;

import android.content.Context;

import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.BoxTaskBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.bean.UserInfoBean;
import cn.garvira.top.ui.bean.WithDrawBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;
import cn.garvira.top.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class ShaPosterPresenter extends AbstractBasePresenter<ShaPosterContract.View> implements ShaPosterContract.Presenter {

    @Override
    public void loadTask(Context context) {
        // The request is sent with no parameters; the capacity of 1 only sizes this empty map.
        HashMap<String, Object> map = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/user/task", map, new HttpCallBack<TaskListBean>() {
            @Override
            public void onSuccess(TaskListBean bean) {
                if (mView != null) {
                    mView.loadTaskSuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    public void loadUserInfo(Context context) {
        HashMap<String, Object> map = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/user/account/info", map, new HttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                if (mView != null) {
                    onFail(bean.getMessage());
                    mView.loadTaskSuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    public void uploBoxTask(Context context, int taskId) {
        Map<String, Object> map = new HashMap<>(2);
        // The task id is the only query parameter, boxed into the map as an Integer.
        map.put("taskId", taskId);
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/treasure/chest/task", map, new HttpCallBack<BoxTaskBean>() {
            @Override
            public void onSuccess(BoxTaskBean bean) {
                if (mView != null) {
                    mView.uploadBoxTaskSuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {
                // Only this request shows its failure to the user, using the context captured from
                // the uploBoxTask call.
                CommonUtil.showToast(context, message);
            }
        });
    }

    @Override
    public void loadWxData(Context context) {
        HashMap<String, Object> map = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/withdraw/deposit/list", map, new HttpCallBack<WithDrawBean>() {
            @Override
            public void onSuccess(WithDrawBean bean) {
                if (mView != null) {
                    mView.loadWxDataSuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

}
