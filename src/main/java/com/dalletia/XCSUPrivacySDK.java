/*
 * Runs a privacy-consent and permission flow for an Android app and reports each outcome to the
 * caller as a typed PrivacyEvent. The static init methods store the Application and config in
 * static fields and bump a persisted init counter. start then picks one path: finish at once if
 * consent is already known, redirect to a tourist activity, show a permission info dialog, or show
 * the protocol dialog, whose listener records choices in SPUtils and forwards events. The
 * requestPermission overloads wrap PermissionManager and translate its result callbacks into the
 * same events. Because start and isJudgmentNewOrOldLoadAd read the stored config, an init that
 * takes a config is expected to run first.
 */
package com.dalletia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalletia.olduserandcompliance.NOUJudgment;
import com.dalletia.olduserandcompliance.PermissionManager;
import com.dalletia.olduserandcompliance.R;
import com.dalletia.olduserandcompliance.XCSUPrivacyConfig;
import com.dalletia.olduserandcompliance.bean.PrivacyAgreeEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyAlreadyGrantEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyAutoInitEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyCurrentGrantEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyDisAgreeEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyFinishEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyGrantEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyPermissionCancelEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyPermissionDeniedEvent;
import com.dalletia.olduserandcompliance.bean.PrivacyPermissionJumpSettingEvent;
import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;
import com.dalletia.olduserandcompliance.util.DebuggerUtils;
import com.dalletia.olduserandcompliance.util.PermissionUtils;
import com.dalletia.olduserandcompliance.util.SPUtils;
import com.dalletia.olduserandcompliance.util.SignCheckUtils;
import com.dalletia.olduserandcompliance.util.StringUtil;
import com.dalletia.olduserandcompliance.widget.HintDialog;
import com.dalletia.olduserandcompliance.widget.PermissionInfoDialog;
import com.dalletia.olduserandcompliance.widget.ProtocolCheckDialog;
import com.dalletia.olduserandcompliance.widget.ProtocolDialog;

import java.util.List;

/**
 * @desc 管理合规等一些流程的类
 */
public final class XCSUPrivacySDK {
    /**
     * 静态变量
     */
    private static volatile XCSUPrivacySDK instance = null;
    /**
     * The Application and config live in static fields, so the singleton itself holds no state,
     * and each init call overwrites the values left by the previous one.
     */
    private static Application mApplication;
    private static XCSUPrivacyConfig mConfig;
    private static boolean isDebuggable;


    /**
     * Returns the Application from the most recent init, or null if init has not run yet.
     */
    public Application getApplication() {
        return mApplication;
    }

    /**
     * 获取对象
     *
     * @return XCSUPrivacySDK对象
     */

    public static XCSUPrivacySDK instance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the lock ensures only one instance is created.
        if (instance == null) {
            synchronized (XCSUPrivacySDK.class) {
                if (instance == null) {
                    instance = new XCSUPrivacySDK();
                }
            }
        }
        return instance;
    }

    public XCSUPrivacyConfig getConfig() {
        return mConfig;
    }


    /**
     * Leaves mConfig as it was, which is null if no config-taking init has run. Each call adds one
     * to the persisted counter, so two calls raise it by 2.
     */
    public static void init(Application application) {
        NOUJudgment.init(application);
        XCSUPrivacySDK.mApplication = application;
        SPUtils.setInit(SPUtils.initCount() + 1);
    }


    /**
     * Passes privacyAlwaysTest as false, so the debuggable-state check is skipped.
     */
    public static void init(Application application, XCSUPrivacyConfig config) {
        init(application, false, config);

    }


    /**
     * @param application       Application
     * @param privacyAlwaysTest 是否在非Debug模式下检测可调试状态
     */
    public static void init(Application application, boolean privacyAlwaysTest, XCSUPrivacyConfig config) {
        // NOUJudgment is initialised before the static fields are stored, as in the config-less
        // overload.
        NOUJudgment.init(application);
        XCSUPrivacySDK.mApplication = application;
        XCSUPrivacySDK.mConfig = config;
        // The debuggable check runs only when the caller asks for it. The counter increment below
        // runs on every call regardless.
        if (privacyAlwaysTest) {
            DebuggerUtils.checkDebuggableInNotDebugModel(application);
        }
        // 重复操作累加
        SPUtils.setInit(SPUtils.initCount() + 1);

    }


    /**
     * Plain start: tourist mode is off and isAgree is null, so the persisted agreement flag
     * decides whether any dialog appears.
     */
    public void start(FragmentActivity activity, final OnPrivacyCallBack callBack, String... permissions) {
        start(activity, false, null, callBack, permissions);
    }


    /**
     * A non-null isAgree overrides the persisted agreement flag in both directions.
     */
    public void start(FragmentActivity activity, Boolean isAgree, final OnPrivacyCallBack callBack, String... permissions) {
        start(activity, false, isAgree, callBack, permissions);
    }


    /**
     * The tourist variants pass isWithTourist as true. The flag is consulted only when the
     * protocol dialog reports onGoTourist.
     */
    public void startWithTourist(FragmentActivity activity, final OnPrivacyCallBack callBack, String... permissions) {
        start(activity, true, null, callBack, permissions);
    }


    public void startWithTourist(FragmentActivity activity, Boolean isAgree, final OnPrivacyCallBack callBack, String... permissions) {
        start(activity, true, isAgree, callBack, permissions);
    }


    /**
     * @param activity      与dialog 属于同一个activity的fm
     * @param isWithTourist 是否支持游客模式
     * @param isAgree       用户自定义开屏页面判断是否同意隐私政策
     * @param callBack      回调
     * @param permissions   权限组
     */
    public void start(final FragmentActivity activity, final Boolean isWithTourist, Boolean isAgree, final OnPrivacyCallBack callBack, String... permissions) {
        // 签名校验
        SignCheckUtils signCheckUtils = new SignCheckUtils(activity, "SHA1");
        // This local variable shadows the static field. It is read through instance().getConfig(),
        // which returns that same static value.
        XCSUPrivacyConfig mConfig = instance().getConfig();
        String sha1 = null;
        if (mConfig != null) {
            sha1 = mConfig.getSign();
        }

        // The signature check runs only when the config supplies a sign value. On a mismatch the
        // activity is finished and the callback receives no event.
        if (sha1 != null) {
            if (!signCheckUtils.check(sha1)) {
                new AlertDialog.Builder(activity)
                        .setMessage("签名验证失败")
                        .setPositiveButton("确定", null).show();
                activity.finish();
                return;
            }
        }

        // 初始化权限工具类
        final PermissionUtils permissionUtils = new PermissionUtils(activity, activity.getSupportFragmentManager());


        /**
         *  用户自定判断是否同意隐私政策
         */
        if (isAgree != null ? isAgree : SPUtils.isAgreePrivacy()) {
            // A non-null isAgree wins over the stored flag. For example, isAgree FALSE shows the
            // dialogs even after the user agreed earlier. On this path the callback sees
            // AutoInit(true) followed by Finish.
            if (callBack != null) {
                callBack.onEvent(new PrivacyAutoInitEvent(true));
                callBack.onEvent(new PrivacyFinishEvent());
            }
            return;
        }


        /*是否传入了需申请的权限*/
        boolean isHavePermission = false;
        // Null and zero-length varargs both count as no permissions. The dialog below is built
        // with the same test.
        if (permissions != null && permissions.length > 0) {
            isHavePermission = true;
        }

        // 进行合规验证
        final ProtocolDialog dialog = new ProtocolDialog(activity, !(permissions == null || permissions.length <= 0));
        // A persisted tourist choice plus a configured tourist class sends the user straight to
        // that activity and finishes this one before any dialog is shown.
        if (SPUtils.isGoTourist() && mConfig.getTouristClassPath() != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName(activity.getPackageName(), mConfig.getTouristClassPath());
            activity.startActivity(intent);
            activity.finish();
            return;
        }

        // In this mode the protocol dialog is never shown. If permissions were already requested
        // once, the flow finishes at once; otherwise only the permission info dialog appears.
        if (mConfig != null && mConfig.isJumpPrivacyProtocolOnlyRequestPermission()) {
            if (SPUtils.isRequestPermission()) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyAutoInitEvent(true));
                    callBack.onEvent(new PrivacyFinishEvent());
                }
                return;
            }
            showInfoDialog(activity, permissionUtils, callBack, permissions);
            return;
        }

        // Copied into a final local so the anonymous listener can capture it.
        final boolean finalHavePermission = isHavePermission;
        dialog.setDialogListener(new ProtocolDialog.OnDialogListener() {
            @Override
            public void onAgree() {
                // With permissions requested, or with no callback, only agreement is saved and an
                // Agree event sent; the Finish event is left to the later permission path. Without
                // permissions and with a callback, the tourist flag is also cleared and Finish
                // follows Agree at once.
                if (finalHavePermission || callBack == null) {
                    SPUtils.setAgreePrivacy(true);
                    if (callBack != null) {
                        callBack.onEvent(new PrivacyAgreeEvent());
                    }
                } else {
                    SPUtils.setAgreePrivacy(true);
                    SPUtils.setIsGoTourist(false);
                    callBack.onEvent(new PrivacyAgreeEvent());
                    callBack.onEvent(new PrivacyFinishEvent());
                }
            }

            @Override
            public void onKnow() {
                // AutoInit(false) is sent before the request. The callback is then handed to
                // PermissionUtils, which reports the permission results itself.
                if (callBack != null) {
                    callBack.onEvent(new PrivacyAutoInitEvent(false));
                }
                // 申请权限
                permissionUtils.requestPer(callBack, permissions);
            }

            @Override
            public void onRefuse() {
                // Recording that permissions were requested makes a later start in jump-only mode
                // skip straight to Finish at the check above.
                SPUtils.setRequestPermission(true);
                if (callBack != null) {
                    callBack.onEvent(new PrivacyAutoInitEvent(true));
                    callBack.onEvent(new PrivacyFinishEvent());
                }
            }

            @Override
            public void onDisAgree() {
                // Nothing is persisted here, so the next start shows the dialog again.
                if (callBack != null) {
                    callBack.onEvent(new PrivacyDisAgreeEvent());
                }
            }

            @Override
            public void onGoTourist() {
                // Ignored unless tourist mode was requested. A missing tourist class path raises
                // IllegalArgumentException after the dialog has been dismissed.
                if (isWithTourist) {
                    dialog.dismiss();
                    if (XCSUPrivacySDK.mConfig.getTouristClassPath() == null) {
                        throw new IllegalArgumentException("未配置浏览模式 Activity");
                    }
                    // When the current activity already is the tourist activity (compared by local
                    // class name), the method returns after dismissing, without setting the
                    // tourist flag or relaunching.
                    if (XCSUPrivacySDK.mConfig.getTouristClassPath() != null && XCSUPrivacySDK.mConfig.getTouristClassPath().equals(activity.getLocalClassName())) {
                        return;
                    }
                    // Persisting the tourist flag makes the next start redirect early at the
                    // tourist check above.
                    SPUtils.setIsGoTourist(true);
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName(activity.getPackageName(), XCSUPrivacySDK.mConfig.getTouristClassPath());
                    activity.startActivity(intent);
                    activity.finish();

                }
            }
        });
        // setCancelable(false) keeps back presses from dismissing the dialog, so one of the
        // listener methods must end the flow.
        dialog.show();
        dialog.setCancelable(false);
    }


    /**
     * Two-permission shortcut with springBackHeight 0, using the constructor that takes no
     * gravity.
     */
    public void requestPermission(FragmentActivity activity, String permissions1, String permissions2, final OnPrivacyCallBack callback, String... tips) {
        requestPermission(activity, permissions1, permissions2, 0, callback, tips);
    }


    /**
     * Three-permission shortcut with springBackHeight 0.
     */
    public void requestPermission(FragmentActivity activity, String permissions1, String permissions2, String permissions3, final OnPrivacyCallBack callback, String... tips) {
        requestPermission(activity, permissions1, permissions2, permissions3, 0, callback, tips);
    }


    public void requestPermission(FragmentActivity activity, String permissions1, String permissions2, int springBackHeight, final OnPrivacyCallBack callBack, String... tips) {
        // Every PermissionManager result is mapped one-to-one to a PrivacyEvent, and each is
        // dropped silently when callBack is null.
        PermissionManager permissionManager = new PermissionManager(activity, springBackHeight);
        permissionManager.setResultCallback(new PermissionManager.OnResultCallback() {
            @Override
            public void onGrant(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyGrantEvent(permissions));
                }
            }

            @Override
            public void onAlreadyGranted() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyAlreadyGrantEvent());
                }
            }

            @Override
            public void onCurrentGranted(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyCurrentGrantEvent(permissions));
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyFinishEvent());
                }
            }

            @Override
            public void onDenied() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionDeniedEvent());
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionCancelEvent());
                }
            }

            @Override
            public void onJumpToSetting() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionJumpSettingEvent());
                }
            }
        });
        // The tips are handed over before request is called, so they are in place when the request
        // begins.
        permissionManager.requestPermissionWithTip(tips);
        permissionManager.request(permissions1, permissions2);
    }


    /**
     * Same mapping as the height-only variant, but the manager is also given a gravity for its
     * spring-back layout.
     */
    public void requestPermission(FragmentActivity activity, String permissions1, String permissions2, int springBackHeight, int springBackGravity, final OnPrivacyCallBack callBack, String... tips) {
        PermissionManager permissionManager = new PermissionManager(activity, springBackHeight, springBackGravity);
        permissionManager.setResultCallback(new PermissionManager.OnResultCallback() {
            @Override
            public void onGrant(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyGrantEvent(permissions));
                }
            }

            @Override
            public void onAlreadyGranted() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyAlreadyGrantEvent());
                }
            }

            @Override
            public void onCurrentGranted(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyCurrentGrantEvent(permissions));
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyFinishEvent());
                }
            }

            @Override
            public void onDenied() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionDeniedEvent());
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionCancelEvent());
                }
            }

            @Override
            public void onJumpToSetting() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionJumpSettingEvent());
                }
            }
        });
        permissionManager.requestPermissionWithTip(tips);
        permissionManager.request(permissions1, permissions2);
    }


    /**
     * Three-permission form with gravity. The event mapping is identical to the two-permission
     * overloads.
     */
    public void requestPermission(FragmentActivity activity, String permissions1, String permissions2, String permissions3, int springBackHeight, int springBackGravity, final OnPrivacyCallBack callBack, String... tips) {
        PermissionManager permissionManager = new PermissionManager(activity, springBackHeight, springBackGravity);
        permissionManager.setResultCallback(new PermissionManager.OnResultCallback() {
            @Override
            public void onGrant(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyGrantEvent(permissions));
                }
            }

            @Override
            public void onAlreadyGranted() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyAlreadyGrantEvent());
                }
            }

            @Override
            public void onCurrentGranted(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyCurrentGrantEvent(permissions));
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyFinishEvent());
                }
            }

            @Override
            public void onDenied() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionDeniedEvent());
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionCancelEvent());
                }
            }

            @Override
            public void onJumpToSetting() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionJumpSettingEvent());
                }
            }
        });
        permissionManager.requestPermissionWithTip(tips);
        permissionManager.request(permissions1, permissions2, permissions3);
    }


    /**
     * Three-permission form without gravity. It builds the manager with the height-only
     * constructor.
     */
    public void requestPermission(FragmentActivity activity, String permissions1, String permissions2, String permissions3, int springBackHeight, final OnPrivacyCallBack callBack, String... tips) {
        PermissionManager permissionManager = new PermissionManager(activity, springBackHeight);
        permissionManager.setResultCallback(new PermissionManager.OnResultCallback() {
            @Override
            public void onGrant(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyGrantEvent(permissions));
                }
            }

            @Override
            public void onAlreadyGranted() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyAlreadyGrantEvent());
                }
            }

            @Override
            public void onCurrentGranted(List<String> permissions) {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyCurrentGrantEvent(permissions));
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyFinishEvent());
                }
            }

            @Override
            public void onDenied() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionDeniedEvent());
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionCancelEvent());
                }
            }

            @Override
            public void onJumpToSetting() {
                if (callBack != null) {
                    callBack.onEvent(new PrivacyPermissionJumpSettingEvent());
                }
            }
        });
        permissionManager.requestPermissionWithTip(tips);
        permissionManager.request(permissions1, permissions2, permissions3);
    }


    /**
     * 未同意隐私政策时弹出协议提示（默认提示文字）
     *
     * @param activity 用于显示提示的页面
     * @return true 已同意
     */
    public boolean checkProtocolByDefault(FragmentActivity activity, boolean isAgreePrivacy) {
        // Any exception, such as a failed string lookup, makes the method return false, the same
        // result as not agreed.
        try {
            return checkProtocol(activity, activity.getString(R.string.ad_compliance_protocol_check_msg), activity.getString(R.string.ad_compliance_protocol_check_confirm), isAgreePrivacy);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Differs from the default variant only in the message resource used.
     */
    public boolean checkProtocolByPolicy(FragmentActivity activity, boolean isAgreePrivacy) {
        try {
            return checkProtocol(activity, activity.getString(R.string.ad_compliance_protocol_check_msg2), activity.getString(R.string.ad_compliance_protocol_check_confirm), isAgreePrivacy);
        } catch (Exception e) {
            return false;
        }
    }


    public boolean checkProtocol(final FragmentActivity activity, String msg, String confirm, boolean isAgreePrivacy) {
        // The result simply echoes isAgreePrivacy; SPUtils is not read here. When it is false, the
        // dialog is built with the given texts, an exception during building is only printed, and
        // false is still returned.
        if (!isAgreePrivacy) {
            try {
                ProtocolCheckDialog.Builder(activity)
                        .setMsg(msg)
                        .setConfirm(confirm).build();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * 是否同意隐私政策
     */
    public static boolean isAgreePrivacy() {
        // Reads the persisted flag written by onAgree in start.
        return SPUtils.isAgreePrivacy();
    }


    /**
     * 判断新老用户广告加载方式，Debug 配置下返回 false
     */
    public static boolean isJudgmentNewOrOldLoadAd() {
        // Needs mConfig set by a config-taking init. A debug config forces false without
        // consulting NOUJudgment.
        if (mConfig.isDebug()) {
            return false;
        }
        return NOUJudgment.isJudgmentNewOrOldLoadAd();
    }


    /**
     * 获取初始化次数
     */
    public int initCount() {
        // Reports the persisted counter that every init call increments.
        return SPUtils.initCount();
    }


    public void showDeleteUserDialog(Activity activity, String msg, final HintDialog.OnClickListener listener) {
        // The message is turned into styled text by StringUtil.formatSpanned with the color string
        // passed here before the dialog is shown. Clicks go to the caller's listener.
        HintDialog dialog = new HintDialog(activity
                , StringUtil.formatSpanned(msg, "#FD3D45"));
        dialog.setOnClickListener(listener);
        dialog.show();
    }


    /**
     * Used only in jump-only mode. agree sends AutoInit(false) and starts the permission request;
     * onRefuse sends AutoInit(true) and Finish, and then saves the flag that skips this dialog on
     * later starts.
     */
    private void showInfoDialog(Activity activity, final PermissionUtils permissionUtils, final OnPrivacyCallBack mListener, final String... permissions) {
        PermissionInfoDialog permissionInfoDialog = new PermissionInfoDialog(activity);
        permissionInfoDialog.setOnClickDisagreeListener(new PermissionInfoDialog.OnClickDisagreeListener() {
            @Override
            public void agree() {
                /*权限申请*/
                if (mListener != null) {
                    mListener.onEvent(new PrivacyAutoInitEvent(false));
                }
                permissionUtils.requestPer(mListener, permissions);
            }

            @Override
            public void onRefuse() {
                if (mListener != null) {
                    mListener.onEvent(new PrivacyAutoInitEvent(true));
                    mListener.onEvent(new PrivacyFinishEvent());
                }
                SPUtils.setRequestPermission(true);
            }
        });
        // Made non-cancelable after showing, so the user must choose agree or refuse.
        permissionInfoDialog.show();
        permissionInfoDialog.setCancelable(false);
    }


    /**
     * 隐私流程事件回调接口
     */
    public interface OnPrivacyCallBack {
        /**
         * Single entry point for every flow outcome; receivers tell outcomes apart by the concrete
         * PrivacyEvent subclass.
         */
        void onEvent(PrivacyEvent event);
    }
}
