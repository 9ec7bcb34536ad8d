/*
 * Requests runtime permissions for a FragmentActivity through PermissionUtils and forwards each
 * outcome to an OnResultCallback. Two lazily built PermissionSubTipDialogs support this: one
 * explains or re-asks, the other sends the user to the app's system settings page.
 * requestPermission asks at once and shows a dialog only after a denial. requestPermissionWithTip
 * only prepares a PermissionUtils; one of the request overloads must follow, which first shows the
 * explanation dialog and runs the prepared request on confirm. The manager is the default callback
 * of both dialogs, and every event reads mResultCallback when it fires, so a null callback
 * silently drops events.
 */
package com.dalletia.olduserandcompliance;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.LayoutRes;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalletia.olduserandcompliance.util.PermissionUtils;
import com.dalletia.olduserandcompliance.util.SPUtils;
import com.dalletia.olduserandcompliance.widget.PermissionSubTipDialog;

import java.util.List;

public class PermissionManager implements PermissionSubTipDialog.OnResultCallback {

    private String mTitle,mMessage;
    private String mkey;
    private String[] mRequestPermissions;
    private PermissionSubTipDialog mRequestAgainDialog;
    private PermissionSubTipDialog mGoSettingDialog;
    private FragmentActivity mActivity;
    private OnResultCallback mResultCallback;
    private PermissionUtils mPermissionUtils;

    /**
     * A value of 0 means the dialog uses its default layout, and the manager then sets the button
     * texts from string resources.
     */
    private int layoutReqId = 0;
    private int layoutSettingId = 0;
    /**
     * These three values and the two cancel flags are passed unchanged to both dialogs;
     * constructors that do not take them leave them at -1000 and false.
     */
    private int dialogGravity = -1000;
    private int dialogWidth = -1000;
    private int dialogHeight = -1000;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;

    /**
     * The fragment's activity is captured once here, so the fragment must already be attached when
     * this manager is built.
     */
    public PermissionManager(Fragment fragment) {
        this.mTitle = "";
        this.mMessage = "";
        this.mActivity = fragment.getActivity();
        init();
    }

    public PermissionManager(FragmentActivity activity) {
        this.mTitle = "";
        this.mMessage = "";
        this.mActivity = activity;
        init();
    }

    public PermissionManager(FragmentActivity activity, int layout) {
        this.mTitle = "";
        this.mMessage = "";
        this.mActivity = activity;
        this.layoutReqId = layout;
        init();
    }

    public PermissionManager(FragmentActivity mActivity, @LayoutRes int layoutReqId, @LayoutRes int layoutSettingId) {
        this.mTitle = "";
        this.mMessage = "";
        this.mActivity = mActivity;
        this.layoutReqId = layoutReqId;
        this.layoutSettingId = layoutSettingId;
        init();
    }

    public PermissionManager(FragmentActivity mActivity, @LayoutRes int layoutReqId, @LayoutRes int layoutSettingId, int dialogGravity, int dialogWidth, int dialogHeight, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        this.mTitle = "";
        this.mMessage = "";
        this.mActivity = mActivity;
        this.layoutReqId = layoutReqId;
        this.layoutSettingId = layoutSettingId;
        this.dialogGravity = dialogGravity;
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        init();
    }

    private void init() {
    }

    /**
     * Creates both dialogs if they do not exist yet. The request overloads later overwrite the
     * request-again dialog's title, and the tip flow overwrites the settings dialog's title with
     * mTitle.
     */
    public PermissionManager setDialogTitle(String title) {
        getRequestAgainDialog().setTitle(title);
        getGoSettingDialog().setTitle(title);
        return this;
    }

    public PermissionManager setDialogMessage(String message) {
        getRequestAgainDialog().setMessage(message);
        getGoSettingDialog().setMessage(message);
        return this;
    }

    /**
     * The dialog is built only once, so constructor-supplied layout and size settings apply only
     * to the first creation. With a custom layout, the button texts are left as that layout
     * defines them.
     */
    private PermissionSubTipDialog getRequestAgainDialog() {
        if (mRequestAgainDialog == null) {
            mRequestAgainDialog = new PermissionSubTipDialog(mActivity, layoutReqId, dialogGravity, dialogWidth, dialogHeight, isCancelable, isCanceledOnTouchOutside);
            if (layoutReqId == 0) {
                mRequestAgainDialog.setConfirmText(mActivity.getResources().getString(R.string.ad_compliance_permission_agree));
                mRequestAgainDialog.setCancelText(mActivity.getResources().getString(R.string.ad_compliance_permission_refuse));
            }

            // Until a request overload swaps in its own callback, confirming this dialog runs
            // onConfirm below, which opens the settings page rather than asking again.
            mRequestAgainDialog.setOnResultCallback(this);

        }
        return mRequestAgainDialog;
    }

    private PermissionSubTipDialog getGoSettingDialog() {
        if (mGoSettingDialog == null) {
            mGoSettingDialog = new PermissionSubTipDialog(mActivity, layoutSettingId, dialogGravity, dialogWidth, dialogHeight, isCancelable, isCanceledOnTouchOutside);

            if (layoutSettingId == 0) {
                mGoSettingDialog.setConfirmText(mActivity.getResources().getString(R.string.ad_compliance_go_setting));
                mGoSettingDialog.setCancelText(mActivity.getResources().getString(R.string.ad_com_tv_cancel));
            }

            mGoSettingDialog.setOnResultCallback(this);
        }
        return mGoSettingDialog;
    }

    /**
     * Builds a fresh PermissionUtils on every call and starts the request immediately, storing the
     * permissions for later isHavePermission checks.
     */
    public void requestPermission(String... permissions) {
        this.mRequestPermissions = permissions;

        new PermissionUtils(mActivity, mActivity.getSupportFragmentManager())
                .permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (mResultCallback != null) {
                            mResultCallback.onGrant(permissionsGranted);
                        }
                    }

                    @Override
                    public void onAlreadyGranted() {
                        if (mResultCallback != null) {
                            mResultCallback.onAlreadyGranted();
                        }
                    }

                    @Override
                    public void onCurrentGranted(List<String> permissionsGranted) {
                        if (mResultCallback != null) {
                            mResultCallback.onCurrentGranted(permissionsGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsCanRetry) {
                        // Permanent denials take priority: with forever=[CAMERA] and
                        // denied=[LOCATION], only the settings dialog appears. If both lists are
                        // empty, nothing is shown and onDenied is not reported.
                        if (permissionsDeniedForever.size() > 0) {
                            getGoSettingDialog().show();
                            if (mResultCallback != null) {
                                mResultCallback.onDenied();
                            }
                        } else {
                            if (permissionsDenied.size() > 0) {
                                getRequestAgainDialog().show();
                                if (mResultCallback != null) {
                                    mResultCallback.onDenied();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mResultCallback != null) {
                            mResultCallback.onFinish();
                        }
                    }
                })
                .request();
    }

    /**
     * Only prepares mPermissionUtils in single-permission mode without requesting anything. A
     * request overload must be called afterwards, since those overloads dereference
     * mPermissionUtils and read mRequestPermissions.
     */
    public void requestPermissionWithTip( String... permissions) {
        this.mRequestPermissions = permissions;

        mPermissionUtils = new PermissionUtils(mActivity, mActivity.getSupportFragmentManager())
                .permissionSingle(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (mResultCallback != null) {
                            mResultCallback.onGrant(permissionsGranted);
                        }
                        // mkey is set only by the three-argument request overload. Storing true
                        // here lets later calls with the same key skip the explanation dialog.
                        if(mkey != null){
                            SPUtils.putBoolean(mkey,true);
                        }
                    }

                    @Override
                    public void onAlreadyGranted() {
                        if (mResultCallback != null) {
                            mResultCallback.onAlreadyGranted();
                        }
                    }

                    @Override
                    public void onCurrentGranted(List<String> permissionsGranted) {
                        if (mResultCallback != null) {
                            mResultCallback.onCurrentGranted(permissionsGranted);
                        }
                    }


                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsCanRetry) {
                        // On a permanent denial, the settings dialog is shown with the title and
                        // message last given to request, and onDenied is not reported. Any other
                        // denial reports onDenied without showing a dialog.
                        if (permissionsDeniedForever.size() > 0) {
                            getGoSettingDialog().setTitle(mTitle);
                            getGoSettingDialog().setMessage(mMessage);
                            getGoSettingDialog().show();
                        } else {
                            if (mResultCallback != null) {
                                mResultCallback.onDenied();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mResultCallback != null) {
                            mResultCallback.onFinish();
                        }
                    }
                });

    }

    /**
     * If any stored permission is missing, the explanation dialog is shown and the real request
     * runs only after confirm; cancel is forwarded as onCancel. If all are granted, the request
     * runs directly. This replaces the dialog's callback for good, so its confirm no longer opens
     * settings.
     */
    public void request(String title,String message){
        this.mTitle = title;
        this.mMessage = message;
        if(!isHavePermission(mRequestPermissions)){
            getRequestAgainDialog().setTitle(title);
            getRequestAgainDialog().setMessage(message);
            getRequestAgainDialog().show();
            getRequestAgainDialog().setOnResultCallback(new PermissionSubTipDialog.OnResultCallback() {
                @Override
                public void onConfirm() {
                    mPermissionUtils.request();
                }

                @Override
                public void onCancel() {
                    if (mResultCallback != null) {
                        mResultCallback.onCancel();
                    }
                }
            });
        }else{
            mPermissionUtils.request();
        }
    }



    /**
     * Works like the two-argument overload, but even when every permission is granted, the dialog
     * still appears unless the flag stored under key is true. For example, if permissions were
     * granted elsewhere, the dialog shows once, and after a confirmed grant the key becomes true.
     * This SPUtils is the util package's class, not the notify helper.
     */
    public void request(String key,String title,String message){
        this.mTitle = title;
        this.mkey = key;
        this.mMessage = message;
        if(!isHavePermission(mRequestPermissions)){
            getRequestAgainDialog().setTitle(title);
            getRequestAgainDialog().setMessage(message);
            getRequestAgainDialog().show();
            getRequestAgainDialog().setOnResultCallback(new PermissionSubTipDialog.OnResultCallback() {
                @Override
                public void onConfirm() {
                    mPermissionUtils.request();
                }

                @Override
                public void onCancel() {
                    if (mResultCallback != null) {
                        mResultCallback.onCancel();
                    }
                }
            });
        }else{
            if(!SPUtils.getBoolean(key,false)){
                getRequestAgainDialog().setTitle(title);
                getRequestAgainDialog().setMessage(message);
                getRequestAgainDialog().show();
                getRequestAgainDialog().setOnResultCallback(new PermissionSubTipDialog.OnResultCallback() {
                    @Override
                    public void onConfirm() {
                        mPermissionUtils.request();
                    }

                    @Override
                    public void onCancel() {
                        if (mResultCallback != null) {
                            mResultCallback.onCancel();
                        }
                    }
                });
            }else {
                mPermissionUtils.request();
            }
        }
    }

    public PermissionManager setResultCallback(OnResultCallback resultCallback) {
        mResultCallback = resultCallback;
        return this;
    }

    /**
     * Runs when either dialog is confirmed while this manager is still its callback.
     * onJumpToSetting is reported even if starting the settings activity threw and was caught.
     */
    @Override
    public void onConfirm() {
        jumpToSettingActivity();
        if (mResultCallback != null) {
            mResultCallback.onJumpToSetting();
        }

    }

    @Override
    public void onCancel() {
        if (mResultCallback != null) {
            mResultCallback.onCancel();
        }

    }

    /**
     * The "package:" URI points the application-details screen at this app. Any exception from
     * startActivity is printed and swallowed.
     */
    private void jumpToSettingActivity() {
        try {
            Uri uri = Uri.parse("package:" + mActivity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first permission reported as PERMISSION_DENIED. An empty array returns true,
     * and a null array throws on length, so a request method must have stored mRequestPermissions
     * first.
     */
    public boolean isHavePermission(String... permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(mActivity, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same check against any activity, for callers that have no manager instance.
     */
    public static boolean isHavePermission(Activity activity, String... permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Receives permission and dialog events. onDenied carries no lists, so callers cannot tell
     * which permissions were refused.
     */
    public interface OnResultCallback {
        void onGrant(List<String> permissionsGranted);

        void onDenied();

        void onFinish();

        void onCancel();

        void onJumpToSetting();

        void onAlreadyGranted();

        void onCurrentGranted(List<String> permissionsGranted);
    }
}
