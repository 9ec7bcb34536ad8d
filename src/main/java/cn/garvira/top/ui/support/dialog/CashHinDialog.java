/*
 * Decides when a withdrawal hint should appear and reports it through GarviRaDialogCallback.onShow
 * rather than showing itself. The constructor calls loadTask at once. A guest gets a countdown of
 * 1 or 10 seconds, depending on isInternal. A logged-in user gets a request instead, and a data
 * value of 0 triggers onShow. Showing the dialog cancels any pending countdown. Close and confirm
 * forward to the listener before dismissing.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.WithDrawStatusBean;
import cn.garvira.top.ui.imp.GarviRaDialogCallback;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.HashMap;

/**
 * 提现提示Dialog
 *
 */
public class CashHinDialog extends BaseDialog {
    private CountDownTimer mTimer;
    private GarviRaDialogCallback mListener;
    private boolean mIsInternal;
    public CashHinDialog(Activity activity, boolean isInternal) {
        super(activity);
        this.mIsInternal = isInternal;
        setView(R.layout.sha_dialog_cash_hint_layout)
                .width(WindowManager.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
        // loadTask runs before any listener can be set, which works because both the timer and the
        // request read mListener only when they complete.
        loadTask();
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onClose();
                }
                dismiss();
            }
        });
        findViewById(R.id.img_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void loadTask() {
        if (!GarviRaSDK.isLogin()) {
            startTimer();
        } else {
            HashMap<String, Object> params = new HashMap<>(2);
            HttpHelper.getInstance(mActivity).get("https://api.example/pub/user/couple/task", params,
                    new HttpCallBack<WithDrawStatusBean>() {
                        @Override
                        public void onSuccess(WithDrawStatusBean respose) {
                            try {
                                // Only a data value of 0 leads to onShow, and only while the host
                                // activity is not destroyed and a listener exists.
                                if (respose.getData() == 0){
                                    if (mListener != null && !mActivity.isDestroyed()){
                                        mListener.onShow();
                                    }
                                }
                            } catch (Exception e) {
                                onFailed("解析异常");
                            }
                        }

                        @Override
                        public void onFail(String errorMsg) {
                        }
                    });
        }
    }

    private void startTimer() {
        // Example: isInternal true gives a 1000 ms countdown and false gives 10000 ms; the 1000 ms
        // ticks do nothing, and only onFinish acts.
        mTimer = new CountDownTimer(mIsInternal ? 1000 : 10000, 1000) {
            @Override
            public void onTick(long l) {
            }
            @Override
            public void onFinish() {
                if (!mActivity.isDestroyed() && mListener != null){
                    mListener.onShow();
                }
            }
        };
        mTimer.start();
    }

    @Override
    public void show (){
        super.show();
        // Cancelling right after super.show means a countdown still running when the dialog
        // appears never fires onShow.
        cancelTimer();
    }
    /**
     * Does nothing for logged-in users, since that path never creates a timer.
     */
    public void cancelTimer(){
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void setOnDialogListener(GarviRaDialogCallback listener) {
        this.mListener = listener;
    }

}
