/*
 * Hands out banner, splash, information, interstitial and reward strategies that do no SDK work.
 * Each factory method ignores the ad index and builds a "No" strategy from the activity and, where
 * that strategy takes one, the container. The factory is one lazily created instance, reached
 * through getInstance and typed as BaseAdFactory, so callers can swap it for another factory
 * without changing their code.
 */
package cn.brisafen.adadapter_controller.adfactory;

import android.app.Activity;
import android.view.ViewGroup;

import cn.brisafen.adadapter_controller.banner.BaseBannerAdStrategy;
import cn.brisafen.adadapter_controller.banner.NoBannerAdStrategy;
import cn.brisafen.adadapter_controller.base.BaseAdFactory;
import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.NoInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.TtTempleteAdConfig;
import cn.brisafen.adadapter_controller.interstitial.BaseInterstitialAdStrategy;
import cn.brisafen.adadapter_controller.interstitial.NoInterstitialAdStrategy;
import cn.brisafen.adadapter_controller.reward.BaseRewardAdStrategy;
import cn.brisafen.adadapter_controller.reward.NoRewardAdStrategy;
import cn.brisafen.adadapter_controller.splash.BaseSplashAdStrategy;
import cn.brisafen.adadapter_controller.splash.NoSplashAdStrategy;

/**
 * Role：
 * No广告工厂
 */
public class NoAdFactory extends BaseAdFactory {
    /**
     * Volatile so a thread that reads the field outside the lock sees a fully constructed factory,
     * which the double-checked getInstance relies on.
     */
    private static volatile BaseAdFactory sAdFactory;

    public static BaseAdFactory getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two factories.
        if (sAdFactory == null) {
            synchronized (NoAdFactory.class) {
                if (sAdFactory == null) {
                    sAdFactory = new NoAdFactory();
                }
            }
        }
        return sAdFactory;
    }

    @Override
    public BaseSplashAdStrategy newSplashAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex) {
        return new NoSplashAdStrategy(mActivity, mAdContainer);
    }

    @Override
    public BaseBannerAdStrategy newBannerAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex) {
        return new NoBannerAdStrategy(mActivity, mAdContainer);
    }

    @Override
    public <T extends AdTypeBean> BaseInformationAdStrategy<T> newInformationAdStrategy(Activity mActivity, int proportion, Class<? extends T> adClass, TtTempleteAdConfig ttTempleteAdConfig, ViewGroup mAdContainer) {
        // The int parameter here is called proportion, where SDKAdFactory takes an ad index; it is
        // unused, as are the template config and container.
        return new NoInformationAdStrategy<>(mActivity, adClass);
    }

    @Override
    public BaseInterstitialAdStrategy newBaseInterstitialAdStrategy(Activity mActivity, int adIndex) {
        return new NoInterstitialAdStrategy(mActivity);
    }

    @Override
    public BaseRewardAdStrategy newBaseRewardAdStrategy(Activity mActivity, int adIndex) {
        return new NoRewardAdStrategy(mActivity);
    }
}
