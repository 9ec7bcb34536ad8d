/*
 * Settings screen with two toggles: one shows and flips the stored push-enable flag, the other
 * shows whether coarse location permission is granted. Tapping the location row opens the system
 * app-details screen when the permission is already granted, or asks XCSUPrivacySDK to request it
 * when it is not. isOpenMsgSetting records which row was tapped last, so onResume checks the
 * permission again only after a return from app details, where the user may have revoked it.
 */
package com.dalletia.android.manage.notify.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalletia.XCSUPrivacySDK;
import com.dalletia.android.manage.notify.NotifyAndPermissionSdk;
import com.dalletia.android.manage.notify.R;
import com.dalletia.android.manage.notify.utils.NotificationUtils;
import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * @Description 通知设置
 */
public class NotificationConfigActivity extends FragmentActivity {


    /**
     * The one permission read both when the screen is created and by updatePermission.
     */
    private static final String permissions = Manifest.permission.ACCESS_COARSE_LOCATION;
    ImageView mBtnMessage;
    ImageView mBtnAd;
    /**
     * Starts at 1, becomes 2 after the notification row is tapped and 3 after the app-details
     * screen is opened. Only 3 makes onResume check the permission again, so the first resume
     * after onCreate does no extra check.
     */
    private int isOpenMsgSetting = 1;

    public static void startNotificationConfigActivity(Context context) {
        context.startActivity(new Intent(context, NotificationConfigActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_notify_activity_notify_config);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBtnMessage = findViewById(R.id.btn_message);
        mBtnAd = findViewById(R.id.btn_ad);

        View notificationView = findViewById(R.id.llNotification);
        View adRecommendView = findViewById(R.id.llAdRecommend);

        // Has to follow the assignment of mBtnAd, which updatePermission uses.
        updatePermission();

        int check = ContextCompat.checkSelfPermission(this, permissions);
        mBtnAd.setSelected(check == PackageManager.PERMISSION_GRANTED);
        mBtnMessage.setSelected(NotifyAndPermissionSdk.instance().isEnableUmengPush());

        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting this to 2 does not trigger the refresh in onResume.
                isOpenMsgSetting = 2;
                NotificationUtils.jump2NotificationSetting(NotificationConfigActivity.this);
            }
        });

        adRecommendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBtnAd.isSelected()) {
                    // Marks the trip to app details, so the location toggle is read again when the
                    // user comes back.
                    isOpenMsgSetting = 3;
                    //跳转到应用详情
                    final Intent intent = new Intent();
                    // This action with a "package:" URI for this app opens the system details
                    // page, where the user can revoke the permission.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } else {
                    // Used only while the permission is missing. The toggle is refreshed from the
                    // callback instead of from onResume.
                    XCSUPrivacySDK.instance().requestPermission(NotificationConfigActivity.this, "需要获取定位权限", "个性化内容和广告推荐需要定位权限", new XCSUPrivacySDK.OnPrivacyCallBack() {
                                @Override
                                public void onEvent(PrivacyEvent event) {
                                    // The toggle is read again only for events whose flag is 4.
                                    if (event.getFlag() == 4) {
                                        updatePermission();
                                    }
                                }
                            },
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    );
                }
            }
        });

        mBtnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored flag, writes its inverse, and the lines below read it back, so
                // the toast and the button state follow the stored value and not a local copy.
                NotifyAndPermissionSdk.instance().setEnableUmengPush(!NotifyAndPermissionSdk.instance().isEnableUmengPush());
                // The toast shows only when push has just been turned off.
                if (!NotifyAndPermissionSdk.instance().isEnableUmengPush()) {
                    Toast.makeText(NotificationConfigActivity.this, getResources().getString(R.string.manage_notify_is_close_push), Toast.LENGTH_SHORT).show();
                }
                mBtnMessage.setSelected(NotifyAndPermissionSdk.instance().isEnableUmengPush());
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // After a return from app details the grant state may have changed.
        if (isOpenMsgSetting == 3) {
            updatePermission();
        }
    }

    private void updatePermission() {
        final int check = ContextCompat.checkSelfPermission(this, permissions);
        mBtnAd.setSelected(check == PackageManager.PERMISSION_GRANTED);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 leads to a refresh. Results for any other code are ignored here.
        if (requestCode == 1) {
            updatePermission();

        }
    }
}
