/*
 * Sends the two sign-in requests. loadTask fetches the sign-in task list, and sign submits one
 * sign-in by task id, echoing isResign back to the view. Both deliver results only while a view is
 * attached. A sign response counts as a success only when it has data whose title differs from a
 * fixed localized string; any other response is sent to onFail and shown as a toast.
 */
package cn.garvira.top.ui.home.sign;

import android.content.Context;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.SignReportBean;
import cn.garvira.top.ui.bean.SignTaskInfoBean;
import cn.garvira.top.ui.support.mvp.AbstractBasePresenter;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ShaPosterSignPresenter extends AbstractBasePresenter<ShaPosterSignContract.View> implements ShaPosterSignContract.Presenter {

    @Override
    public void loadTask(Context context) {
        Map<String, Object> map = new HashMap<>(1);
        if (GarviRaSDK.isLogin()) {
            // Without a login, the request is sent with no parameters.
            map.put("accountId", GarviRaSDK.config().getUserId());
        }
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/signing/task/list/v2", map, new HttpCallBack<SignTaskInfoBean>() {
            @Override
            public void onSuccess(SignTaskInfoBean bean) {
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
    public void sign(Context context, String taskId, boolean isResign) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("signInTaskId", taskId);
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/signing/task/v2", map, new HttpCallBack<SignReportBean>() {
            @Override
            public void onSuccess(SignReportBean bean) {
                if (mView != null) {
                    // For example, a response whose data title equals sha_tv_not_re_sign_hint
                    // takes the else branch: that title is shown as a toast and signSuccess is not
                    // called.
                    if (bean.getData() != null && !StringUtils.getString(context, R.string.sha_tv_not_re_sign_hint).equals(bean.getData().getTitle())) {
                        mView.signSuccess(bean, isResign);
                    } else {
                        // When data is null there is no title, so the server's message is shown.
                        onFail(bean.getData() != null ? bean.getData().getTitle() : bean.getMessage());
                    }
                }
            }

            @Override
            public void onFail(String message) {
                CommonUtil.showToast(context, message);
            }
        });
    }

}
