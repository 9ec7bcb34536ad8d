package top.dalletia.lottery.listener;

import top.dalletia.lottery.entity.Place;

/**
 * 获取广告位信息回调接口
 */
public interface PlaceListener {

    /**
     * 获取广告位失败
     *
     * @param errorCode 错误code
     * @param errorMsg  错误消息
     */
    void onPlaceFailed(int errorCode, String errorMsg);

    /**
     * 获取广告位成功
     *
     * @param place 广告位信息
     */
    void onPlaceSuccess(Place place);
}
