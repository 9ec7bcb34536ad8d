/*
 * Shows short toasts and a non-cancelable loading spinner. The toast methods are static. The
 * spinner lives in mLoadingDialog, so each CommonUtil instance shows at most one, and showLoading
 * and hideLoading are meant to be called on the same instance.
 */
package cn.garvira.top.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

public class CommonUtil {

    private AppCompatDialog mLoadingDialog;

    public static void showToast(Context context, String msg) {
        // A null context or an empty message shows nothing.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }

    /**
     * A spinner in a dialog the user cannot cancel, until hideLoading.
     */
    public void showLoading(Context context) {
        // Skips a finishing Activity, whose window can no longer host a dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Drops any spinner already shown, so a second call replaces it instead of stacking a new
        // one.
        hideLoading();
        mLoadingDialog = new AppCompatDialog(context);
        mLoadingDialog.setContentView(new ProgressBar(context));
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Dismiss can throw once the host window is gone; the error is printed and ignored.
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when the dialog was not showing, so the next showLoading starts fresh.
        mLoadingDialog = null;
    }
}
