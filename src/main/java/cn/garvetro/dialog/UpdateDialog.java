/*
 * Displays the version, size and notes from a VersionBean in a centered dialog and starts an
 * update download on confirm. setmVersionBean must be called before the dialog is shown, because
 * it is what fills the texts and attaches both button handlers. On Android O and later, confirm
 * checks whether the app may install packages. It opens that settings screen if not, and otherwise
 * starts UpdateService with the package URL. The dialog dismisses itself in every branch.
 */
package cn.garvetro.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.garvetro.R;
import cn.garvetro.entitiy.VersionBean;
import cn.garvetro.service.UpdateService;

import com.android.baseLib.BaseDialog;
import com.android.baseLib.view.FindViewId;

public class UpdateDialog extends BaseDialog {

    @FindViewId(id = R.id.cancel)
    private TextView cancel;
    @FindViewId(id = R.id.confirm)
    private TextView confirm;
    @FindViewId(id = R.id.tv_version)
    private TextView versionTv;
    @FindViewId(id = R.id.tv_datasize)
    private TextView dataSizeTv;
    @FindViewId(id = R.id.content)
    private TextView contentTv;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private VersionBean mVersionBean;

    /**
     * Until this is called the buttons have no handlers and GotoUpdata has no bean to read.
     */
    public void setmVersionBean(VersionBean mVersionBean) {
        this.mVersionBean = mVersionBean;
        initView(mVersionBean);
    }

    public UpdateDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_updata, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
    }

    private void initView(VersionBean bean) {
        versionTv.setText("版本:" + bean.getVersion());
        dataSizeTv.setText("大小:" + bean.getFilesize());
        // Concatenating with an empty string turns a null update text into the word "null" instead
        // of throwing.
        contentTv.setText(""+bean.getUpdateinfo());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canRequestPackageInstalls exists only from API 26, so older versions go straight
                // to the download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = mActivity.getPackageManager().canRequestPackageInstalls();
                    if (!b) {
                        startInstallPermissionSettingActivity();
                    } else {
                        GotoUpdata();
                    }
                } else {
                    GotoUpdata();
                }
                dismiss();
            }
        });
    }

    /**
     * The URL is passed to UpdateService under the extra key "URL". This needs mVersionBean to be
     * set, or getAppurl is called on null.
     */
    public void GotoUpdata() {
        Intent intent = new Intent(mActivity, UpdateService.class);
        intent.putExtra("URL", mVersionBean.getAppurl());
        mActivity.startService(intent);
        dismiss();
    }

    private void startInstallPermissionSettingActivity() {
        Uri uri = Uri.parse("package:" + mActivity.getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        // The result comes back to the host activity's onActivityResult with request code 10086.
        mActivity.startActivityForResult(intent, 10086);
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
