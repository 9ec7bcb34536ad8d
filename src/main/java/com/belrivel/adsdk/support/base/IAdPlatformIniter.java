/*
 * Contract for initializing one ad platform and reporting its init state, its third-party app id
 * and its platform type string.
 */
package com.belrivel.adsdk.support.base;

/**
 * @Des: 广告平台初始化器
 */
public interface IAdPlatformIniter {
    void init();

    boolean isInit();

    String getThirdPartSDKAppId();

    /**
     * 广告平台类型，见 Platform
     */
    String getPlatformType();
}
