/*
 * Base for ad-driven tasks. The main constructor turns a task-type string into an int code and
 * keeps the raw string as the position id. Subclasses report load results through whenAdLoaded and
 * whenAdError, which hide the loading view and show an error toast. The no-argument constructor
 * leaves every field null, which both helpers guard against.
 */
package cn.garvira.top.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDialog;

import cn.garvira.top.utils.CommonUtil;

public abstract class ADBase {
    public static final String AD_TYPE_INFORMATION_SMALL = "信息流小图";
    public static final String AD_TYPE_INFORMATION_BIG = "信息流大图";
    public static final String AD_TYPE_REWARD = "激励视频";
    protected Context mContext;
    protected int mTaskType;
    protected String mPosId;
    protected Handler mMainHandler;
    protected CommonUtil commonUtil;
    protected OnTaskListener mListener;
    protected AppCompatDialog mAdContentDialog;

    public ADBase() {

    }

    public ADBase(Context context, String taskType, OnTaskListener listener) {
        commonUtil = new CommonUtil();
        mContext = context;
        try {
            // Example: "12" gives 12; a non-numeric value such as "abc" falls back to 103, while
            // mPosId still keeps "abc".
            mTaskType = Integer.parseInt(taskType);
        } catch (Exception e) {
            mTaskType = 103;
        }
        mPosId = taskType;
        mListener = listener;
        // Bound to the main looper so subclasses can post UI work from any thread.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public abstract void onDestroy();

    public void pull() {

    }

    protected void whenAdLoaded() {
        if (commonUtil != null) {
            commonUtil.hideLoading();
        }
    }

    protected void whenAdError(String message) {
        if (commonUtil != null) {
            commonUtil.hideLoading();
        }
        if (mContext != null) {
            CommonUtil.showToast(mContext, message);
        }
    }

    public int getAdContentLayoutId() {
        return 0;
    }

    public interface OnTaskListener {
        void onRewardTaskFinish();

        void onTaskFinish();

        void onTaskClose();

        void onTaskError();
    }
}
