/*
 * Maps a platform key to a new platform initializer built from the given context, app id and
 * config. The keys match those in PlatformAdControllerFactory, so one key selects both the
 * initializer and the controller factory for a platform.
 */
package com.belrivel.adsdk.controller.factory;

import android.content.Context;

import com.belrivel.adsdk.admob.AdMobPlatformIniter;
import com.belrivel.adsdk.adsuyi.AdSuyiPlatformIniter;
import com.belrivel.adsdk.gdt.GdtPlatformIniter;
import com.belrivel.adsdk.quying.QuyingPlatformIniter;
import com.belrivel.adsdk.support.base.IAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;
import com.belrivel.adsdk.toutiao.ToutiaoPlatformIniter;

/**
 * @description 广告初始化器工厂
 */
public class IniterFactory {
    /**
     * 创建广告平台初始化器
     * @param adPlatform    广告平台
     * @param appId         广告平台AppId
     * @param option        广告配置
     * @return  广告平台初始化器，未知平台返回 null
     */
    public static IAdPlatformIniter create(Context context, String adPlatform, String appId, AdConfig option) {

        // Matching is exact and case-sensitive, so "GDT" or "adsuyi" fall through to null. A null
        // adPlatform makes the string switch throw NullPointerException.
        switch (adPlatform) {
            case "gdt" :
                return new GdtPlatformIniter(context, appId, option);
            case "tt":
                return new ToutiaoPlatformIniter(context, appId, option);
            case "dalletia":
                return new AdMobPlatformIniter(context, appId, option);
            case "quying":
                return new QuyingPlatformIniter(context, appId, option);
            case "adSuyi":
                return new AdSuyiPlatformIniter(context, appId, option);
        }
        // Any unrecognized key yields null, so callers must check the result before use.
        return null;
    }
}
