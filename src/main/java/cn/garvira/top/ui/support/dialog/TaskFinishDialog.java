/*
 * Shows a centered, full-width dialog that reports a finished task's coin reward, with an optional
 * title, confirm and close controls that dismiss it, and an ad slot. The constructors store the
 * texts and pick the layout, and initView later fills the views from those fields and then
 * requests an ad.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdInformation;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

/**
 * 完成任务弹框
 */
public class TaskFinishDialog extends BaseDialog {
    private TextView tvTitle;
    private TextView tvCoin;
    /**
     * Shown with a leading plus sign, so a coin value of "50" appears as "+50".
     */
    private String mCoinNum;
    /**
     * Set only by the three-argument constructor; if it is null or empty, the title text from the
     * layout stays.
     */
    private String mTitle;
    private FrameLayout mAdContainer;

    public TaskFinishDialog(@NonNull Activity context, String coin) {
        super(context);
        this.mCoinNum = coin;
        setView(R.layout.sha_dialog_task_finish)
                .gravity(Gravity.CENTER)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TaskFinishDialog(@NonNull Activity context, String title, String coin) {
        super(context);
        this.mCoinNum = coin;
        this.mTitle = title;
        setView(R.layout.sha_dialog_task_finish)
                .gravity(Gravity.CENTER)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        tvCoin = (TextView) findViewById(R.id.tv_coin);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        tvCoin.setText("+" + mCoinNum);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Assigned before loadInformationAd runs, which passes this container to the ad.
        mAdContainer = (FrameLayout) findViewById(R.id.ad_container);
        loadInformationAd();
    }
    private void loadInformationAd(){
        // Uses the activity held by the base dialog, and pull() starts the request.
        new AdInformation(mActivity, 0x5c, mAdContainer, "YOUR_AD_POSITION_ID", new ADBase.OnTaskListener() {
            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onRewardTaskFinish() {

            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onTaskError() {

            }
        }).pull();
    }
}
