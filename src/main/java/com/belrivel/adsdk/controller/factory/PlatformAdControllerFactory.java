/*
 * Maps a platform key to that platform's shared controller factory, taken from each factory's
 * instance() rather than built per call. The returned factory is what hands out per-position
 * information and interstitial controllers.
 */
package com.belrivel.adsdk.controller.factory;

import com.belrivel.adsdk.admob.AdMobAdControllerFactory;
import com.belrivel.adsdk.adsuyi.AdSuyiAdControllerFactory;
import com.belrivel.adsdk.gdt.GdtAdControllerFactory;
import com.belrivel.adsdk.quying.QuyingAdControllerFactory;
import com.belrivel.adsdk.toutiao.ToutiaoAdControllerFactory;

/**
 * @description 各个平台 Controller 工厂
 */
public class PlatformAdControllerFactory {

    /**
     * 获取对应广告平台的产品factory
     * @param adPlatform    广告平台
     * @return  对应平台的工厂，未知平台返回 null
     */
    public static BaseAdControllerFactory getFactory(String adPlatform) {

        // Uses the same exact, case-sensitive keys as IniterFactory. A null key throws
        // NullPointerException from the string switch.
        switch (adPlatform) {
            case "gdt" :
                return GdtAdControllerFactory.instance();
            case "tt":
                return ToutiaoAdControllerFactory.instance();
            case "dalletia":
                return AdMobAdControllerFactory.instance();
            case "quying":
                return QuyingAdControllerFactory.instance();
            case "adSuyi":
                return AdSuyiAdControllerFactory.instance();
        }
        // Unknown keys yield null, so callers must check before asking for a controller.
        return null;
    }
}
