/*
 * Wraps either a list data item or a loaded ad view so one list can hold both, told apart by type
 * (TYPE_ITEM or TYPE_AD). An ad entry also carries the strategy that loaded it, and renderAdView
 * and destroy forward to that strategy.
 */
package cn.brisafen.adadapter_controller.information;

import android.view.View;
import android.view.ViewGroup;

/**
 * desc:
 *  作为广告实体的class的基类
 */
public class AdTypeBean<T> {
    public static final int TYPE_ITEM = 1073;
    public static final int TYPE_AD = 1074;

    /**
     * 通常用来标识 数据(T)属于哪个Item
     */
    private int type;

    /**
     * 数据实体
     */
    private T item;

    /**
     * 广告实体
     */
    private transient View ad;

    /**
     * 决定采用哪种策略控制广告(三方sdk/自有sdk)
     */
    private transient BaseInformationAdStrategy mInformationAdStrategy;

    /**
     * Leaves type at 0, which matches neither TYPE_ITEM nor TYPE_AD until setType is called.
     */
    public AdTypeBean() {}

    public AdTypeBean(T t) {
        this.type = TYPE_ITEM;
        this.item = t;
    }

    /**
     * SDKInformationAdStrategy finds this (View, int) signature by reflection to build ad entries.
     */
    public AdTypeBean(View ad, int type) {
        this.ad = ad;
        this.type = type;
    }

    public int getType() { return type;}

    public void setType(int type) { this.type = type;}

    public T getItem() { return item;}

    public void setItem(T item) { this.item = item;}

    public View getAd() { return ad;}

    public void setAd(View ad) { this.ad = ad;}

    public BaseInformationAdStrategy getInformationAdStrategy() { return mInformationAdStrategy;}

    public void setInformationAdStrategy(BaseInformationAdStrategy informationAdStrategy) { mInformationAdStrategy = informationAdStrategy;}

    /**
     * 渲染广告视图
     */
    public void renderAdView(ViewGroup adContainer) {
        // Does nothing when no strategy is attached or no container is given.
        if (mInformationAdStrategy != null && adContainer != null) {
            mInformationAdStrategy.renderAdView(adContainer, ad);
        }
    }

    /**
     * 销毁广告
     */
    public void destroy() {
        if (mInformationAdStrategy != null) {
            mInformationAdStrategy.destroy();
        }
    }

}
