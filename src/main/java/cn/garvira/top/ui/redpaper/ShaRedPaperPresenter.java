/*
 * Sends the red-paper screen's four GET requests through HttpHelper and forwards each parsed
 * answer to the attached view. Three requests add accountId only when GarviRaSDK reports a login,
 * so a signed-out user's request goes out with an empty parameter map. Failures show the server
 * message as a toast, except the task request, which fails silently.
 */
package cn.garvira.top.ui.redpaper;

import android.content.Context;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.NotifyDrawCsBean;
import cn.garvira.top.ui.bean.RedPaperInfo;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;
import cn.garvira.top.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class ShaRedPaperPresenter extends AbstractBasePresenter<ShaRedPaperContract.View> implements ShaRedPaperContract.Presenter {


    @Override
    public void loadRedPaperInfo(Context context) {
        Map<String, Object> params = new HashMap<>(1);
        // Without a login the map stays empty and no account is named.
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }

        HttpHelper.getInstance(context).get("https://api.rewardhub.example/hb/selectCurrentByUserAccount", params, new HttpCallBack<RedPaperInfo>() {
            @Override
            public void onSuccess(RedPaperInfo info) {
                // A reply that arrives after the view is gone is dropped.
                if (mView != null) {
                    mView.loadRedPaperSuccess(info);
                }
            }

            @Override
            public void onFail(String message) {
                // The toast uses the Context passed in, not the view.
                CommonUtil.showToast(context, message);
            }
        });
    }

    @Override
    public void loadTask(Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        // Sends no parameters.
        HttpHelper.getInstance(context).get("https://api.rewardhub.example/pub/user/task", params, new HttpCallBack<TaskListBean>() {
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
    public void loadNotifyData(Context context) {
        Map<String, Object> params = new HashMap<>(1);
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }

        HttpHelper.getInstance(context).get("https://api.rewardhub.example/pub/withdraw/geneShowinfo", params, new HttpCallBack<NotifyDrawCsBean>() {
            @Override
            public void onSuccess(NotifyDrawCsBean bean) {
                if (mView != null) {
                    mView.loadNotifySuccess(bean);
                }
            }

            @Override
            public void onFail(String message) {
                CommonUtil.showToast(context, message);
            }
        });
    }

    @Override
    public void uploadReward(Context context) {
        Map<String, Object> params = new HashMap<>(1);
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }

        // The reply has the same RedPaperInfo shape as loadRedPaperInfo, so it reuses
        // loadRedPaperSuccess to redraw the progress.
        HttpHelper.getInstance(context).get("https://api.rewardhub.example/hb/addRate", params, new HttpCallBack<RedPaperInfo>() {
            @Override
            public void onSuccess(RedPaperInfo info) {
                if (mView != null) {
                    mView.loadRedPaperSuccess(info);
                }
            }

            @Override
            public void onFail(String message) {
                CommonUtil.showToast(context, message);
            }
        });
    }
}
