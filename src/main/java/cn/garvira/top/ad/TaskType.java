package cn.garvira.top.ad;

/**
 * Integer codes for task kinds, shared as interface constants; the values run from 1 to 17 with no
 * gaps or repeats.
 */
public interface TaskType {

    int AD_GET_CASH = 1;
    int AD_REWARD_VIDEO = 2;
    /**
     * 下载
     */
    int AD_DOWNLOAD = 3;
    /**
     * 抽奖
     */
    int AD_LOTTERY = 4;
    int AD_INVITE_USER = 5;
    /**
     * 绑定手机号
     */
    int AD_BINDER_USER = 6;
    int AD_HIDE_SIGN = 7;
    int AD_BOX = 8;
    int AD_CASH = 9;
    int AD_HIDE_BOX = 10;
    int AD_HIDE_VIDEO = 11;
    int AD_SLEEP = 12;
    int AD_HIDE_SLEEP = 13;
    int AD_EAT = 14;
    int AD_HIDE_SIGN_ADD = 15;
    int AD_HIDE_GET_CASH = 16;
    int AD_HIDE_GET_RED_PAPER = 17;
}
