package com.belrivel.adsdk.support;

/**
 * @Des: 各广告平台初始化类全类名
 */
public interface PlatformClassPath {

    /*优量汇广告平台初始化类全类名*/
    String AD_PLATFORM_CLASSPATH_GDT = "com.qq.e.comm.managers.GDTADManager";
    /*穿山甲广告平台初始化类全类名*/
    String AD_PLATFORM_CLASSPATH_TOUTIAO = "com.bytedance.sdk.openadsdk.TTAdSdk";
    /*dalletia 广告平台初始化类全类名*/
    String AD_PLATFORM_CLASSPATH_DALLETIA = "cn.admob.admobgensdk.common.ADMobGenSDK";
    /*quying 广告平台初始化类全类名*/
    String AD_PLATFORM_CLASSPATH_QUYING = "com.iaalz.tzjyg.ww.sdk.RDCpplict";
    /*adSuyi 广告平台初始化类全类名*/
    String AD_PLATFORM_CLASSPATH_ADSUYI = "cn.zalretro.adsuyi.ADSuyiSdk";
}
