/*
 * Singleton entry point that stores the application, config and state passed to init in static
 * fields, then exposes the SDK screens, the WeChat-style response hook and two gated dialogs.
 * config() reads those statics and throws until init has supplied a config with a non-empty app
 * id, so isLogin and other callers depend on init having run. Both dialogs are gated by persisted
 * flags in SPUtils and record that they were shown, so each appears only while its flag permits.
 * The cash hint dialog is kept in an instance field so its dismiss listener and getCashHinDialog
 * can reach it.
 */
package cn.garvira.top;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.garvira.top.support.InitManager;
import cn.garvira.top.ui.activity.ShaPosterActivity;
import cn.garvira.top.ui.activity.WxBaseActivity;
import cn.garvira.top.ui.bean.GarviRaConfig;
import cn.garvira.top.ui.home.ShaPosterFragment;
import cn.garvira.top.ui.imp.GarviRaDialogCallback;
import cn.garvira.top.ui.imp.GarviRaState;
import cn.garvira.top.ui.support.dialog.CashHinDialog;
import cn.garvira.top.ui.support.dialog.CashOpenDialog;
import cn.garvira.top.ui.support.dialog.SignHintDialog;
import cn.garvira.top.utils.LogUtils;
import cn.garvira.top.utils.NOUJudgment;
import cn.garvira.top.utils.SPUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class GarviRaSDK {

    /**
     * volatile lets the double-checked locking in instance() publish a fully constructed object to
     * other threads.
     */
    private static volatile GarviRaSDK mGarviRaSDK = null;
    private static Application mContext;
    private static GarviRaConfig mConfig;
    private static GarviRaState mState;
    private GarviRaSDK() {

    }
    private CashHinDialog cashHinDialog;

    public static GarviRaSDK instance() {
        if (mGarviRaSDK == null) {
            synchronized (GarviRaSDK.class) {
                if (mGarviRaSDK == null) {
                    mGarviRaSDK = new GarviRaSDK();
                }
            }
        }
        return mGarviRaSDK;
    }

    //初始化
    public void init(Application context, GarviRaConfig config,GarviRaState mState) {
        LogUtils.d("🐚SDK ==> 初始化中");
        // Debug configs set the log level to 1, others to 5.
        LogUtils.currentLevel = config.isDebug()? 1 : 5;
        mContext = context;
        mConfig = config;
        // The parameter shadows the static field, so the class name is needed to assign the field.
        GarviRaSDK.mState = mState;
        //入口
        InitManager.init(context, config);
    }

    public static Fragment getGarviRaFragment() {
        // Each call builds a new fragment, always with the argument true.
        return ShaPosterFragment.newInstance(true);
    }

    public static void openGarviRaActivity(Activity context) {
        Intent intent = new Intent(context, ShaPosterActivity.class);
        context.startActivity(intent);
    }


    /**
     * Forwards the response to WxBaseActivity's static handler with the given activity.
     */
    public static void onBaseResp(Activity context, BaseResp baseResp) {
        WxBaseActivity.onBaseResp(context,baseResp);
    }

    /**
     * 展示注册弹窗
     */
    public void showSignDialog(Activity activity, GarviRaDialogCallback listener) {
        // Both NOUJudgment.isCanShow() and SPUtils.isShowSignDialog() must return true, or nothing
        // is created and the listener is never called.
        if (NOUJudgment.isCanShow() && SPUtils.isShowSignDialog()) {//展示过，就不在展示
            SignHintDialog hintDialog = new SignHintDialog(activity);
            hintDialog.setOnDialogListener(new GarviRaDialogCallback() {
                @Override
                public void onConfirm() {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }

                @Override
                public void onClose() {
                    if (listener != null) {
                        listener.onClose();
                    }
                }

                // show() and the SPUtils write happen here, so the dialog appears, and is recorded
                // as shown, only once SignHintDialog invokes this listener's onShow.
                @Override
                public void onShow() {
                    if (listener != null) {
                        listener.onShow();
                    }
                    hintDialog.show();
                    SPUtils.setShowDialog();
                }
            });
        }
    }


    /**
     * 展示每日提现弹窗
     */
    public void showCashDialog(Activity activity,boolean isVideo, GarviRaDialogCallback listener) {
        // Skipped entirely once SPUtils reports the cash dialog as shown, which onShow below
        // records.
        if (!SPUtils.isShowCashDialog()) {//展示过，就不在展示
            // Stored in the field so the dismiss listener and getCashHinDialog see it; each
            // qualifying call replaces the previous instance.
            cashHinDialog = new CashHinDialog(activity,isVideo);
            cashHinDialog.setOnDialogListener(new GarviRaDialogCallback() {
                @Override
                public void onConfirm() {
                    //确认后打开红包弹窗
                    CashOpenDialog dialog = new CashOpenDialog(activity);
                    // The second dialog forwards its three events to the caller's listener,
                    // checking for null each time.
                    dialog.setOnDialogListener(new GarviRaDialogCallback() {
                        @Override
                        public void onConfirm() {
                            if(listener!=null){
                                listener.onConfirm();
                            }
                        }

                        @Override
                        public void onClose() {
                            if(listener!=null){
                                listener.onClose();
                            }
                        }

                        @Override
                        public void onShow() {
                            if(listener!=null){
                                listener.onShow();
                            }
                        }
                    });
                    //展示弹窗 标记弹窗已展示
                    SPUtils.setOpenCashDialog(true);
                    // The opened flag is written before show(), so it is recorded even if showing
                    // fails.
                    dialog.show();
                }

                @Override
                public void onClose() {
                    if(listener!=null){
                        listener.onClose();
                    }
                }

                // As with the sign dialog, the hint dialog is shown and marked shown only when it
                // calls onShow.
                @Override
                public void onShow() {
                    cashHinDialog.show();
                    SPUtils.setShowCashDialog(true);
                }
            });
            cashHinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Stops the hint dialog's timer on every dismissal, whether closed or
                    // confirmed.
                    cashHinDialog.cancelTimer();
                }
            });
        }
    }


    public static  Context context(){
        return mContext;
    }

    public static GarviRaState state(){
        return mState;
    }

    /**
     * Returns true only when the config holds a non-empty user id; because config() throws when no
     * valid config is set, calling this before init raises IllegalArgumentException.
     */
    public static boolean isLogin() {
        if(config()==null){
            return false;
        }
        return !TextUtils.isEmpty(config().getUserId());
    }


    /**
     * Fails fast when init has not run or the app id is empty. When a state was supplied, each
     * call overwrites the config's user id with state.initialUserId(), so the state rather than
     * the stored config is the source of the user id.
     */
    public static GarviRaConfig config() {
        if(mConfig==null || TextUtils.isEmpty(mConfig.getAppId())){
            LogUtils.d( "Config或appId 为空");
            throw new IllegalArgumentException("Config或appId 为空");
        }
        if(mState!=null){
            mConfig.setUserId(mState.initialUserId());
        }
        return mConfig;
    }

    public CashHinDialog getCashHinDialog() {
        return cashHinDialog;
    }
}
