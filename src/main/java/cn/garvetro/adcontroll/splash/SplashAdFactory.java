/*
 * Maps a splash-ad type string to a strategy object: the SDK-backed strategy for one recognised
 * type, the no-ad strategy for anything else.
 */
package cn.garvetro.adcontroll.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.brisafen.adadapter_controller.splash.BaseSplashAdStrategy;
import cn.brisafen.adadapter_controller.splash.NoSplashAdStrategy;
import cn.brisafen.adadapter_controller.splash.SDKSplashAdStrategy;

public class SplashAdFactory {

    /**
     * 获取启动页广告策略工厂方法
     */
    public static BaseSplashAdStrategy getSplashStrategy(String splashAdType, Activity activity, ViewGroup splashContainer) {
        // A switch on a null String throws NullPointerException, so null becomes empty, which
        // takes the default branch like any unknown type; the method never returns null.
        splashAdType = TextUtils.isEmpty(splashAdType) ? "" : splashAdType;
        switch (splashAdType) {
            case "dalletia":
                return new SDKSplashAdStrategy(activity, splashContainer);
            default:
                return new NoSplashAdStrategy(activity, splashContainer);
        }
    }

}
