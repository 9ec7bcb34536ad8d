/*
 * Writes debug and warning lines under one tag, but only when the SDK has an init config with
 * debug enabled. Before that config exists, every call is silently dropped.
 */
package top.dalletia.lottery.util;

import android.util.Log;

import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.entity.InitConfig;

/**
 * @desc 打印日志的工具类
 */
public class LogUtil {

    private static final String TAG = "LotteryLog";

    public static void debug(String log) {
        if (isDebug() ) {
            Log.d(TAG, log);
        }
    }

    public static void warn(String log) {
        if (isDebug() ) {
            Log.w(TAG, log);
        }
    }

    private static boolean isDebug() {
        InitConfig initConfig = LotterySdk.getInstance().getInitConfig();
        return initConfig != null && initConfig.isDebug();
    }
}
