/*
 * Receives the load result for a GMBannerAd created elsewhere. On success it wraps the ad in a
 * BannerAdInfo, attaches a BannerEventListener, adds the banner view to the host container and
 * reports onAdReceive. Load failures go straight to onAdFailed. bannerAdapter is package-visible
 * so that BannerEventListener can pass the same wrapper with its events; release destroys both the
 * wrapper and the SDK ad.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.adapter.gromore.ads.BannerAdInfo;
import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

/**
 * GroMore 横幅广告事件监听适配器
 *
 */
public class BannerAdListenerAdapter extends AdapterBaseListener<ADSuyiBannerAdListener> implements TTAdBannerLoadCallBack {

    private ADSuyiBannerAd bannerAd;
    private GMBannerAd gmBannerAd;
    /**
     * Null until onAdLoaded succeeds, and null again after release; BannerEventListener checks it
     * before forwarding show and click.
     */
    BannerAdInfo bannerAdapter;

    public BannerAdListenerAdapter(ADSuyiBannerAd bannerAd, String platformPosId, ADSuyiBannerAdListener adapterBaseListener, GMBannerAd gmBannerAd) {
        super(platformPosId, adapterBaseListener);
        this.bannerAd = bannerAd;
        this.gmBannerAd = gmBannerAd;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        onAdFailed(adError.code, adError.message);
    }

    @Override
    public void onAdLoaded() {
        // If the host listener is gone, the banner ad is released or there is no container, the
        // load result is ignored and no callback is made.
        if (getAdListener() == null || ADSuyiAdUtil.isReleased(bannerAd) || bannerAd.getContainer() == null) {
            return;
        }
        if (gmBannerAd == null) {
            return;
        }
        // 添加事件监听器
        gmBannerAd.setAdBannerListener(new BannerEventListener(this));
        // 填充 Adapter
        bannerAdapter = new BannerAdInfo<>(getPlatformPosId());
        // The event listener is attached just before this wrapper exists; show and click events
        // that arrive first find bannerAdapter null and are skipped.
        bannerAdapter.setAdapterAdInfo(gmBannerAd);
        bannerAdapter.setAdListener(getAdListener());
        // 添加横幅广告视图
        View bannerView = gmBannerAd.getBannerView();
        if (bannerView != null) {
            // The view fills the container's width and wraps its own height. A null view is not
            // added, but onAdReceive is still reported.
            bannerAd.getContainer().addView(bannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (getAdListener() != null && bannerAdapter != null) {
            getAdListener().onAdReceive(bannerAdapter);
        }
    }

    @Override
    public void release() {
        super.release();
        bannerAd = null;
        if (bannerAdapter != null) {
            // The wrapper is released before the SDK ad is destroyed; both references are then
            // cleared so that a second release does nothing.
            bannerAdapter.release();
            bannerAdapter = null;
        }
        if (gmBannerAd != null) {
            gmBannerAd.destroy();
            gmBannerAd = null;
        }
    }
}
