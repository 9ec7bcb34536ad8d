/*
 * Process-wide set-up and shared state. onCreate stores the instance, context and package info,
 * and tracks the resumed activity through lifecycle callbacks. It then starts the privacy, HTTP,
 * notification, A/B and analytics pre-init parts. The remaining SDKs wait in initSdk until the
 * stored privacy flag is set or an EventInit arrives, and they run at most once. The public static
 * fields carry switches and play-tracking state that screens read and write.
 */
package cn.garvetro.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.brisafen.adadapter_controller.support.AdManger;
import cn.garvetro.BuildConfig;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.cache.UserCache;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.event.EventInit;
import cn.garvetro.http.URL;
import cn.garvetro.http.newland.system.AppConfigManager;
import cn.garvetro.manager.UserSessionManager;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ui.bean.GarviRaConfig;
import cn.garvira.top.ui.imp.GarviRaState;

import com.android.baseLib.BaseApplication;
import com.belrivel.http.remote.HttpClient;
import com.belrivel.mcabtest.MCABTestManager;
import com.dalletia.XCSUPrivacySDK;
import com.dalletia.android.manage.notify.NotifyAndPermissionSdk;
import com.dalletia.olduserandcompliance.XCSUPrivacyConfig;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's Application: the app context, the package info, and the A/B switches and play state
 * that the screens share.
 */
public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate and null before it.
     */
    public static Context context;
    private static MyApplication instance;
    private static PackageInfo packageInfo;

    /**
     * "1" while the app config's game switch is on (AppConfigManager); "" until then.
     */
    public static String AppRewardTab = "";
    /**
     * A/B groups and switches, filled from the A/B config; "" until then.
     */
    public static String AppRadioIconABtest = "";
    public static String AppSearchABtest = "";
    public static String AppSearchQTandXMLYAct = "";
    public static String AppHomePageNovelFrom = "";
    public static String AppPlayingRadioText = "";
    public static String AppVersion = "";

    /**
     * Where the next play starts from, for tracking ("recommend", "search").
     */
    public static String playSource = "";
    /**
     * Start of the current play in millis, 0 when nothing is being timed.
     */
    public static long startPlayTime = 0;
    public static boolean isNewMachine = false;
    public static boolean isDragonflyBackground = false;
    public static boolean isShowTitle = false;
    public static boolean isShowInterAd = false;
    public static boolean isCodeStart = true;
    public static boolean hasShownFirstPublish = false;

    /**
     * The last activity to reach onResumed; pause and stop leave it unchanged, so it can point at
     * an activity that is no longer in front.
     */
    private Activity resumedActivity;
    private boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        try {
            // Flags 0 request only the basic package info; on failure the field stays null, so
            // getPackageInfo callers must handle null.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the tracked activity itself is destroyed, so a destroyed
                // activity is not held on to, and another one dying leaves the reference alone.
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }
        });

        // Configured with the tourist activity's class path and the three protocol links, with
        // debug mode following the build type.
        XCSUPrivacySDK.init(this, new XCSUPrivacyConfig.Builder()
                .isDebug(BuildConfig.DEBUG)
                .touristClassPath("cn.garvetro.activitys.TouristActivity")
                .privacyProtocolLink(BuildConfig.PRIVACY_LINK)
                .userProtocolLink(BuildConfig.YHXY_LINK)
                .thirdSdkProtocolLink(BuildConfig.SDK_LIST)
                .build());
        // Three base hosts are registered on the shared HttpClient, and UserSessionManager is
        // attached as its session manager.
        HttpClient.getInstance().init(this, URL.HOST);
        HttpClient.getInstance().init2(this, URL.HOST_TEST);
        HttpClient.getInstance().init3(this, "http://search.ximalaya.com/");
        HttpClient.getInstance().setSessionManager(UserSessionManager.getInstance());
        NotifyAndPermissionSdk.instance().init(this);
        MCABTestManager.instance().init(this);
        // Only the pre-initialisation step here; the full init waits in initSdk.
        UMConfigure.preInit(this, null, null);

        // Registered before the check so that an EventInit posted later still reaches onEventInit.
        EventBus.getDefault().register(this);
        // Until the user agrees (SplashActivity or TouristActivity then post EventInit), only the
        // parts above run.
        if (SPUtil.getBoolean("privacy_isArray")) {
            initSdk();
        }
    }

    /**
     * MAIN thread mode makes initSdk run on the main thread wherever the event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInit(EventInit event) {
        initSdk();
    }

    /**
     * The SDKs that may start only after the privacy agreement.
     */
    private void initSdk() {
        // Both the stored flag at start-up and a later EventInit can reach this, and the guard
        // makes the second call do nothing.
        if (sdkInitialized) {
            return;
        }
        // Set before the SDK calls, so initSdk is not retried even if one of them throws.
        sdkInitialized = true;
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        AdManger.init(this, BuildConfig.DEBUG);
        AppConfigManager.getInstance().init();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Package name and version of the app; null before onCreate.
     */
    public static PackageInfo getPackageInfo() {
        return packageInfo;
    }

    /**
     * activity while it lives, otherwise the activity in front, for work that needs a live one.
     */
    public Activity getLifecycleActivity(Activity activity) {
        // For example, a finishing activity yields the resumed one instead; with no activity
        // resumed, the passed activity comes back as is, even though it is finishing, destroyed or
        // null.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        return resumedActivity != null ? resumedActivity : activity;
    }

    /**
     * Set-up of the reward-task module, when the reward tab is on.
     */
    public void initGarviraSdk() {
        // The app id, ad id, lottery ids and debug flag come from BuildConfig. GarviRaState gives
        // the SDK the current user id on request and opens login when the SDK asks for it.
        GarviRaSDK.instance().init(this, new GarviRaConfig.Builder()
                .appId(BuildConfig.APPLICATION_ID)
                .userId(userId())
                .adId(BuildConfig.ADSUYI_APP_ID)
                .lotteryId(BuildConfig.LOTTERY_MEDIA_ID)
                .lotteryKey(BuildConfig.LOTTERY_APP_KEY)
                .lotterySecret(BuildConfig.LOTTERY_APP_SECRET)
                .isDebug(BuildConfig.DEBUG)
                .build(), new GarviRaState() {
            @Override
            public String initialUserId() {
                return userId();
            }

            @Override
            public void onLogin(Context context) {
                LoginManager.getInstance().login(context, false);
            }
        });
    }

    private static String userId() {
        // A logged-out user maps to an empty string.
        return UserCache.isLogin() ? UserCache.getUser().getId() : "";
    }
}
