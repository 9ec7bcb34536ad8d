/*
 * Adapts one AdSuyi feed ad to the EcokInformationAd contract by wrapping either an SDK
 * ADSuyiNativeExpressAdInfo or the local AdSuyiNativeAdInfo wrapper. The constructor that is used
 * sets isExpress, and getAdView and render branch on that flag. When it is set, they go to the
 * wrapper and its own layout. Otherwise they go to the SDK info, which builds its view against a
 * private FrameLayout. close detaches whatever getAdView returns from its parent, and onDestroy
 * passes the underlying SDK info, chosen by type, to ADSuyiAdUtil.
 */
package com.belrivel.adsdk.adsuyi.information.entity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.belrivel.adsdk.support.base.EcokInformationAd;

public class AdSuyiFlowAd extends EcokInformationAd {

    public static int TYPE_NATIVE_AD = 1;
    public static int TYPE_EXPRESS_AD = 2;
    /**
     * Set only by the constructors; onDestroy reads it to pick which SDK object to pass on.
     */
    protected int type;

    private ADSuyiNativeExpressAdInfo adSuyiNativeAdInfo;

    private AdSuyiNativeAdInfo adSuyiNativeFeedAdInfo;

    /**
     * True only when the object is built from AdSuyiNativeAdInfo; getAdView and render branch on
     * this flag rather than on type.
     */
    private boolean isExpress;

    /**
     * Created in each constructor from the given context and passed to getNativeExpressAdView on
     * every call.
     */
    private ViewGroup adContainer;//广告容器

    private View dalletiaAdView;//缓存admobile平台的广告view对象

    public AdSuyiFlowAd(Context context, ADSuyiNativeExpressAdInfo adSuyiNativeAdInfo) {
        this.adSuyiNativeAdInfo = adSuyiNativeAdInfo;
        type = TYPE_NATIVE_AD;
        adContainer = new FrameLayout(context);
    }

    public AdSuyiFlowAd(Context context, AdSuyiNativeAdInfo adSuyiNativeFeedAdInfo) {
        this.adSuyiNativeFeedAdInfo = adSuyiNativeFeedAdInfo;
        type = TYPE_EXPRESS_AD;
        isExpress = true;
        adContainer = new FrameLayout(context);
    }


    @Override
    public View getAdView() {
        if (isExpress) {
            return adSuyiNativeFeedAdInfo.getAdView();
        } else {
            // For the "dalletia" platform the view is built once and reused, so repeated calls
            // (e.g. from close) return the same instance; other platforms get a fresh view each
            // call.
            if ("dalletia".equals(adSuyiNativeAdInfo.getPlatform())) {
                if (dalletiaAdView == null) {
                    dalletiaAdView = adSuyiNativeAdInfo.getNativeExpressAdView(adContainer);
                }
                return dalletiaAdView;
            } else {
                return adSuyiNativeAdInfo.getNativeExpressAdView(adContainer);
            }
        }
    }

    @Override
    public void onDestroy() {
        // With the express constructor this reaches the SDK object through the wrapper's
        // getADSuyiNativeAdInfo; otherwise it passes the native express info directly.
        ADSuyiAdUtil.adInfoIsRelease(type == TYPE_EXPRESS_AD ? adSuyiNativeFeedAdInfo.getADSuyiNativeAdInfo() : adSuyiNativeAdInfo);
    }

    @Override
    public void render() {

    }

    @Override
    public void render(ViewGroup container) {
        super.render(container);
        // The express branch ignores container and renders into the wrapper's own layout. The
        // other branch renders into container and skips rendering once the SDK info reports that
        // it is released.
        if (isExpress && adSuyiNativeFeedAdInfo != null) {
            adSuyiNativeFeedAdInfo.render();
        } else if (adSuyiNativeAdInfo != null && !ADSuyiAdUtil.adInfoIsRelease(adSuyiNativeAdInfo)) {
            this.adSuyiNativeAdInfo.render(container);
        }
    }

    @Override
    public void close() {
        super.close();
        // Any exception here, such as one from a null view returned by getAdView, is caught and
        // printed, so it does not escape close.
        try {
            View adView = getAdView();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }


}
