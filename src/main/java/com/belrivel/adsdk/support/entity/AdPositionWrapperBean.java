/*
 * A reply body whose data is a list of AdPositionBean; code and msg come from BaseResponse.
 */
package com.belrivel.adsdk.support.entity;

import java.util.List;

/**
 * @Description: 广告位接口返回的按优先级排列的广告位列表
 */
public class AdPositionWrapperBean extends BaseResponse {
    private List<AdPositionBean> data;

    public List<AdPositionBean> getData() {
        return data;
    }

    public void setData(List<AdPositionBean> data) {
        this.data = data;
    }
}
