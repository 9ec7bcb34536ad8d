package cn.garvetro.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.baseLib.BaseApplication;

/**
 * The app's Application: the app context, the package info, and the A/B switches and play state
 * that the screens share.
 */
public class MyApplication extends BaseApplication {
    public static Context context;
    private static MyApplication instance;
    private static PackageInfo packageInfo;

    /**
     * A/B groups and switches, filled from the A/B config; "" until then.
     */
    public static String AppRewardTab = "";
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

    private Activity resumedActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        try {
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
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }
        });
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
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        return resumedActivity != null ? resumedActivity : activity;
    }

    /**
     * Set-up of the reward-task module, when the reward tab is on. Its SDK start comes with the
     * application's start-up work.
     */
    public void initGarviraSdk() {
    }
}
