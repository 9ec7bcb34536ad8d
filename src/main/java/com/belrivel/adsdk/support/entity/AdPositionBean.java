/*
 * Holds one ad position: the platform, its app id and the position id. Only platform and
 * positionId have getters.
 */
package com.belrivel.adsdk.support.entity;

/**
 * @Description: 一个广告位：平台、平台 AppId 与平台广告位 ID
 */
public class AdPositionBean {
    private String appid;
    private String platform;
    private String positionId;

    public AdPositionBean() {
    }

    public AdPositionBean(String appid, String platform, String positionId) {
        this.appid = appid;
        this.platform = platform;
        this.positionId = positionId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPositionId() {
        return positionId;
    }
}
