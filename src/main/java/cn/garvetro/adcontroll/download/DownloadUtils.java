/*
 * Downloads an APK through the system DownloadManager and then leads the user into the platform
 * installer. downloadApk enqueues the download and records its id in shared preferences.
 * DownloadBroadCastReceiver later matches that id and calls openAPK. On Android O and later,
 * openAPK first makes sure the app may install unknown packages, and asks through the settings
 * screen if it may not. installApk then builds the ACTION_VIEW intent.
 */
package cn.garvetro.adcontroll.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.garvetro.adcontroll.constant.Constant;
import cn.garvetro.adcontroll.utils.AvoidResultManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class DownloadUtils {

    private static String downloadPermission = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * 下载apk文件，此方法不用判断downloadmanager是否可用，只要手机可以使用系统服务
     * 就可以使用downloadmanager
     */
    public static void downloadApk(Context context,String url,String name){
        // If a file already exists at this app-specific path, it is opened at once and no download
        // starts.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + name + ".apk";
        File file = new File(path);
        if(file.exists()){
            //本地已经有这个app
            openAPK(context,file.getPath());
            return;
        }
        //判断是否具有下载权限
        if( context.checkCallingOrSelfPermission(downloadPermission)!= PackageManager.PERMISSION_GRANTED){
            return;
        }
        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A url the Request rejects, such as one without an http or https scheme, throws
        // IllegalArgumentException, which is caught so the method simply returns.
        try{
            //创建request
            DownloadManager.Request request=new DownloadManager.Request(Uri.parse(url.trim()));
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // Replaces the process VM policy with one built with no checks enabled, so no
                // VM-policy violations are reported after this call.
                StrictMode.setVmPolicy(builder.build());
            }
            request.setTitle(name);
            request.setVisibleInDownloadsUi(true);
            request.setMimeType("application/vnd.android.package-archive");
            // The file goes to the shared public Downloads directory as name.apk, and its
            // notification stays visible after completion so the user can tap it.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + ".apk");
            //指示通知栏中的通知是否可见，如果可见，此通知的标题由setTitle
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                //设备可以忽略空闲状态
                request.setRequiresDeviceIdle(false);
                //不需要插电的情况下进行下载
                request.setRequiresCharging(false);
            }
            if(downloadManager != null){
                //将下载id在SharedPreferences中缓存，在Download的广播监听中，判断是否是本应用发起的下载任务
                long id = downloadManager.enqueue(request);
                SharedPreferences preferences = context.getSharedPreferences(Constant.SP_TABLE_AD_CONTROLL,
                        Context.MODE_PRIVATE);
                // Copies the stored set before adding, because the platform forbids changing the
                // instance returned by getStringSet, and putting that same instance back may not
                // be saved.
                Set<String> set = new HashSet<>(preferences.getStringSet(Constant.SP_COLUMN_DOWNLOAD_IDS, new HashSet<>()));
                set.add(String.valueOf(id));
                preferences.edit().putStringSet(Constant.SP_COLUMN_DOWNLOAD_IDS, set).apply();
            }
        }catch (IllegalArgumentException e){
        }

    }


    public static void openAPK(Context context, String uriUrlStr) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //如果可以安装未知安装包则直接安装
            if(context.getPackageManager().canRequestPackageInstalls()){
                installApk(context,uriUrlStr);
            }else{
                //跳转到权限开启界面
                Uri uri = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                if(context instanceof FragmentActivity){
                    // Request code 32 is checked again in the callback, and only a RESULT_OK
                    // return proceeds to installing. When the context is not a FragmentActivity,
                    // the settings screen is never opened and nothing happens.
                    new AvoidResultManager((FragmentActivity) context).startForResult(intent, 32, (requestCode, resultCode, data) -> {
                        if (resultCode == Activity.RESULT_OK && requestCode == 32) {
                            //允许未知的安装包，继续执行安装提示
                            installApk(context,uriUrlStr);
                        }
                    });
                }
            }
        }else{
            installApk(context,uriUrlStr);
        }

    }

    /**
     * 提示用户安装apk
     */
    private static void installApk(Context context,String uriUrlStr){
        Uri uri = Uri.parse(uriUrlStr);
        File file = new File(uri.getPath());
        String path = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri downloadFileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and later a file URI cannot be handed to another app, so a content URI is
            // made instead. The authority must match a registered FileProvider, or getUriForFile
            // throws IllegalArgumentException.
            downloadFileUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName +
                            ".fileprovider",
                    new File(path));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            downloadFileUri = Uri.fromFile(file);
        }
        intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        // addFlags keeps the read grant set above, whereas a second setFlags would drop it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
