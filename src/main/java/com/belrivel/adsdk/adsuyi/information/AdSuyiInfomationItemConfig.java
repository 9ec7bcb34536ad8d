/*
 * Settings for one native information ad: pixel width and height, the padding around the "ad" or
 * "promotion" label, and the title and description font sizes. The Builder starts containerPadding
 * at -1 and sets the left, right, top and bottom paddings to 16, 16, 16 and 12 dp via
 * DensityUtil.dip2px; width, height and font sizes default to 0. There are no setters, so values
 * are fixed once built. AdSuyiInformationController uses containerPadding in place of the four
 * sides whenever it is not -1.
 */
package com.belrivel.adsdk.adsuyi.information;

import com.belrivel.adsdk.support.utils.DensityUtil;

/**
 * @description 广告请求参数配置
 */
public class AdSuyiInfomationItemConfig {
    //广告宽度
    private int widthPixels;
    //广告高度
    private int heightPixels;
    // 描述“广告”、“推广”等标识的边距,代表上下左右都等于containerPadding
    private int containerPadding;
    //描述“广告”、“推广”等标识左边距
    private int containerPaddingLeft;
    //描述“广告”、“推广”等标识右边距
    private int containerPaddingRight;
    //描述“广告”、“推广”等标识上边距
    private int containerPaddingTop;
    //描述“广告”、“推广”等标识下边距
    private int containerPaddingBottom;
    //标题字体大小
    private int titleSize;
    //描述字体大小
    private int decSize;

    /**
     * Private, so instances come only from Builder.build; every builder field is copied.
     */
    private AdSuyiInfomationItemConfig(Builder builder) {
        this.widthPixels = builder.widthPixels;
        this.heightPixels = builder.heightPixels;
        this.containerPadding = builder.containerPadding;
        this.containerPaddingLeft = builder.containerPaddingLeft;
        this.containerPaddingRight = builder.containerPaddingRight;
        this.containerPaddingTop = builder.containerPaddingTop;
        this.containerPaddingBottom = builder.containerPaddingBottom;
        this.titleSize = builder.titleSize;
        this.decSize = builder.decSize;
    }

    public int getWidthPixels() {
        return widthPixels;
    }


    public int getHeightPixels() {
        return heightPixels;
    }

    public int getContainerPadding() {
        return containerPadding;
    }

    public int getContainerPaddingLeft() {
        return containerPaddingLeft;
    }

    public int getContainerPaddingRight() {
        return containerPaddingRight;
    }

    public int getContainerPaddingTop() {
        return containerPaddingTop;
    }

    public int getContainerPaddingBottom() {
        return containerPaddingBottom;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getDecSize() {
        return decSize;
    }

    public static class Builder {
        private int widthPixels;
        private int heightPixels;
        private int containerPadding;
        private int containerPaddingLeft;
        private int containerPaddingRight;
        private int containerPaddingTop;
        private int containerPaddingBottom;
        private int titleSize;
        private int decSize;

        public Builder() {
            // -1 means "no uniform padding": the controller then uses the four side values. Any
            // other value, including 0, replaces all four.
            this.containerPadding = -1;
            // The side defaults are converted from dp, but the setters below store whatever int
            // they receive as-is.
            this.containerPaddingLeft = DensityUtil.dip2px(16f);
            this.containerPaddingRight = DensityUtil.dip2px(16f);
            this.containerPaddingTop =DensityUtil.dip2px(16f);
            this.containerPaddingBottom = DensityUtil.dip2px(12f);
        }

        /**
         * Width and height are passed to ADSuyiAdSize unchanged; if not set they stay 0.
         */
        public Builder widthPixels(int widthPixels) {
            this.widthPixels = widthPixels;
            return this;
        }

        public Builder heightPixels(int heightPixels) {
            this.heightPixels = heightPixels;
            return this;
        }

        /**
         * Calling this with -1 returns to the per-side paddings; any other value overrides them.
         */
        public Builder containerPadding(int containerPadding) {
            this.containerPadding = containerPadding;
            return this;
        }

        public Builder containerPaddingLeft(int containerPaddingLeft) {
            this.containerPaddingLeft = containerPaddingLeft;
            return this;
        }

        public Builder containerPaddingRight(int containerPaddingRight) {
            this.containerPaddingRight = containerPaddingRight;
            return this;
        }

        public Builder containerPaddingTop(int containerPaddingTop) {
            this.containerPaddingTop = containerPaddingTop;
            return this;
        }

        public Builder containerPaddingBottom(int containerPaddingBottom) {
            this.containerPaddingBottom = containerPaddingBottom;
            return this;
        }

        /**
         * The title and description sizes default to 0 and are always passed to the style when
         * this item is used.
         */
        public Builder titleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder decSize(int decSize) {
            this.decSize = decSize;
            return this;
        }

        /**
         * Each call copies the builder's current values into a new object, so later builder
         * changes do not affect configs built earlier.
         */
        public AdSuyiInfomationItemConfig build() {
            return new AdSuyiInfomationItemConfig(this);
        }
    }
}
