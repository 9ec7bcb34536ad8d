/*
 * Lazily created singleton that maps each ad kind (splash, banner, information, interstitial and
 * reward) to its AdSuyi controller. Every getter builds a new controller on each call and passes
 * activity and posId through unchanged, so nothing is cached per position. instance() uses
 * double-checked locking on a volatile field, so concurrent first callers all receive one fully
 * constructed factory.
 */
package com.belrivel.adsdk.adsuyi;

import android.app.Activity;

import com.belrivel.adsdk.adsuyi.banner.AdSuyiBannerAdController;
import com.belrivel.adsdk.adsuyi.information.AdSuyiInformationController;
import com.belrivel.adsdk.adsuyi.interstitial.AdSuyiInterstitialController;
import com.belrivel.adsdk.adsuyi.reward.AdSuyiRewardController;
import com.belrivel.adsdk.adsuyi.splash.AdSuyiSplashAdController;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInformationAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;

public class AdSuyiAdControllerFactory extends BaseAdControllerFactory {
    private static volatile AdSuyiAdControllerFactory sFactory;


    /**
     * Private, so instance() is the only way to obtain the factory.
     */
    private AdSuyiAdControllerFactory() {
    }

    public static BaseAdControllerFactory instance() {
        // The outer check skips locking once the factory exists. The inner check stops two threads
        // that both saw null from each creating one.
        if (sFactory == null) {
            synchronized (AdSuyiAdControllerFactory.class) {
                if (sFactory == null) {
                    sFactory = new AdSuyiAdControllerFactory();
                }
            }
        }
        return sFactory;
    }

    @Override
    public BelrivelBaseSplashAdController getSplashAdController(Activity activity,String posId) {
        return new AdSuyiSplashAdController(activity,posId);
    }

    @Override
    public BelrivelBaseBannerAdController getBannerAdController(Activity activity,String posId) {
        return new AdSuyiBannerAdController(activity,posId);
    }

    @Override
    public BelrivelBaseInformationAdController getInformationAdController(Activity activity, String posId) {
        return new AdSuyiInformationController(activity,posId);
    }

    @Override
    public BelrivelBaseInterstitialAdController getInterstitialAdController(Activity activity, String posId) {
        return new AdSuyiInterstitialController(activity,posId);
    }

    @Override
    public BelrivelBaseRewardAdController getRewardAdController(Activity activity, String posId) {
        return new AdSuyiRewardController(activity,posId);
    }
}
