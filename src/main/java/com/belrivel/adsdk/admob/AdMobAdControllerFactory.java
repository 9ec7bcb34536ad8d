/*
 * A single shared factory that returns the AdMob-backed controller for each ad format. Splash,
 * banner and information requests each build a fresh controller for the given activity and
 * position id. Interstitial and reward are not backed and return null, so callers must check for
 * null before using them.
 */
package com.belrivel.adsdk.admob;

import android.app.Activity;

import com.belrivel.adsdk.admob.banner.AdMobBannerAdController;
import com.belrivel.adsdk.admob.information.AdMobInformationAdController;
import com.belrivel.adsdk.admob.splash.AdMobSplashAdController;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInformationAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;

public class AdMobAdControllerFactory extends BaseAdControllerFactory {

    /**
     * Volatile so that the double-checked creation in instance() never publishes a half-built
     * factory.
     */
    private volatile static AdMobAdControllerFactory sFactory;

    private AdMobAdControllerFactory() {
    }

    /**
     * Returns the base type so callers only depend on BaseAdControllerFactory.
     */
    public static BaseAdControllerFactory instance() {
        if (null == sFactory) {
            synchronized (AdMobAdControllerFactory.class) {
                if (null == sFactory) {
                    sFactory = new AdMobAdControllerFactory();
                }
            }
        }
        return sFactory;
    }

    @Override
    public BelrivelBaseSplashAdController getSplashAdController(Activity activity, String positionId) {
        // Nothing is cached, so two calls with the same position id give two independent
        // controllers.
        return new AdMobSplashAdController(activity, positionId);
    }

    @Override
    public BelrivelBaseBannerAdController getBannerAdController(Activity activity, String positionId) {
        return new AdMobBannerAdController(activity, positionId);
    }

    @Override
    public BelrivelBaseInformationAdController getInformationAdController(Activity activity, String positionId) {
        return new AdMobInformationAdController(activity, positionId);
    }

    @Override
    public BelrivelBaseInterstitialAdController getInterstitialAdController(Activity activity, String positionId) {
        // Callers asking for an interstitial from this factory get null and must not call into the
        // result.
        return null;
    }

    @Override
    public BelrivelBaseRewardAdController getRewardAdController(Activity activity, String positionId) {
        return null;
    }
}
