/*
 * Binds the user to an inviter. execute() reads the code typed into the view registered under
 * R.id.edit_code and sends it with the user task id to the invitation endpoint. On success it
 * notifies the callback and shows a dialog with the awarded cash. A server failure is shown as a
 * toast with the returned message.
 */
package cn.garvira.top.task;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import cn.garvira.top.R;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.bean.BindSucessBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.support.dialog.InviteSucessDialog;
import cn.garvira.top.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class BindUserTaskStrategy extends BaseTaskStrategy {

    public BindUserTaskStrategy(Activity activity, TaskListBean.DataBean taskBean, SparseArray<View> views) {
        super(activity, taskBean, views);
    }

    @Override
    public void execute() {
        // Runs only when the user task's gain flag is true; otherwise the tap is ignored silently.
        if (!mTaskBean.getUserTask().getGain()) {
            return;
        }

        // The code view may be absent; then there is no code to send, treated like an empty code.
        EditText editText = (EditText)mViews.get(R.id.edit_code);
        if (editText == null || TextUtils.isEmpty(editText.getText())) {
            CommonUtil.showToast(mActivity, "邀请码不能为空");
            return;
        }
        // Tracking is recorded as soon as the request is sent, before its result arrives, so it
        // counts attempts rather than successful binds.
        bindUser(mActivity, mTaskBean.getUserTask().getId(), String.valueOf(editText.getText()));
        TrackManager.instance().track(mActivity, "fill_invite_code_task");
    }

    public void bindUser(final Context context, int userTaskId, String inviteCode) {
        String url = "https://api.example/pub/invitation/friend";
        // Both values go into a GET request: taskId is the user task id, and inviteeInvitationCode
        // is the raw text of the field.
        Map<String, Object> params = new HashMap<>(2);
        params.put("taskId", userTaskId);
        params.put("inviteeInvitationCode", inviteCode);
        HttpHelper.getInstance(context).get(url, params, new HttpCallBack<BindSucessBean>() {
            @Override
            public void onSuccess(BindSucessBean bindSucessBean) {
                // The toast uses the passed context, so it still shows when the activity is gone;
                // only the callback and dialog step below is skipped then.
                CommonUtil.showToast(context, "绑定成功");
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                bindSuccess(bindSucessBean);
            }

            @Override
            public void onFail(String errorMsg) {
                CommonUtil.showToast(context, errorMsg);
            }
        });
    }

    /**
     * Calls onFinish() before showing the dialog. The award cash is read from getData() without a
     * null check, so a successful response must carry data.
     */
    public void bindSuccess(BindSucessBean bindSucessBean) {
        if (mCallback!=null){
            mCallback.onFinish();
        }
        new InviteSucessDialog(mActivity, bindSucessBean.getData().getAwardCash()).show();

    }

    @Override
    public void destroy() {

    }
}
