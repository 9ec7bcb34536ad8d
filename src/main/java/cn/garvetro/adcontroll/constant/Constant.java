/*
 * Names the SharedPreferences file and the keys that DownloadUtils writes and
 * DownloadBroadCastReceiver reads to track this app's download ids.
 */
package cn.garvetro.adcontroll.constant;

public class Constant {

    public static final String SP_TABLE_AD_CONTROLL = "sp_table_ad_controller";

    public static final String SP_COLUMN_OPEN_TIMES = "column_open_times";

    public static final String SP_COLUMN_DOWNLOAD_IDS = "column_download_id_set";
}
