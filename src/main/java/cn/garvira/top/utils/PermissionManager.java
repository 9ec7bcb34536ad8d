/*
 * Wraps PermissionUtils with two flows and two tip dialogs that are built on first use.
 * requestPermission asks the system at once; on denial it shows the go-to-settings dialog when any
 * permission is denied forever, and otherwise the ask-again dialog. requestPermissionWithTip only
 * prepares a PermissionUtils, and request(title, message) must follow it. That call shows the
 * ask-again dialog as a pre-prompt when a permission is missing, and starts the system request on
 * confirm. By default the manager handles dialog buttons itself: confirm opens the app's settings
 * page, and cancel reports onFinish.
 */
package cn.garvira.top.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalletia.olduserandcompliance.widget.PermissionSubTipDialog;

import java.util.List;

public class PermissionManager implements PermissionSubTipDialog.OnResultCallback {
    private FragmentActivity mActivity;
    private OnResultCallback mResultCallback;

    private PermissionSubTipDialog mRequestAgainDialog;
    private PermissionSubTipDialog mGoSettingDialog;
    private String mTitle = "";
    private String mMessage = "";

    private String[] mRequestPermissions;
    private PermissionUtils mPermissionUtils;

    public PermissionManager(Fragment fragment){
        // The fragment must be attached, since its host activity is kept and later used for the
        // dialogs, the permission checks and the fragment manager.
        mActivity = fragment.getActivity();
        init();
    }

    public PermissionManager(FragmentActivity activity){
        mActivity = activity;
        init();
    }

    private void init(){
    }

    /**
     * 设置每次授权窗体的标题
     */
    public PermissionManager setDialogTitle(String title){

        // Calling this builds both dialogs if they don't exist yet, so the activity must already
        // be non-null.
        getRequestAgainDialog().setTitle(title);
        getGoSettingDialog().setTitle(title);
        return this;
    }

    /**
     * 设置每次授权窗体的信息
     */
    public PermissionManager setDialogMessage(String message){

        getRequestAgainDialog().setMessage(message);
        getGoSettingDialog().setMessage(message);
        return this;
    }

    private PermissionSubTipDialog getRequestAgainDialog(){
        if(mRequestAgainDialog == null){
            // Built once and reused afterwards; the manager stays its button callback until
            // request() replaces it.
            mRequestAgainDialog = new PermissionSubTipDialog(mActivity, 0);
            mRequestAgainDialog.setConfirmText("去授权");
            mRequestAgainDialog.setCancelText("残忍拒绝");
            mRequestAgainDialog.setOnResultCallback(this);
        }
        return mRequestAgainDialog;
    }

    private PermissionSubTipDialog getGoSettingDialog(){
        if(mGoSettingDialog == null){
            mGoSettingDialog = new PermissionSubTipDialog(mActivity, 0);
            mGoSettingDialog.setConfirmText("去设置");
            mGoSettingDialog.setCancelText("取消");
            mGoSettingDialog.setOnResultCallback(this);
        }
        return mGoSettingDialog;
    }

    /**
     * This requests at once, with no prior prompt. permission() drops permissions whose rationale
     * would be shown, so those are not requested and are reported as denied.
     */
    public void requestPermission(String... permissions){
        mRequestPermissions = permissions;
        new PermissionUtils(mActivity,mActivity.getSupportFragmentManager())
                .permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if(mResultCallback != null){
                            mResultCallback.onGrant(permissionsGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsGranted) {
                        if(permissionsDeniedForever.size() > 0){
                            // Denial forever takes precedence over plain denial, so only one
                            // dialog is shown. While the manager is a dialog's callback, its
                            // confirm button opens the settings page.
                            getGoSettingDialog().show();
                            if(mResultCallback != null){
                                mResultCallback.onDenied();
                            }
                        }else if(permissionsDenied.size() > 0){
                            getRequestAgainDialog().show();
                            if(mResultCallback != null){
                                mResultCallback.onDenied();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if(mResultCallback != null){
                            mResultCallback.onFinish();
                        }
                    }
                })
                .request();
    }

    public void requestPermissionWithTip(String... permissions){
        mRequestPermissions = permissions;
        // Nothing is requested here; the prepared instance is kept so that request() can start it.
        mPermissionUtils = new PermissionUtils(mActivity,mActivity.getSupportFragmentManager())
                .permissionSingle(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if(mResultCallback != null){
                            mResultCallback.onGrant(permissionsGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied, List<String> permissionsGranted) {
                        if(permissionsDeniedForever.size() > 0){
                            // Title and message come from the last request() call and are empty
                            // until then.
                            getGoSettingDialog().setTitle(mTitle);
                            getGoSettingDialog().setMessage(mMessage);
                            getGoSettingDialog().show();
                        }
                        // Unlike requestPermission, onDenied is reported for any denial, and a
                        // settings dialog appears only for permissions denied forever.
                        if(mResultCallback != null){
                            mResultCallback.onDenied();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if(mResultCallback != null){
                            mResultCallback.onFinish();
                        }
                    }
                });
    }

    public void request(String title,String message){
        mTitle = title;
        mMessage = message;
        // requestPermissionWithTip must run first, because it sets mRequestPermissions and
        // mPermissionUtils; without them this check or the request fails on a null reference.
        if(!isHavePermission(mRequestPermissions)){
            getRequestAgainDialog().setTitle(title);
            getRequestAgainDialog().setMessage(message);
            getRequestAgainDialog().show();
            // This replaces the ask-again dialog's callback. From now on its confirm starts the
            // system request instead of opening settings, including in later requestPermission
            // flows.
            getRequestAgainDialog().setOnResultCallback(new PermissionSubTipDialog.OnResultCallback() {
                @Override
                public void onConfirm() {
                    mPermissionUtils.request();
                }
                @Override
                public void onCancel() {
                    if(mResultCallback != null){
                        mResultCallback.onFinish();
                    }
                }
            });
        }else{
            // Everything is already held, so no prompt appears; the filtered set is empty and
            // onGranted receives an empty list.
            mPermissionUtils.request();
        }
    }

    public PermissionManager setResultCallback(OnResultCallback callback){
        mResultCallback = callback;
        return this;
    }

    @Override
    public void onConfirm() {
        jumpToSettingActivity();
    }

    @Override
    public void onCancel() {
        if(mResultCallback != null){
            mResultCallback.onFinish();
        }
    }

    private void jumpToSettingActivity(){
        try{
            // A package: URI opens this app's details page; any failure, such as no matching
            // activity, is printed and ignored.
            Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            mActivity.startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first denied permission; an empty list counts as all held.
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
     * Performs the same check against any given activity, without needing an instance.
     */
    public static boolean isHavePermission(Activity activity, String... permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public interface OnResultCallback {
        void onGrant(List<String> list);
        void onDenied();
        void onFinish();
    }
}
