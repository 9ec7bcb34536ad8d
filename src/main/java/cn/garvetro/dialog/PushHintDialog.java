/*
 * Dialog that asks the user to turn on notifications. onCreate sets the layout and the three
 * texts. Cancel only dismisses, while open first launches the system settings page for this app's
 * notifications and then dismisses. The settings intent differs by Android version, and a failed
 * launch is caught so the dialog still closes.
 */
package cn.garvetro.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvetro.R;

/**
 * Asks the user to turn on notifications, and opens the app's notification settings when they
 * agree.
 */
public class PushHintDialog extends Dialog {
    private final Activity mActivity;

    public PushHintDialog(@NonNull Activity activity) {
        super(activity);
        // The activity is kept so that the settings screen starts from it and its package name
        // identifies the app.
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push_hint);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvOpen = findViewById(R.id.tv_open);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvContent.setText("开启通知，及时收到你关注的电台和节目更新");
        tvOpen.setText("去开启");
        tvCancel.setText("暂不开启");
        tvCancel.setOnClickListener(v -> dismiss());
        tvOpen.setOnClickListener(v -> {
            // Settings are launched before dismiss, and both run in the same click.
            openNotificationSettings();
            dismiss();
        });
    }

    private void openNotificationSettings() {
        Intent intent;
        // From Android O, the per-app notification page takes the package as an extra. Older
        // versions have no such page, so the app's details screen is opened through a package:
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        }
        try {
            // A device without a matching settings screen throws here; the exception is only
            // printed, and the click handler still dismisses.
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
