/*
 * Declares one creation method per ad kind: splash, banner, information feed, interstitial and
 * reward. Each takes the host activity and an adIndex, and splash, banner and information also
 * take the container the ad goes into. A subclass decides which concrete strategy each call
 * returns.
 */
package cn.brisafen.adadapter_controller.base;

import android.app.Activity;
import android.view.ViewGroup;

import cn.brisafen.adadapter_controller.banner.BaseBannerAdStrategy;
import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.TtTempleteAdConfig;
import cn.brisafen.adadapter_controller.interstitial.BaseInterstitialAdStrategy;
import cn.brisafen.adadapter_controller.reward.BaseRewardAdStrategy;
import cn.brisafen.adadapter_controller.splash.BaseSplashAdStrategy;

/**
 * Role：广告策略工厂，AdManger 按是否加载广告库选用三方广告工厂或无广告工厂
 */
public abstract class BaseAdFactory {

    public abstract BaseSplashAdStrategy newSplashAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex);

    public abstract BaseBannerAdStrategy newBannerAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex);

    /**
     * T ties the returned strategy to the item type it yields, and adClass may name any subtype of
     * T.
     */
    public abstract <T extends AdTypeBean> BaseInformationAdStrategy<T> newInformationAdStrategy(Activity mActivity, int adIndex, Class<? extends T> adClass, TtTempleteAdConfig ttTempleteAdConfig, ViewGroup mAdContainer);

    public abstract BaseInterstitialAdStrategy newBaseInterstitialAdStrategy(Activity mActivity, int adIndex);

    public abstract BaseRewardAdStrategy newBaseRewardAdStrategy(Activity mActivity, int adIndex);
}
