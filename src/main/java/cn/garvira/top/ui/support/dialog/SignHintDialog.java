/*
 * Shows a missed sign-in reminder whose content comes from two chained GET requests. The
 * constructor starts loadConfig; only when the config reports user type "old" with intervalDays
 * above -1 does loadTask run. A successful task response fires the listener's onShow and then
 * fills the four-column grid, the info text and the missed-days title. Failures of either request
 * are ignored, so nothing is filled and onShow never fires. Close and confirm both report to the
 * same listener and dismiss, and confirm also sets the cached need-sign flag.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.support.CacheManager;
import cn.garvira.top.ui.adapter.ReSignListAdapter;
import cn.garvira.top.ui.bean.SignTaskInfoBean;
import cn.garvira.top.ui.bean.UserConfig;
import cn.garvira.top.ui.imp.GarviRaDialogCallback;
import cn.garvira.top.utils.StringUtils;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignHintDialog extends BaseDialog {
    private ImageView imgClose;
    private ImageView tvConfirm;
    private RecyclerView mRvSign;
    private String mSignInfo;
    private TextView mTvInfo;
    private TextView mTvTitle;
    /**
     * Optional callback that every use checks for null; a listener set after the task response
     * arrives misses onShow.
     */
    private GarviRaDialogCallback mListener;

    public SignHintDialog(Activity activity) {
        super(activity);
        // The request goes out before setView, and no view is touched until loadTask's success
        // callback runs.
        loadConfig();
        setView(R.layout.sha_dialog_sign_hint_layout)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .getView(Gravity.CENTER);
    }

    @Override
    protected void initView() {
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvConfirm = (ImageView) findViewById(R.id.tv_confirm);
        mRvSign = (RecyclerView) findViewById(R.id.rv_sign);
        mTvInfo = (TextView) findViewById(R.id.tv_info);
        mTvTitle = (TextView) findViewById(R.id.tv_hint);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With four columns, positions 0 to 3 fill the first row; positions 4 and 5 take
                // one column each and position 6 takes two, so the second row is 1+1+2 = 4
                // columns.
                return position == 6 ? 2 : 1;
            }
        });
        mRvSign.setLayoutManager(manager);
        imgClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClose();
            }
            dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm();
            }
            // Only the confirm path sets the need-sign flag in CacheManager; closing leaves it
            // unchanged.
            CacheManager.instance().setNeedSign(true);
            dismiss();
        });
    }

    private void loadTask() {
        Map<String, Object> map = new HashMap<>(1);
        if (GarviRaSDK.isLogin()) {
            map.put("accountId", GarviRaSDK.config().getUserId());
        }
        HttpHelper.getInstance(mActivity)
                .get("https://api.rewards.example/pub/signing/task/list/v2", map, new HttpCallBack<SignTaskInfoBean>() {
                    @Override
                    public void onFail(String message) {
                    }

                    @Override
                    public void onSuccess(SignTaskInfoBean bean) {
                        // The response can arrive after the activity is gone, so the callback
                        // stops before notifying the listener or touching views.
                        if (mActivity.isDestroyed()) {
                            return;
                        }
                        if (mListener != null) {
                            // onShow fires on any successful response, even when the data or task
                            // list is missing and the grid stays empty.
                            mListener.onShow();
                        }
                        if (bean.getData() != null && bean.getData().getSignInTaskBos() != null) {
                            List<SignTaskInfoBean.DataBean.SignInTaskBosBean> signInTaskBos = bean.getData().getSignInTaskBos();
                            ReSignListAdapter adapter = new ReSignListAdapter(mActivity, bean.getData().getTodaySignId(), signInTaskBos);
                            mRvSign.setAdapter(adapter);
                            // The id of today's sign task goes both to the adapter and into
                            // CacheManager.
                            CacheManager.instance().setSignTaskId(bean.getData().getTodaySignId());
                            if (mTvInfo != null) {
                                mTvInfo.setText(StringUtils.formatSpanned(bean.getData().getSignCopy(),
                                        "#FD3D45"));
                                // For example, an unSignDays of 3 gives 您已漏签3日.
                                mTvTitle.setText(String.format("您已漏签%s日", bean.getData().getUnSignDays()));
                            }
                        }
                    }
                });
    }

    private void loadConfig() {
        HashMap<String, Object> map = new HashMap<>(1);
        HttpHelper.getInstance(mActivity)
                .get("https://api.rewards.example/pub/open/record/info", map, new HttpCallBack<UserConfig>() {
                    @Override
                    public void onSuccess(UserConfig config) {
                        if (config.getData() != null) {
                            UserConfig.DataBean data = config.getData();
                            if ("old".equals(config.getData().getUserType())) {
                                // An intervalDays of -1 or lower ends the chain, so no task
                                // request is sent; 0 or 5 continue to loadTask. Any user type
                                // other than "old" also skips it.
                                if (data.getIntervalDays() <= -1) return;
                                loadTask();
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
    }

    public void setOnDialogListener(GarviRaDialogCallback callback) {
        this.mListener = callback;
    }
}
