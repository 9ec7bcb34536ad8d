/*
 * Sends the sleep-task network requests for an attached view and passes successful responses back
 * to it. Each public method builds a small parameter map, issues a GET or POST through HttpHelper,
 * and handles the reply in an anonymous HttpCallBack. Success handlers return silently when no
 * view is attached (mView is null) or, in most cases, when the response has no data. Failure
 * handlers show the server message as a toast when one is given. upSleepTask first sets the
 * StateManager token and then delegates to upSleepTaskInternal, which posts the report.
 */
package cn.garvira.top.ui.sleep;

import android.content.Context;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.bean.SleepTaskBean;
import cn.garvira.top.ui.bean.SleepUpSucBean;
import cn.garvira.top.ui.bean.StartSleepBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.StateManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 睡觉任务Presenter
 *
 */
public class ShaSleepTaskPresenter extends AbstractBasePresenter<ShaSleepContract.View> implements ShaSleepContract.Presenter {

    public ShaSleepTaskPresenter() {
    }

    @Override
    public void loadSleepTask(Context context, int taskId) {
        // Capacity 1 matches the single taskId entry put into the map.
        Map<String, Object> params = new HashMap<>(1);
        params.put("taskId", taskId);
        HttpHelper.getInstance(context).get("https://api.example/pub/sleep/gain/coin/task", params,
                new HttpCallBack<SleepTaskBean>() {
                    @Override
                    public void onSuccess(SleepTaskBean respose) {
                        // The reply arrives asynchronously and the view may have been detached by
                        // then, so the result is dropped instead of being passed to a null view.
                        if (mView == null) {
                            return;
                        }
                        // loadSleepTaskSuccess only ever receives responses whose getData() is
                        // non-null.
                        if (respose.getData() == null) {
                            return;
                        }
                        mView.loadSleepTaskSuccess(respose);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A null message produces no toast, so a failure without a message passes
                        // silently.
                        if (errorMsg != null) {
                            CommonUtil.showToast(context, errorMsg);
                        }
                    }
                });
    }

    @Override
    public void loadShareContent(Context context) {
        // Sent with an empty parameter map, so the request carries no arguments of its own.
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://api.example/pub/invitation/select/code", params,
                new HttpCallBack<InviteBean>() {
                    @Override
                    public void onSuccess(InviteBean respose) {
                        if (mView == null) {
                            return;
                        }
                        if (respose.getData() == null) {
                            return;
                        }
                        // The view is notified only when both the data and its invite task
                        // position are present; a response missing either is ignored.
                        if (respose.getData().getInviteTaskPos() == null) {
                            return;
                        }
                        mView.loadShareSuccess(respose);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
    }

    @Override
    public void upSleepTask(Context context, int taskId) {
        // The shared token is updated before upSleepTaskInternal builds and posts the report, so
        // the report is sent after this state change.
        StateManager.getInstance().setToken("null");
        upSleepTaskInternal(context, taskId);
    }

    @Override
    public void startSleep(Context context, int taskId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("taskId", taskId);
        HttpHelper.getInstance(context).get("https://api.example/pub/sleep/gain/coin/task/time", params,
                new HttpCallBack<StartSleepBean>() {
                    @Override
                    public void onSuccess(StartSleepBean respose) {
                        if (mView == null) {
                            return;
                        }
                        // Unlike the other success handlers, this one forwards the response
                        // without checking getData(), so startSleepSuccess must cope with a null
                        // data field.
                        mView.startSleepSuccess(respose);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (errorMsg != null) {
                            CommonUtil.showToast(context, errorMsg);
                        }
                    }
                });
    }

    /**
     * Posts a report for the given task, sending taskId under the key userTaskId.
     */
    public void upSleepTaskInternal(Context context, int taskId) {
        Map<String, Object> param = new HashMap<>(1);
        // accountId is added only for a logged-in user; for a guest the body holds userTaskId
        // alone.
        if (GarviRaSDK.isLogin()) {
            param.put("accountId", GarviRaSDK.config().getUserId());
        }
        param.put("userTaskId", taskId);
        HttpHelper.getInstance(context).postBody(true,
                "https://api.example/pub/sleep/gain/coin/task/report/v2", param,
                new HttpCallBack<SleepUpSucBean>() {
                    @Override
                    public void onSuccess(SleepUpSucBean respose) {
                        if (mView == null) {
                            return;
                        }
                        // A report reply without data never reaches upTaskSuccess.
                        if (respose.getData() == null) {
                            return;
                        }
                        mView.upTaskSuccess(respose);
                    }


                    @Override
                    public void onFail(String errorMsg) {
                        if (errorMsg != null) {
                            CommonUtil.showToast(context, errorMsg);
                        }
                    }
                });
    }
}
