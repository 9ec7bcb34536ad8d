/*
 * Reacts to DownloadManager broadcasts. On completion it looks up the finished download and hands
 * its local file URI to DownloadUtils.openAPK. On a notification click it opens the system
 * downloads screen. It only installs downloads whose id DownloadUtils.downloadApk stored in the
 * shared preferences set, so downloads started by other apps are ignored.
 */
package cn.garvetro.adcontroll.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import cn.garvetro.adcontroll.constant.Constant;

import java.util.HashSet;
import java.util.Set;

public class DownloadBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String broadcastAction = intent.getAction();
        if(broadcastAction.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
            //获取downloadid
            long downloadApkID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            //判断是否是本应用发起的下载任务的id
            SharedPreferences preferences = context.getSharedPreferences(Constant.SP_TABLE_AD_CONTROLL,
                    Context.MODE_PRIVATE);
            Set<String> set = preferences.getStringSet(Constant.SP_COLUMN_DOWNLOAD_IDS, new HashSet<>());
            if(set.contains(String.valueOf(downloadApkID))){
                //从DownloadManager中查询此下载，执行安装逻辑
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadApkID);
                Cursor cursor = downloadManager.query(query);
                // Only the first row is read, since the query filters by one id. An empty cursor
                // or a null local URI skips the install.
                if (cursor.moveToFirst()) {
                    String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if(uriString != null){
                        DownloadUtils.openAPK(context, uriString);
                    }
                }
            }

        }else if(broadcastAction.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)){
            //用户点击通知栏  查看download的页面
            Intent intent2 = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // NEW_TASK is needed because the start comes from a receiver context, not an Activity.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        }
    }

}
