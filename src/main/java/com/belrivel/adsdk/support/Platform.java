/*
 * Defines the string keys that name each supported ad platform. It also maps every key except
 * PLATFORM_EMPTY to the full class name that SDKIniter checks for before it builds that platform's
 * initializer. The map is filled once in the static block, and getPlatformPathMap returns that
 * same instance to every caller.
 */
package com.belrivel.adsdk.support;

import java.util.HashMap;
import java.util.Map;

/**
 * @Des: 平台类型
 */
public class Platform {
    /**
     * 优量汇
     */
    public static final String PLATFORM_GDT = "gdt";
    /**
     * 穿山甲
     */
    public static final String PLATFORM_TOUTIAO = "tt";
    /**
     * Dalletia
     */
    public static final String PLATFORM_ADMOB = "dalletia";
    /**
     * Quying
     */
    public static final String PLATFORM_QUYING = "quying";
    /**
     * AdSuyi
     */
    public static final String PLATFORM_ADSUYI = "adSuyi";
    /**
     * 空平台类型
     */
    public static final String PLATFORM_EMPTY = "none";

    /**
     * 各广告平台初始化类全类名
     */
    private static final Map<String, String> sPlatformPathMap = new HashMap<>();

    static {
        // These keys are what AdPlatformBean.getPlatform values and controllers' getAdPlatform
        // results are matched against; a platform with no entry here is skipped during
        // initialization.
        sPlatformPathMap.put(Platform.PLATFORM_GDT, PlatformClassPath.AD_PLATFORM_CLASSPATH_GDT);
        sPlatformPathMap.put(Platform.PLATFORM_TOUTIAO, PlatformClassPath.AD_PLATFORM_CLASSPATH_TOUTIAO);
        sPlatformPathMap.put(Platform.PLATFORM_ADMOB, PlatformClassPath.AD_PLATFORM_CLASSPATH_DALLETIA);
        sPlatformPathMap.put(PLATFORM_QUYING, PlatformClassPath.AD_PLATFORM_CLASSPATH_QUYING);
        sPlatformPathMap.put(PLATFORM_ADSUYI, PlatformClassPath.AD_PLATFORM_CLASSPATH_ADSUYI);
    }

    public static Map<String, String> getPlatformPathMap() {
        return sPlatformPathMap;
    }
}
