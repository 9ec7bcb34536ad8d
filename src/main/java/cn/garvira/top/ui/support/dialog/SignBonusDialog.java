/*
 * Centered sign-in reward dialog built from a SignReportBean. initView shows the awarded coins,
 * sets the confirm label, loads an information ad into the container and binds the confirm button
 * to a reward video. Confirm dismisses the dialog and pulls an AdSuyiRewardVideo for the report's
 * ad position and task id. When the reward callback fires, upTask posts the account id and, on
 * success, shows a TaskFinishDialog with the second coin amount. The hint text and the close icon
 * only dismiss.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdInformation;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.BaseRespose;
import cn.garvira.top.ui.bean.SignReportBean;
import cn.garvira.top.utils.StringUtils;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class SignBonusDialog extends BaseDialog {

    private int mTaskId;
    /**
     * Read directly in initView, so it and its data must be non-null by then.
     */
    private SignReportBean mSignBean;
    private TextView mGetAD;
    private TextView mHint;
    private String mInformationAd;
    private FrameLayout mAdContainer;

    public SignBonusDialog(Activity context, SignReportBean bonusBean, String informationAd, int taskId) {
        super(context);
        mSignBean = bonusBean;
        mInformationAd = informationAd;
        mTaskId = taskId;
        setView(R.layout.sha_dialog_sign_layout)
                .gravity(Gravity.CENTER)
                .width(MATCH_PARENT)
                .height(WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mGetAD = findViewById(R.id.tv_confirm);
        mHint = findViewById(R.id.tv_hint);
        mAdContainer = (FrameLayout) findViewById(R.id.ad_container);

        TextView mCoin = findViewById(R.id.tv_coin);
        View mClose = findViewById(R.id.img_close);
        mHint.setOnClickListener(view -> dismiss());
        mClose.setOnClickListener(view -> dismiss());
        mCoin.setText(String.format("+%s金币", mSignBean.getData().getAwardCoin()));

        // Matches initAd, which also returns early when the confirm view is missing from the
        // layout.
        if (null != mGetAD) {
            mGetAD.setText(String.format(StringUtils.getString(mActivity, R.string.sha_string_box_reward), mSignBean.getData().getAwardCoin()));
        }
        // The coin passed on is the second coin amount, not the award shown above. It is what the
        // finish dialog later displays.
        initAd(mSignBean.getData().getAdvertisingPositionId(), mSignBean.getData().getSecondCoin());

        loadInformationAd(mInformationAd);
    }

    private void loadInformationAd(String informationAd) {
        // All callbacks are empty, so ad failures do not affect the rest of the dialog.
        new AdInformation(mActivity, 92, mAdContainer, informationAd, new ADBase.OnTaskListener() {
            @Override
            public void onTaskFinish() {
            }

            @Override
            public void onRewardTaskFinish() {
            }

            @Override
            public void onTaskError() {
            }

            @Override
            public void onTaskClose() {
            }
        }).pull();
    }

    private void initAd(String adId, String coin) {
        if (mGetAD == null) {
            return;
        }
        mGetAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first and the video is requested afterwards. upTask
                // later uses mActivity, so it runs after this dialog is gone.
                dismiss();
                AdSuyiRewardVideo adSuyi = new AdSuyiRewardVideo(mActivity, adId, mTaskId, new ADBase.OnTaskListener() {
                    @Override
                    public void onTaskFinish() {

                    }

                    @Override
                    public void onRewardTaskFinish() {
                        // Only the reward callback claims the bonus. Finishing, an error, or
                        // closing without the reward does nothing.
                        upTask(mActivity, coin);
                    }

                    @Override
                    public void onTaskError() {

                    }

                    @Override
                    public void onTaskClose() {
                    }
                });

                adSuyi.pull();
            }
        });
    }

    /**
     * The context selects the HttpHelper instance, while the result dialog always uses mActivity.
     */
    public void upTask(Context context, String coin) {
        Map<String, Object> datas = new HashMap<>(1);
        // When not logged in, an empty body is posted.
        if (GarviRaSDK.isLogin()) {
            datas.put("accountId", GarviRaSDK.config().getUserId());
        }
        HttpHelper.getInstance(context)
                .postBody(true, "https://api.example/pub/signing/task/bonus", datas, new HttpCallBack<BaseRespose>() {
                    @Override
                    public void onSuccess(BaseRespose baseRespose) {
                        // The response is not inspected. Any success shows the dialog with the
                        // coin string captured from initAd.
                        TaskFinishDialog finishDialog = new TaskFinishDialog(mActivity, "恭喜，您已完成翻倍任务！", coin);
                        finishDialog.show();
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }
}
