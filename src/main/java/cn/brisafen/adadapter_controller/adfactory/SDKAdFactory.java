/*
 * Builds the SDK-backed strategy for each ad kind, passing the activity, the container where that
 * kind uses one, and the caller's adIndex through unchanged. Each call returns a new strategy
 * object, so the factory keeps no per-ad state; the static instance is the only shared state. It
 * is a lazily created, double-checked singleton, and its private constructor leaves getInstance as
 * the only way to obtain it.
 */
package cn.brisafen.adadapter_controller.adfactory;

import android.app.Activity;
import android.view.ViewGroup;

import cn.brisafen.adadapter_controller.banner.BaseBannerAdStrategy;
import cn.brisafen.adadapter_controller.banner.SDKBannerAdStrategy;
import cn.brisafen.adadapter_controller.base.BaseAdFactory;
import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.SDKInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.TtTempleteAdConfig;
import cn.brisafen.adadapter_controller.interstitial.BaseInterstitialAdStrategy;
import cn.brisafen.adadapter_controller.interstitial.SDKInterstitialAdStrategy;
import cn.brisafen.adadapter_controller.reward.BaseRewardAdStrategy;
import cn.brisafen.adadapter_controller.reward.SDKRewardAdStrategy;
import cn.brisafen.adadapter_controller.splash.BaseSplashAdStrategy;
import cn.brisafen.adadapter_controller.splash.SDKSplashAdStrategy;

/**
 * Role：第三方广告工厂
 */
public class SDKAdFactory extends BaseAdFactory {

    /**
     * Private, so getInstance is the only place that creates the factory.
     */
    private SDKAdFactory() {
        super();
    }

    /**
     * Volatile so the unlocked null check in getInstance never sees a partly built factory.
     */
    private static volatile BaseAdFactory sAdFactory;

    public static BaseAdFactory getInstance() {
        if (sAdFactory == null) {
            synchronized (SDKAdFactory.class) {
                if (sAdFactory == null) {
                    sAdFactory = new SDKAdFactory();
                }
            }
        }
        return sAdFactory;
    }

    @Override
    public BaseSplashAdStrategy newSplashAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex) {
        return new SDKSplashAdStrategy(mActivity, mAdContainer, adIndex);
    }

    @Override
    public BaseBannerAdStrategy newBannerAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex) {
        // The banner strategy creates its SDK controller in its own constructor, so the controller
        // exists as soon as this returns, before loadAd is called.
        return new SDKBannerAdStrategy(mActivity, mAdContainer, adIndex);
    }

    @Override
    public <T extends AdTypeBean> BaseInformationAdStrategy<T> newInformationAdStrategy(Activity mActivity, int adIndex, Class<? extends T> adClass, TtTempleteAdConfig ttTempleteAdConfig, ViewGroup mAdContainer) {
        // Unlike NoAdFactory, this passes the template config and container on, and the int
        // argument is used as the ad index.
        return new SDKInformationAdStrategy<>(mActivity, adClass, adIndex, ttTempleteAdConfig, mAdContainer);
    }

    @Override
    public BaseInterstitialAdStrategy newBaseInterstitialAdStrategy(Activity mActivity, int adIndex) {
        return new SDKInterstitialAdStrategy(mActivity, adIndex);
    }

    @Override
    public BaseRewardAdStrategy newBaseRewardAdStrategy(Activity mActivity, int adIndex) {
        return new SDKRewardAdStrategy(mActivity, adIndex);
    }
}
