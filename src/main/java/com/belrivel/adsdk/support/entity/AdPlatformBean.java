/*
 * Holds a platform name and that platform's app id. The empty constructor lets reflection-based
 * JSON mappers create an instance before filling the fields.
 */
package com.belrivel.adsdk.support.entity;

/**
 * @Description: 广告平台及其 AppId
 */
public class AdPlatformBean {
    private String appid;
    private String platform;

    public AdPlatformBean() {
    }

    public AdPlatformBean(String appid, String platform) {
        this.appid = appid;
        this.platform = platform;
    }

    public String getAppid() {
        return appid;
    }

    public String getPlatform() {
        return platform;
    }
}
