package com.belrivel.adsdk.support;

/**
 * @Des: 信息流角标样式
 */
public interface AdMobInformationAdType {
    /*普通样式*/
    int NORMAL = 0;
    /*底部样式*/
    int BOTTOM_IMAGE = 1;
    /*左角标样式*/
    int LEFT_IMAGE = 3;
    /*右角标样式*/
    int RIGHT_IMAGE = 4;
    /*竖屏样式*/
    int VERTICALPICFLOW = 5;
    /*仅图片样式*/
    int ONLY_IMAGE = 6;
    /*三图样式*/
    int THREE_PIC_FLOW = 10;
    /*三图自适应样式*/
    int THREE_PIC_FLOW_AUTO_FIT = 11;
    /*两图二文样式*/
    int TWO_PIC_TWO_TEXT_FLOW = 12;
}
