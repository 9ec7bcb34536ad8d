/*
 * Wraps a GMInterstitialAd for the interstitial interface. showInterstitial checks, in turn, the
 * activity, the release state, readiness, the SDK object, the shown flag and expiry. If all pass,
 * it marks the ad shown and calls the SDK's showAd. Readiness and expiry return fixed values, so
 * only the other checks can block a show.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;

public class InterstitialAdInfo extends GromoreBaseAdInfo<ADSuyiInterstitialAdListener,GMInterstitialAd>
        implements ADSuyiInterstitialAdInfo {

    /**
     * Set to true before showAd and never reset, so each instance shows at most once.
     */
    private boolean shown;

    public InterstitialAdInfo(String adPosId) {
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
