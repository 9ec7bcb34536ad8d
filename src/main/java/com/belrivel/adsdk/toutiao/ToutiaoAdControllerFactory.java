/*
 * Supplies this platform's ad-controller factory as a lazily created, process-wide singleton. It
 * maps each ad kind to a concrete controller built from the caller's activity and position id.
 * Splash, banner and information-stream requests each get a new controller on every call.
 * Interstitial and reward requests get null, so callers must check the result before using it.
 */
package com.belrivel.adsdk.toutiao;

import android.app.Activity;

import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInformationAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;
import com.belrivel.adsdk.toutiao.banner.ToutiaoBannerAdController;
import com.belrivel.adsdk.toutiao.information.ToutiaoInformationAdController;
import com.belrivel.adsdk.toutiao.splash.ToutiaoSplashAdController;

public class ToutiaoAdControllerFactory extends BaseAdControllerFactory {
    /**
     * Marked volatile so a thread that passes the unlocked null check in instance() sees a fully
     * built object published by another thread.
     */
    private static volatile ToutiaoAdControllerFactory sFactory;

    private ToutiaoAdControllerFactory() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static BaseAdControllerFactory instance() {
        if (sFactory == null) {
            synchronized (ToutiaoAdControllerFactory.class) {
                if (sFactory == null) {
                    sFactory = new ToutiaoAdControllerFactory();
                }
            }
        }
        return sFactory;
    }

    @Override
    public BelrivelBaseSplashAdController getSplashAdController(Activity activity, String posId) {
        return new ToutiaoSplashAdController(activity, posId);
    }

    @Override
    public BelrivelBaseBannerAdController getBannerAdController(Activity activity, String posId) {
        return new ToutiaoBannerAdController(activity, posId);
    }

    @Override
    public BelrivelBaseInformationAdController getInformationAdController(Activity activity, String posId) {
        return new ToutiaoInformationAdController(activity, posId);
    }

    @Override
    public BelrivelBaseInterstitialAdController getInterstitialAdController(Activity activity, String posId) {
        return null;
    }

    @Override
    public BelrivelBaseRewardAdController getRewardAdController(Activity activity, String posId) {
        return null;
    }
}
