/*
 * Initializes the ad SDK and uses one static flag to decide whether every getter returns real
 * strategies from SDKAdFactory or strategies from NoAdFactory. One of the init overloads must run
 * first: until an init takes the configured path, isLoadAd stays false and every getter falls back
 * to NoAdFactory. The configured path runs when debug or isMark is set, when the privacy SDK class
 * is absent, or when the privacy SDK's check returns false, and even then only if the ad SDK class
 * is present. Shorter getter overloads only fill in defaults (type 0, null template config or
 * container) and delegate to the longest form.
 */
package cn.brisafen.adadapter_controller.support;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import cn.brisafen.adadapter_controller.adfactory.NoAdFactory;
import cn.brisafen.adadapter_controller.adfactory.SDKAdFactory;
import cn.brisafen.adadapter_controller.banner.BaseBannerAdStrategy;
import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.TtTempleteAdConfig;
import cn.brisafen.adadapter_controller.interstitial.BaseInterstitialAdStrategy;
import cn.brisafen.adadapter_controller.reward.BaseRewardAdStrategy;
import cn.brisafen.adadapter_controller.splash.BaseSplashAdStrategy;
import cn.belrivel.xcspostersdk.utils.ClassUtils;

import com.dalletia.XCSUPrivacySDK;
import com.belrivel.adsdk.BelrivelAdManager;
import com.belrivel.adsdk.support.entity.AdConfig;

/**
 * Des: Ad迭代框架中最重要的管理类，使用该类统一调用初始化及获取具体广告类
 */
public class AdManger {

    /**
     * Fully qualified class name checked with ClassUtils.isLibraryCompile before the ad SDK
     * manager is touched, so a build without that library never reaches its calls.
     */
    private static final String SDK_AD_CLASS = "com.belrivel.adsdk.BelrivelAdManager";

    /**
     * Class name of the privacy SDK; only when it is present is its isJudgmentNewOrOldLoadAd check
     * consulted.
     */
    private static final String SDK_PRIVACY_CLASS = "com.dalletia.XCSUPrivacySDK";

    /**
     * Shared by every init and getter; it is true only after a configured init has returned, and
     * it reflects the most recent init call.
     */
    private static boolean isLoadAd = false;

    public static void init(Application application, boolean isDebug, String... platforms) {
        // Same as the four-argument form with isMark false.
        init(application, isDebug, false, platforms);
    }

    /**
     * Example: isDebug true short-circuits the first condition, so the privacy SDK is never asked
     * and, with the ad SDK class present, the configured init runs and isLoadAd becomes true. If
     * the ad SDK class is missing, neither branch initializes anything and the flag stays false.
     */
    public static void init(Application application, boolean isDebug, boolean isMark, String... platforms) {
        // Reset first so a repeated init that takes the basic branch, or finds no ad SDK, does not
        // leave a true value from an earlier call.
        isLoadAd = false;
        if (!isDebug && !isMark && ClassUtils.isLibraryCompile(SDK_AD_CLASS)
                && ClassUtils.isLibraryCompile(SDK_PRIVACY_CLASS)
                && XCSUPrivacySDK.isJudgmentNewOrOldLoadAd()) {
            //隐私SDK存在时只做基础初始化，不标记广告已加载
            BelrivelAdManager.instance().init(application);
        } else {
            //带配置初始化并标记广告已加载
            if (ClassUtils.isLibraryCompile(SDK_AD_CLASS)) {
                // platforms is passed as given; with no varargs it is an empty array, not null.
                BelrivelAdManager.instance().init(application, new AdConfig.Builder()
                        .setDebug(isDebug)
                        .admobPlatforms(platforms)
                        .build());
                // Set after init returns, so an exception from the SDK's init leaves the flag
                // false.
                isLoadAd = true;
            }
        }
    }

    public static void init(Application application, AdConfig config) {
        // Same as the three-argument form with isMark false.
        init(application, config, false);
    }

    public static void init(Application application, AdConfig config, boolean isMark) {
        isLoadAd = false;
        // config.isDebug() is evaluated first, so a null config throws NullPointerException before
        // any class check. Otherwise this is the same decision as the platforms overload, with the
        // debug flag taken from the config.
        if (!config.isDebug() && !isMark && ClassUtils.isLibraryCompile(SDK_AD_CLASS)
                && ClassUtils.isLibraryCompile(SDK_PRIVACY_CLASS)
                && XCSUPrivacySDK.isJudgmentNewOrOldLoadAd()) {
            //隐私SDK存在时只做基础初始化，不标记广告已加载
            BelrivelAdManager.instance().init(application);
        } else {
            //带配置初始化并标记广告已加载
            if (ClassUtils.isLibraryCompile(SDK_AD_CLASS)) {
                // The caller's config is handed over unchanged; isMark only affects which branch
                // is taken, not the config.
                BelrivelAdManager.instance().init(application, config);
                isLoadAd = true;
            }
        }
    }

    /**
     * 获取开屏广告策略类
     *
     * @param activity  activity实例，用于预加载广告
     * @param container ad容器ViewGroup
     * @return 广告策略类
     */
    public static BaseSplashAdStrategy getSplashAd(Activity activity, ViewGroup container) {
        // Defaults the ad type to 0.
        return getSplashAd(activity, container, 0);
    }

    /**
     * 获取开屏广告策略类
     *
     * @param activity  activity实例，用于预加载广告
     * @param container ad容器ViewGroup
     * @param type      广告类型
     * @return 广告策略类
     */
    public static BaseSplashAdStrategy getSplashAd(Activity activity, ViewGroup container, int type) {
        // The factory is chosen on each call from the current flag; a strategy obtained before a
        // configured init stays a NoAdFactory one.
        return (isLoadAd ? SDKAdFactory.getInstance() : NoAdFactory.getInstance()).newSplashAdStrategy(activity, container, type);
    }

    /**
     * 获取Banner广告策略类
     *
     * @param activity  activity实例，用于预加载广告
     * @param container ad容器ViewGroup
     * @return 广告策略类
     */
    public static BaseBannerAdStrategy getBannerAd(Activity activity, ViewGroup container) {
        return getBannerAd(activity, container, 0);
    }

    /**
     * 获取Banner广告策略类
     *
     * @param activity  activity实例，用于预加载广告
     * @param container ad容器ViewGroup
     * @param type      广告类型
     * @return 广告策略类
     */
    public static BaseBannerAdStrategy getBannerAd(Activity activity, ViewGroup container, int type) {
        return (isLoadAd ? SDKAdFactory.getInstance() : NoAdFactory.getInstance()).newBannerAdStrategy(activity, container, type);
    }


    /**
     * 获取信息流广告策略类
     *
     * @param activity activity实例，用于预加载广告
     * @return 广告策略类
     */
    public static <T extends AdTypeBean> BaseInformationAdStrategy<T> getInformationAd(Activity activity, Class<? extends T> clazz) {
        // Defaults type to 0 and both the template config and the container to null.
        return getInformationAd(activity, 0, clazz, null);
    }

    /**
     * 获取信息流广告策略类
     *
     * @param activity activity实例，用于预加载广告
     * @return 广告策略类
     */
    public static <T extends AdTypeBean> BaseInformationAdStrategy<T> getInformationAd(Activity activity, Class<? extends T> clazz, TtTempleteAdConfig ttTempleteAdConfig) {
        return getInformationAd(activity, 0, clazz, ttTempleteAdConfig);
    }

    /**
     * 获取信息流广告策略类
     *
     * @param activity activity实例，用于预加载广告
     * @param type     广告类型
     * @return 广告策略类
     */
    public static <T extends AdTypeBean> BaseInformationAdStrategy<T> getInformationAd(Activity activity, int type, Class<? extends T> clazz, TtTempleteAdConfig ttTempleteAdConfig) {
        // Adds a null container; the five-argument form passes it straight to the factory.
        return getInformationAd(activity, type, clazz, ttTempleteAdConfig, null);
    }

    /**
     * 获取信息流广告策略类
     *
     * @param activity activity实例，用于预加载广告
     * @param type     广告类型
     * @param clazz ad需要转换的逻辑类
     * @return 广告策略类
     */
    public static <T extends AdTypeBean> BaseInformationAdStrategy<T> getInformationAd(Activity activity, int type, Class<? extends T> clazz, TtTempleteAdConfig ttTempleteAdConfig, ViewGroup adContainer) {
        // clazz, the template config and the container are forwarded as given, nulls included, to
        // whichever factory the flag selects.
        return (isLoadAd ? SDKAdFactory.getInstance() : NoAdFactory.getInstance()).newInformationAdStrategy(activity, type, clazz, ttTempleteAdConfig,adContainer);
    }

    /**
     * 获取插屏广告策略类
     *
     * @param activity activity实例，用于预加载广告,广告展示的Activity
     * @return 广告策略类
     */
    public static BaseInterstitialAdStrategy getInterstitialAd(Activity activity) {
        return getInterstitialAd(activity, 0);
    }

    /**
     * 获取插屏广告策略类
     *
     * @param activity activity实例，用于预加载广告，广告展示的Activity
     * @param type     广告类型
     * @return 广告策略类
     */
    public static BaseInterstitialAdStrategy getInterstitialAd(Activity activity, int type) {
        // The factory is picked from the flag at call time, as for the other ad kinds.
        return (isLoadAd ? SDKAdFactory.getInstance() : NoAdFactory.getInstance()).newBaseInterstitialAdStrategy(activity, type);
    }

    /**
     * 获取激励广告策略类
     *
     * @param activity activity实例，用于预加载广告，激励广告展示的Activity
     * @return 广告策略类
     */
    public static BaseRewardAdStrategy getRewardAd(Activity activity) {
        return getRewardAd(activity, 0);
    }

    /**
     * 获取激励广告策略类
     *
     * @param activity activity实例，用于预加载广告，激励广告展示的Activity
     * @param type     广告类型
     * @return 广告策略类
     */
    public static BaseRewardAdStrategy getRewardAd(Activity activity, int type) {
        // Uses the same flag-based factory choice as the other ad getters.
        return (isLoadAd ? SDKAdFactory.getInstance() : NoAdFactory.getInstance()).newBaseRewardAdStrategy(activity, type);
    }

    /**
     * 使用一个全局标志位来判别是否成功加载广告库
     *
     * @return 加载结果，true为加载成功，false为加载失败
     */
    public static boolean isLoadAd() {
        // Returns false before any init, and after an init that took the basic privacy branch or
        // found no ad SDK class.
        return isLoadAd;
    }

    /**
     * 获取当前sdk版本号
     *
     * @return 当前sdk版本号字符串
     */
    public static String getVersion() {
        return "1.1.4.03082";
    }
}
