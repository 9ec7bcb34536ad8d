/*
 * Fetches withdrawal, WeChat binding, task and notice data by sending one GET request per
 * presenter method through HttpHelper, each with a fresh parameter map. On success it passes the
 * parsed bean to the matching callback on mView. mView is checked for null in each callback,
 * because a response can arrive when no view is attached. Failures are handled in two ways:
 * drawCs, drawCsBefore and loadNotifyData show the server message as a toast, while the other
 * methods ignore failures. The class keeps no state besides the inherited mView, so the calls are
 * independent and can run in any order.
 */
package cn.garvira.top.ui.cash;

import android.content.Context;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.BaseBean;
import cn.garvira.top.ui.bean.BaseRespose;
import cn.garvira.top.ui.bean.NotifyDrawCsBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.bean.WithDrawBean;
import cn.garvira.top.ui.bean.WithDrawStatusBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;
import cn.garvira.top.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class WithDrawCsPresenter extends AbstractBasePresenter<WithDrawCsContract.View> implements WithDrawCsContract.Presenter {


    /**
     * 加载提现信息
     *
     * @param context
     */
    @Override
    public void load(final Context context) {
        // The map is empty; this endpoint gets no parameters.
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://app.example/pub/withdraw/deposit/list", params, new HttpCallBack<WithDrawBean>() {
            @Override
            public void onSuccess(WithDrawBean withDrawBean) {
                if (mView != null) {
                    mView.loadSuccess(withDrawBean);
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * 绑定微信
     *
     * @param context
     */
    @Override
    public void bindWx(final Context context, String code) {
        Map<String, Object> params = new HashMap<>(1);
        // The code argument is forwarded unchanged as the only parameter.
        params.put("code", code);
        HttpHelper.getInstance(context).get("https://app.example/pub/weChat/bind", params, new HttpCallBack<BaseRespose>() {
            @Override
            public void onSuccess(BaseRespose baseRespose) {
                if (mView != null) {
                    mView.bindWxSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
            }

            // bindWx also overrides onFailed next to onFail. Both are empty, so every bind failure
            // is silent and bindWxSuccess is the only signal the view ever gets.
            @Override
            public void onFailed(String e) {
            }
        });
    }

    /**
     * 提现
     *
     * @param context
     */
    @Override
    public void drawCs(final Context context, String withdrawMoneyId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("withdrawMoneyId", withdrawMoneyId);
        HttpHelper.getInstance(context).get("https://app.example/pub/withdraw/deposit", params, new HttpCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (mView != null) {
                    mView.drawSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                // The context is captured as final so the callback can show the server's failure
                // message as a toast.
                CommonUtil.showToast(context, msg);
            }
        });
    }

    /**
     * 提现前的状态
     *
     * @param context
     */
    @Override
    public void drawCsBefore(final Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://app.example/pub/user/withdrawal/status", params, new HttpCallBack<WithDrawStatusBean>() {
            @Override
            public void onSuccess(WithDrawStatusBean withDrawStatusBean) {
                if (mView != null) {
                    mView.withDrawStatus(withDrawStatusBean);
                }
            }

            @Override
            public void onFail(String msg) {
                // The view gets no failure callback; the toast is the only feedback.
                CommonUtil.showToast(context, msg);
            }
        });
    }

    @Override
    public void loadTask(Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://app.example/pub/user/task", params, new HttpCallBack<TaskListBean>() {
            @Override
            public void onSuccess(TaskListBean taskListBean) {
                if (mView != null) {
                    mView.loadTaskSuccess(taskListBean);
                }
            }

            // A failed task load leaves the view as it was, with no message.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    public void loadNotifyData(final Context context) {
        Map<String, Object> params = new HashMap<>(1);
        // accountId is sent only for a logged-in user; otherwise the request goes out with an
        // empty map.
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }
        HttpHelper.getInstance(context).get("https://app.example/pub/withdraw/geneShowinfo", params, new HttpCallBack<NotifyDrawCsBean>() {
            @Override
            public void onSuccess(NotifyDrawCsBean notifyDrawCsBean) {
                if (mView != null) {
                    mView.loadNotifySuccess(notifyDrawCsBean);
                }
            }

            @Override
            public void onFail(String msg) {
                CommonUtil.showToast(context, msg);
            }
        });
    }
}
