/*
 * A reply body whose data is a list of AdPlatformBean; code and msg come from BaseResponse.
 */
package com.belrivel.adsdk.support.entity;

import java.util.List;

/**
 * @Description: 初始化接口返回的广告平台列表
 */
public class AdPlatformWrapperBean extends BaseResponse {
    private List<AdPlatformBean> data;

    public List<AdPlatformBean> getData() {
        return data;
    }

    public void setData(List<AdPlatformBean> data) {
        this.data = data;
    }
}
