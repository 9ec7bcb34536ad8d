/*
 * Binds the shared Gromore base ad info to a TTBannerViewAd adapter object and adds no behaviour
 * of its own.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

import com.bytedance.msdk.api.banner.TTBannerViewAd;

/**
 *  适配 TTBannerViewAd
 */
public class BannerAdInfo<T extends ADSuyiAdListener> extends GromoreBaseAdInfo<T, TTBannerViewAd> {

    public BannerAdInfo(String adPosId) {
        super(adPosId);
    }

}
