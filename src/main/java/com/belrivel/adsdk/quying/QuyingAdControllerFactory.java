/*
 * Hands out ad controllers for the "quying" platform from one lazily created, process-wide
 * factory. Only splash ads get a working controller. Banner and feed requests get empty
 * controllers that fail every load but still report "quying" as their platform. Interstitial and
 * reward requests return null, so callers must check for null before use.
 */
package com.belrivel.adsdk.quying;

import android.app.Activity;

import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.none.banner.EmptyBannerController;
import com.belrivel.adsdk.none.information.EmptyInformationController;
import com.belrivel.adsdk.quying.splash.QuyingSplashAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInformationAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;

public class QuyingAdControllerFactory extends BaseAdControllerFactory {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it on the
     * unlocked fast path.
     */
    private volatile static QuyingAdControllerFactory sFactory;

    private QuyingAdControllerFactory() {
    }

    public static BaseAdControllerFactory instance() {
        // Checked once without locking for speed, and again inside the lock so two racing first
        // callers cannot build two factories.
        if (sFactory == null) {
            synchronized (QuyingAdControllerFactory.class) {
                if (sFactory == null) {
                    sFactory = new QuyingAdControllerFactory();
                }
            }
        }
        return sFactory;
    }

    @Override
    public BelrivelBaseSplashAdController getSplashAdController(Activity activity, String adUnitId) {
        return new QuyingSplashAdController(activity, adUnitId);
    }

    @Override
    public BelrivelBaseBannerAdController getBannerAdController(Activity activity, String adUnitId) {
        return new EmptyBannerController(activity, adUnitId, "quying");
    }

    @Override
    public BelrivelBaseInformationAdController getInformationAdController(Activity activity, String adUnitId) {
        return new EmptyInformationController(activity, adUnitId, "quying");
    }

    @Override
    public BelrivelBaseInterstitialAdController getInterstitialAdController(Activity activity, String adUnitId) {
        return null;
    }

    @Override
    public BelrivelBaseRewardAdController getRewardAdController(Activity activity, String adUnitId) {
        return null;
    }
}
