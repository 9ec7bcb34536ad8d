package com.belrivel.adsdk.support.annotation;

import androidx.annotation.IntDef;

import com.belrivel.adsdk.support.AdMobInformationAdType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * admobile信息流角标样式规制
 */
@IntDef(value = {AdMobInformationAdType.BOTTOM_IMAGE, AdMobInformationAdType.LEFT_IMAGE,
        AdMobInformationAdType.NORMAL, AdMobInformationAdType.RIGHT_IMAGE,
        AdMobInformationAdType.VERTICALPICFLOW, AdMobInformationAdType.ONLY_IMAGE, AdMobInformationAdType.THREE_PIC_FLOW,
        AdMobInformationAdType.THREE_PIC_FLOW_AUTO_FIT, AdMobInformationAdType.TWO_PIC_TWO_TEXT_FLOW})
@Retention(RetentionPolicy.SOURCE)
public @interface AdMobInformationAdTypeRule {
}
