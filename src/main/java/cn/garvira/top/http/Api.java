/*
 * Collects the backend endpoint URLs as compile-time String constants, each one BASE_URL joined to
 * a path. BASE_URL is set to NORMAL_URL, so every endpoint here uses that host; LOCAL_URL and
 * TEST_URL are not used in any of the joined constants. Because these are constant expressions,
 * the compiler inlines them into calling classes, so after a change to BASE_URL or a path those
 * callers must be recompiled too. The paths contain no trailing slash, and callers pass any query
 * parameters separately through IHttpProcessor.
 */
package cn.garvira.top.http;

public class Api {
    public static final String NORMAL_URL = "https://api.sample.example";
    /**
     * Changing this one assignment moves every endpoint below to another host.
     */
    public static final String BASE_URL = NORMAL_URL;
    /**
     * Not referenced by any URL constant in this class.
     */
    public static final String LOCAL_URL = "http://192.168.1.64:9091";
    public static final String TEST_URL = "http://203.0.113.10:9091";

    //Token
    public static final String URL_GET_TOKEN = BASE_URL + "/pub/encrypt/token";

    //获取用户信息
    public static final String URL_GET_ACCOUNT_INFO = BASE_URL + "/pub/user/account/info";

    //用户任务
    public static final String URL_GET_TASK = BASE_URL + "/pub/user/task";

    //激励视频上报
    public static final String URL_GET_REWARD_REPORT = BASE_URL + "/totalReport/report";

    //宝箱任务信息
    public static final String URL_GET_BOX_TASK_INFO = BASE_URL + "/pub/treasure/chest/task/content";

    //宝箱任务上报
    public static final String URL_GET_UPLOAD_BOX_TASK = BASE_URL + "/pub/treasure/chest/task";

    //睡觉赚金任务上报
    public static final String URL_GET_UPLOAD_SLEEP_TASK = BASE_URL + "/pub/sleep/gain/coin/task/report/v2";

    //睡觉赚金任务信息
    public static final String URL_GET_SLEEP_TASK = BASE_URL + "/pub/sleep/gain/coin/task";

    //子任务上报
    public static final String URL_GET_CHILD_TASK_REPORT = BASE_URL + "/childTask/report";

    //领取现金任务信息
    public static final String URL_GET_CASH_TASK_INFO = BASE_URL + "/pub/receive/rewards/content";
    //领取现金任务上报
    public static final String URL_GET_UPLOAD_CASH_TASK = BASE_URL + "/pub/receive/rewards/report/v2";

    //保存任务日志
    public static final String URL_GET_SAVE_TASK_RECORD = BASE_URL + "/pub/save/user/task/record/v2";

    //获取每日签到领取福利
    public static final String URL_GET_NOTIFY_SIGN_TASK_INFO = BASE_URL + "/pub/daily/welfare/content";

    //获取当前用户绑定用户数
    public static final String URL_GET_BIND_USER = BASE_URL + "/pub/invitation/friend";
    //获取绑定微信状态
    public static final String URL_GET_BIND_WECHAT = BASE_URL + "/pub/weChat/bind";

    //获取邀请码
    public static final String URL_GET_USER_INVITATE_CODE = BASE_URL + "/pub/invitation/select/code";

    //用户开宝箱信息
    public static final String URL_GET_OPEN_RECORD_INFO = BASE_URL + "/pub/open/record/info";

    //获取可提现的现金详情
    public static final String URL_GET_USER_NOTIFY_CASH_INFO = BASE_URL + "/pub/withdraw/geneShowinfo";

    //保存微信、支付宝提现记录
    public static final String URL_GET_SAVE_CASH_RECORD = BASE_URL + "/pub/list/cash/record";

    //保存金币记录
    public static final String URL_GET_SAVE_COIN_RECORD = BASE_URL + "/pub/list/coin/record";

    /**
     * Built the same way as its neighbours, under BASE_URL.
     */
    public static final String URL_GET_USER_COUPLE_TASK = BASE_URL + "/pub/user/couple/task";

    //提现 cs
    public static final String URL_GET_WITHDRAW_CS = BASE_URL + "/pub/withdraw/deposit";

    //提现记录
    public static final String URL_GET_WITHDRAW_LIST = BASE_URL + "/pub/withdraw/deposit/list";

    //用户提现资格
    public static final String URL_GET_USER_WITHDRAWAL_STATUS = BASE_URL + "/pub/user/withdrawal/status";

    //动态获取SDK配置信息
    public static final String URL_GET_USER_SCREEN_CONFIG = BASE_URL + "/pub/user/screen";

    //用户获取兑换规则
    public static final String URL_GET_COIN_EXCHANGE_CONFIG = BASE_URL + "/pub/coinExchangeCashConfig/getExchangeConfigByAppid";

    //红包信息
    public static final String URL_GET_USER_RED_PAPER_INFO = BASE_URL + "/hb/selectCurrentByUserAccount";

    //点击数据上报
    public static final String URL_GET_CLICK_DATA_REPORT = BASE_URL + "/pub/click/data/report";

    //红包上报
    public static final String URL_GET_USER_RED_PAPER_UPLOAD = BASE_URL + "/hb/addRate";

    //签到
    public static final String URL_GO_SIGN = BASE_URL + "/pub/signing/task";

    //签到列表
    public static final String URL_GET_SIGN_LIST = BASE_URL + "/pub/signing/task/list";

    //签到上报
    public static final String URL_GET_SIGN_REPORT_V2 = BASE_URL + "/pub/signing/task/v2";

    //签到列表 v2
    public static final String URL_GET_SIGN_LIST_V2 = BASE_URL + "/pub/signing/task/list/v2";
    //签到领取奖励
    public static final String URL_GET_SIGN_BONUS_REPORT = BASE_URL + "/pub/signing/task/bonus";

    //开始睡觉计时
    public static final String URL_GET_START_SLEEP = BASE_URL + "/pub/sleep/gain/coin/task/time";

    /**
     * This constant and the meal subsidy paths below follow the same BASE_URL pattern.
     */
    public static final String URL_GET_SHARE_CONTENT = BASE_URL + "/pub/share/content";

    public static final String URL_GET_MEAL_SUBSIDE_LIST = BASE_URL + "/pub/meal/subside/list";

    public static final String URL_GET_MEAL_SUBSIDE_TASK_BONUS =  BASE_URL + "/pub/meal/subside/task/bonus";

    public static final String URL_GET_MEAL_SUBSIDE_REPORT = BASE_URL + "/pub/meal/subside/reward/issue";


}
