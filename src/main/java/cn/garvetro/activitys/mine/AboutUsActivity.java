/*
 * Fills in the back button, logo, app name and version text from resources and BuildConfig, then
 * hands the activity and its logo to DIManager's singleton.
 */
package cn.garvetro.activitys.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivel.control.DIManager;

import cn.garvetro.BuildConfig;
import cn.garvetro.R;

/**
 * The app's name and version. Five taps on the logo (and the password) open the debug panel.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ImageView imgLogo = findViewById(R.id.img_logo);
        TextView tvAppName = findViewById(R.id.tv_app_name);
        TextView tvVersion = findViewById(R.id.tv_version);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        imgLogo.setImageResource(R.mipmap.ic_launcher);
        tvAppName.setText(R.string.app_name);
        // The version text is built from BuildConfig.VERSION_NAME at runtime rather than from a
        // string resource.
        tvVersion.setText("版本 " + BuildConfig.VERSION_NAME);
        // Called after the logo's image is set, passing this activity and the logo view.
        DIManager.getInstance().bindView(this, imgLogo);
    }
}
