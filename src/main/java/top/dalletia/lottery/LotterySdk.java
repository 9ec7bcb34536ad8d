/*
 * Single entry point for the host app. init stores the application context and a validated config
 * once, and setUserId records the user; the other calls forward to LotteryManager or PlaceManager.
 * Display reports and lottery launch proceed only when isReady finds both a config and a non-empty
 * user id, so the expected order is init, then setUserId, then startLottery or placeDisplayReport.
 */
package top.dalletia.lottery;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import top.dalletia.lottery.controller.LotteryManager;
import top.dalletia.lottery.controller.PlaceManager;
import top.dalletia.lottery.util.LogUtil;
import top.dalletia.lottery.entity.InitConfig;
import top.dalletia.lottery.entity.ReportType;
import top.dalletia.lottery.exception.LotteryException;
import top.dalletia.lottery.listener.LotteryListener;
import top.dalletia.lottery.listener.PlaceListener;

public class LotterySdk {

    private static LotterySdk instance;

    /**
     * Always the application context once init has run, so this long-lived singleton does not hold
     * an Activity; it is null before init.
     */
    private Context context;
    private InitConfig initConfig;

    private String packageName;
    private String userId;

    private LotterySdk() {
    }

    /**
     * 检查是否已初始化并设置了用户ID
     */
    private boolean isReady() {
        // Returns false and logs why if init has stored no config or setUserId has stored no
        // non-empty id; the config is checked first.
        if (getInitConfig() == null) {
            LogUtil.debug("请先进行SDK初始化");
            return false;
        } else if (TextUtils.isEmpty(userId)) {
            LogUtil.debug("请先设置用户信息");
            return false;
        }
        return true;
    }


    public static LotterySdk getInstance() {
        if (instance == null) {
            synchronized (LotterySdk.class) {
                if (instance == null) {
                    instance = new LotterySdk();
                }
            }
        }
        return instance;
    }

    /**
     * 上报广告行为
     */
    public void adReport(ReportType reportType, int placeId, int number) {
        // Forwards directly, without the isReady check that gates display reports and launch.
        LotteryManager.getInstance().report(reportType, placeId, number);
    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取设备ID
     */
    public String getDeviceId() {
        try {
            // Before init, getContext is null and the resulting exception is caught below, so the
            // method returns the empty string; an empty Secure value triggers a second lookup
            // through Settings.System.
            String deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.System.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return deviceId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public String getPackageName() {
        // Read from the context once and cached; before init it stays null and the next call tries
        // again.
        if (packageName == null && getContext() != null) {
            packageName = getContext().getPackageName();
        }
        return packageName;
    }

    public void getPlaceData(int placeId, PlaceListener placeListener) {
        PlaceManager.getInstance().requestPlace(placeId, placeListener);
    }


    public String getUserId() {
        return userId;
    }

    public String getVersionName() {
        return "1.1.0.08161";
    }

    /**
     * 初始化SDK，配置只在首次调用时保存
     *
     * @param context   上下文
     * @param appConfig 初始化配置
     */
    public void init(Context context, InitConfig appConfig) {
        LogUtil.debug("LotterySdk init" + appConfig.toString());
        // The context is replaced on every call, while the config below is kept only from the
        // first successful call.
        this.context = context.getApplicationContext();

        // Validation runs only while no config is stored, so a later call with an empty AppKey
        // neither throws nor replaces the saved config.
        if (initConfig == null) {
            if (TextUtils.isEmpty(appConfig.getAppKey())) {
                throw new LotteryException("AppKey不能为空");
            }

            if (TextUtils.isEmpty(appConfig.getAppSecret())) {
                throw new LotteryException("AppSecrect不能为空");
            }

            initConfig = appConfig;
        }
    }

    /**
     * 向后台上报广告展现的行为
     */
    public void placeDisplayReport(int placeId) {
        if (isReady()) {
            PlaceManager.getInstance().reportPlaceDisplay(placeId);
        }
    }

    public void setDebug(boolean debug) {
        if (initConfig != null) {
            initConfig.setDebug(debug);
        }
    }

    public void setLotteryListener(LotteryListener lotteryListener) {
        LotteryManager.getInstance().setListener(lotteryListener);
    }


    /**
     * 设置用户平台ID，支持重复设置
     */
    public void setUserId(String userId) {

        // An id given before init, or an empty id, is rejected with only a log line, and any
        // previous id stays in place.
        if (initConfig == null) {
            LogUtil.debug("请先进行初始化");
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            LogUtil.debug("请输入用户ID");
            return;
        }

        LogUtil.debug("setUserId : " + userId);
        this.userId = userId;
        // Runs after every accepted id, including a repeat of the same one.
        LotteryManager.getInstance().releaseReporter();
    }

    /**
     * 启动抽奖页
     */
    public void startLottery(int placeId) {
        if (isReady()) {
            // The click is reported before LotteryManager opens the page.
            PlaceManager.getInstance().reportPlaceClick(placeId);
            LotteryManager.getInstance().startLottery(placeId);
        }
    }
}
