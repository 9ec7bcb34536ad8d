/*
 * Same show flow as the plain interstitial wrapper, but around a GMInterstitialFullAd. Once the
 * activity, release, SDK object and shown-flag checks pass, the ad is marked shown and the SDK's
 * showAd is called. isReady always answers true and hasExpired false, so neither gate stops a
 * show.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;

public class InterstitialFullAdInfo extends GromoreBaseAdInfo<ADSuyiInterstitialAdListener,GMInterstitialFullAd>
        implements ADSuyiInterstitialAdInfo {

    /**
     * Private and only ever set to true, so a second showInterstitial call on the same instance
     * does nothing.
     */
    private boolean shown;

    public InterstitialFullAdInfo(String adPosId) {
        super(adPosId);
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public boolean isReady() {
        //不做就绪回调
        return true;
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
    }

    @Override
    public void showInterstitial(Activity activity) {
        if (activity == null) {
            return;
        }

        if (isReleased()) {
            //广告已销毁
            return;
        }

        if (!isReady()) {
            //未准备好
            return;
        }

        if (getAdapterAdInfo() == null) {
            //未准备好
            return;
        }
        if (hasShown()) {
            return;
        }
        if (hasExpired()) {
            return;
        }
        shown = true;
        getAdapterAdInfo().showAd(activity);
    }
}
