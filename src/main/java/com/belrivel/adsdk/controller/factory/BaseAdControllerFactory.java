/*
 * An abstract factory with one method per ad type: splash, banner, information feed, interstitial
 * and reward. Each method takes the hosting Activity and a position id and returns that type's
 * base controller. A subclass supplies all five for its platform.
 */
package com.belrivel.adsdk.controller.factory;

import android.app.Activity;

import com.belrivel.adsdk.support.base.BelrivelBaseBannerAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInformationAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseInterstitialAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseRewardAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;

/**
 * @description 广告平台 Controller 工厂基类，平台不支持的广告类型返回 null
 */
public abstract class BaseAdControllerFactory {

    public abstract BelrivelBaseSplashAdController getSplashAdController(Activity activity, String posId);

    public abstract BelrivelBaseBannerAdController getBannerAdController(Activity activity, String posId);

    public abstract BelrivelBaseInformationAdController getInformationAdController(Activity activity, String posId);

    public abstract BelrivelBaseInterstitialAdController getInterstitialAdController(Activity activity, String posId);

    public abstract BelrivelBaseRewardAdController getRewardAdController(Activity activity, String posId);
}
