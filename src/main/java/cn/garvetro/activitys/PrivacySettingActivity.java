/*
 * Shows three permission toggles for location, storage and phone state, each displayed as selected
 * when its permission is granted. Every toggle opens this app's system details settings page.
 * Because onResume rechecks all three permissions, the toggles reflect any change made there once
 * the user comes back.
 */
package cn.garvetro.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.garvetro.R;

public class PrivacySettingActivity extends AppCompatActivity {

    private View mBtnGps;
    private View mBtnExternal;
    private View mBtnPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);

        mBtnGps = findViewById(R.id.btn_message);
        mBtnExternal = findViewById(R.id.btn_external);
        mBtnPhone = findViewById(R.id.btn_phone);

        mBtnGps.setOnClickListener(v -> jump2Setting());

        mBtnExternal.setOnClickListener(v -> jump2Setting());

        mBtnPhone.setOnClickListener(v -> jump2Setting());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on each resume rather than once in onCreate, so a grant or revoke made in
        // settings shows up on return.
        int forLocationRet = ContextCompat.checkSelfPermission(
                this, "android.permission.ACCESS_COARSE_LOCATION");

        int forStorageRet = ContextCompat.checkSelfPermission(
                this, "android.permission.WRITE_EXTERNAL_STORAGE");

        int forPhoneStateRet = ContextCompat.checkSelfPermission(
                this, "android.permission.READ_PHONE_STATE");

        mBtnGps.setSelected(forLocationRet == PackageManager.PERMISSION_GRANTED);

        mBtnExternal.setSelected(forStorageRet == PackageManager.PERMISSION_GRANTED);

        mBtnPhone.setSelected(forPhoneStateRet == PackageManager.PERMISSION_GRANTED);
    }

    private void jump2Setting() {
        Intent intent = new Intent();
        // The standard settings action with a "package:" URI opens this app's own details page.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
