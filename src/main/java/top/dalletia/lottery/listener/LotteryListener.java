package top.dalletia.lottery.listener;

import android.app.Activity;

import java.util.List;

import top.dalletia.lottery.entity.AdPos;

/**
 * 抽奖回调
 */
public interface LotteryListener {

    /**
     * 活动失败
     *
     * @param errorCode    错误码
     * @param originErrorCode    错误码
     * @param errorMessage 错误信息
     */
    void onLotteryFailed(int errorCode, int originErrorCode, String errorMessage);

    /**
     * 广告配置回调
     *
     * @param isAvailable   可用状态
     * @param activity      上下文
     * @param adConfigInfos 广告信息
     */
    void onAdConfig(int isAvailable, Activity activity, List<AdPos> adConfigInfos);
}
