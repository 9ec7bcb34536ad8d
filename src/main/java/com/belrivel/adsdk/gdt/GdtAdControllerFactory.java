/*
 * Maps ad types to GDT platform controllers. Each getter builds a new controller for the given
 * activity and position id. Splash, banner and information ads are supported, while interstitial
 * and rewarded return null. One lazily created instance is shared through instance().
 */
package com.belrivel.adsdk.gdt;

import android.app.Activity;

import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.gdt.banner.GdtBannerAdController;
import com.belrivel.adsdk.gdt.information.GdtInformationAdController;
import com.belrivel.adsdk.gdt.splash.GdtSplashAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInformationAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;

/**
 * 广点通 广告控制器 工厂 类
 *
 */
public class GdtAdControllerFactory extends BaseAdControllerFactory {

    /**
     * volatile so that the double-checked locking in instance() never sees a partly constructed
     * factory.
     */
    private static volatile GdtAdControllerFactory sFactory;

    private GdtAdControllerFactory() {
    }

    /**
     * Checks first without the lock, then again inside it, so two threads racing here still create
     * only one factory.
     */
    public static BaseAdControllerFactory instance() {
        if (sFactory == null) {
            synchronized (GdtAdControllerFactory.class) {
                if (sFactory == null) {
                    sFactory = new GdtAdControllerFactory();
                }
            }
        }
        return sFactory;
    }

    @Override
    public BelrivelBaseSplashAdController getSplashAdController(Activity activity, String splashPosId) {
        return new GdtSplashAdController(activity, splashPosId);
    }

    @Override
    public BelrivelBaseBannerAdController getBannerAdController(Activity activity, String bannerPosId) {
        return new GdtBannerAdController(activity, bannerPosId);
    }

    @Override
    public BelrivelBaseInformationAdController getInformationAdController(Activity activity, String splashPosId) {
        return new GdtInformationAdController(activity, splashPosId);
    }

    @Override
    public BelrivelBaseInterstitialAdController getInterstitialAdController(Activity activity, String splashPosId) {
        // null means GDT has no controller of this type; RewardController reports a null result as
        // a failed position with code "-1".
        return null;
    }

    @Override
    public BelrivelBaseRewardAdController getRewardAdController(Activity activity, String splashPosId) {
        return null;
    }
}
