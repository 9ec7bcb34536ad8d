/*
 * On a package-added broadcast, takes the installed package name from the intent's data URI and
 * hands it to AdController for install reporting.
 */
package cn.garvetro.adcontroll.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.garvetro.adcontroll.AdController;

/**
 * 监听应用安装：广告引导下载的 APK 装好后，上报该广告的安装记录
 */
public class AppInstallBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns without reporting anything.
        if (!Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        // For a URI such as package:com.example.app, the scheme-specific part is the bare package
        // name com.example.app.
        String packageName = data.getSchemeSpecificPart();
        AdController.getInstance().uploadInstallAdContent(packageName);
    }
}
