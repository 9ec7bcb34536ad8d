/*
 * Holds the SDK ad configuration, built through the nested Builder. Each Builder setter stores one
 * value and returns the builder for chaining, and build copies the builder's fields into a new
 * AdConfig. The has* methods guard their matching getters. getLocalAdPlatform and getAdPositionMap
 * dereference adLocalPlatformConfig without a check, so callers should test hasLocalAdPlatform or
 * hasAdPositionLocalMap first when no local config may have been supplied.
 */
package com.belrivel.adsdk.support.entity;

import com.belrivel.adsdk.adsuyi.information.AdSuyiInfomationConfig;
import com.belrivel.adsdk.adsuyi.splash.AdSuyiSplashConfig;

import java.util.List;
import java.util.Map;

/**
 * @Description: 广告相关配置
 */
public class AdConfig {

    private boolean debug;
    private String[] admobPlatforms;
    private AdSuyiSplashConfig config;
    private AdSuyiInfomationConfig informationConfig;
    private AdLocalPlatformConfig adLocalPlatformConfig;

    private AdConfig(Builder builder) {
        this.debug = builder.debug;
        this.admobPlatforms = builder.admobPlatforms;
        this.adLocalPlatformConfig = builder.adLocalPlatformConfig;
        this.config = builder.config;
        this.informationConfig = builder.informationConfig;
    }


    public boolean isDebug() {
        return debug;
    }

    public String[] getAdmobPlatforms() {
        return admobPlatforms;
    }

    /**
     * True only when a local config exists, its platform wrapper is non-null and that wrapper's
     * list has at least one entry; getData() is dereferenced without a null check.
     */
    public boolean hasLocalAdPlatform() {
        return adLocalPlatformConfig != null
                && adLocalPlatformConfig.getLocalAdPlatformWrapper() != null
                && adLocalPlatformConfig.getLocalAdPlatformWrapper().getData().size() > 0;
    }

    public List<AdPlatformBean> getLocalAdPlatform() {
        return adLocalPlatformConfig.getLocalAdPlatformWrapper().getData();
    }

    public AdSuyiSplashConfig getConfig() {
        return config;
    }

    public AdSuyiInfomationConfig getInformationConfig() {
        return informationConfig;
    }

    public AdLocalPlatformConfig getAdLocalPlatformConfig() {
        return adLocalPlatformConfig;
    }

    /**
     * Same three-step guard for the position map; an empty map counts as absent.
     */
    public boolean hasAdPositionLocalMap() {
        return adLocalPlatformConfig != null
                && adLocalPlatformConfig.getAdPositionMap() != null
                && adLocalPlatformConfig.getAdPositionMap().size() > 0;
    }

    public Map<AdLocalPlatformConfig.AdPositionLocalKey, AdPositionWrapperBean> getAdPositionMap() {
        return adLocalPlatformConfig.getAdPositionMap();
    }

    public static class Builder {
        private boolean debug;
        private String[] admobPlatforms;
        private AdSuyiSplashConfig config;
        private AdSuyiInfomationConfig informationConfig;
        private AdLocalPlatformConfig adLocalPlatformConfig;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Calling with no arguments stores an empty array; never calling it leaves the field null.
         */
        public Builder admobPlatforms(String... admobPlatforms) {
            this.admobPlatforms = admobPlatforms;
            return this;
        }

        public Builder config(AdSuyiSplashConfig config) {
            this.config = config;
            return this;
        }

        public Builder informationConfig(AdSuyiInfomationConfig config) {
            this.informationConfig = config;
            return this;
        }

        public Builder adLocalPlatformConfig(AdLocalPlatformConfig adLocalPlatformConfig) {
            this.adLocalPlatformConfig = adLocalPlatformConfig;
            return this;
        }

        /**
         * Fields never set keep their defaults (false or null), so a bare build() gives a config
         * with no local platform data and both has* checks return false.
         */
        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
