/*
 * Keeps one process-wide manager that stores the application context and the ad config and starts
 * third-party platform setup on the first full init. Setup first sets the log level from the debug
 * flag, then hands a platform list to SDKIniter. That list comes either from the config's local
 * list or from the AdApi request. Success and failure both call notifyInitPlatformEvent. A failed
 * request also starts an InitRequestRetry, and the app-exit callback registered through AppManager
 * destroys it. The one-argument init only stores the context.
 */
package com.belrivel.adsdk;

import android.app.Application;
import android.content.Context;

import com.belrivel.adsdk.support.SDKIniter;
import com.belrivel.adsdk.support.entity.AdConfig;
import com.belrivel.adsdk.support.entity.AdPlatformWrapperBean;
import com.belrivel.adsdk.support.net.AdApi;
import com.belrivel.adsdk.support.net.BaseHttpCallback;
import com.belrivel.adsdk.support.retry.InitRequestRetry;
import com.belrivel.adsdk.support.retry.InitRetryOptions;
import com.belrivel.adsdk.support.utils.AppManager;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.belrivel.simple.http.task.Disposable;

/**
 * BelrivelSDK 入口
 */
public class BelrivelAdManager {

    private static final String TAG = "BelrivelAdManager";

    /**
     * Static so that context() works without the instance; it stays null until either init
     * overload runs.
     */
    private static Context sContext;

    private static volatile BelrivelAdManager sBelrivelManager;

    private AdConfig adConfig;

    /**
     * Becomes true only after doInit and listener registration, so a second init with a config
     * skips both.
     */
    private boolean isInit;//是否init

    private BelrivelAdManager() {

    }

    /**
     * Double-checked locking; correct only because sBelrivelManager is volatile, which stops another
     * thread seeing a half-built instance.
     */
    public static BelrivelAdManager instance() {
        if (null == sBelrivelManager) {
            synchronized (BelrivelAdManager.class) {
                if (null == sBelrivelManager) {
                    sBelrivelManager = new BelrivelAdManager();
                }
            }
        }
        return sBelrivelManager;
    }

    /**
     * 初始化SDK
     */
    public void init(Application context) {
        // Does not touch adConfig or isInit, so getAdConfig still returns null if this is the only
        // init called.
        sContext = context;
    }

    public void init(Application context, AdConfig adConfig) {
        // Context and config are stored before the guard, so a repeat call replaces what
        // getAdConfig returns even though the platforms were set up with the first config.
        sContext = context;
        this.adConfig = adConfig;
        if (isInit) {
            return;
        }
        doInit(context, adConfig);
        registerAppStateChangeListener(context);
        // On the network path the request is still pending here, so true means setup was started,
        // not that it succeeded.
        isInit = true;
    }

    /**
     * 注册应用状态监听器
     */
    private void registerAppStateChangeListener(Application context) {
        //监听应用退出，销毁初始化重试
        AppManager.newInstance().init(context);
        AppManager.newInstance().setStateChangeCallback(new AppManager.OnStateChangeCallback() {
            @Override
            public void onAppExit() {
                // Passes no options because it only needs the instance, to cancel any retry
                // started by the failure branch in doInit.
                InitRequestRetry initRequestRetry = InitRequestRetry.getInstance(null);
                initRequestRetry.destroy();
            }

            @Override
            public void onBackgroundToFront() {
            }

            @Override
            public void onFontToBackground() {
            }
        });
    }

    /**
     * 获取三方初始化参数
     */
    private void doInit(Context context, AdConfig adConfig) {
        //log设置
        LogUtils.currentLevel = adConfig.isDebug() ? 1 : 5;
        // With a local platform list there is no network call, and the init event fires before
        // init returns.
        if (adConfig.hasLocalAdPlatform()) {
            SDKIniter.instance().init(context, adConfig, adConfig.getLocalAdPlatform());
            SDKIniter.instance().notifyInitPlatformEvent();
            return;
        }
        // Asynchronous: one of success or error runs later, after init has already marked the
        // manager as initialised.
        AdApi.getPlatformAppIds(new BaseHttpCallback<AdPlatformWrapperBean>(
                AdPlatformWrapperBean.class) {
            @Override
            public void success(AdPlatformWrapperBean response) {
                SDKIniter.instance().init(context, adConfig, response.getData());
                SDKIniter.instance().notifyInitPlatformEvent();
            }

            @Override
            public void error(int code, String msg) {
                LogUtils.e(TAG, String.format("SDK初始化失败 %s", msg));
                //置为初始化完成状态
                SDKIniter.isPlatformInit = true;
                SDKIniter.instance().notifyInitPlatformEvent();
                //初始失败重试
                InitRequestRetry retry = InitRequestRetry.getInstance(new InitRetryOptions(context, adConfig));
                retry.startRetry();
            }

            @Override
            public void onStart(Disposable disposable) {

            }
        });
    }

    public static Context context() {
        return sContext;
    }

    /**
     * Null until init(Application, AdConfig) has been called.
     */
    public AdConfig getAdConfig() {
        return adConfig;
    }
}
