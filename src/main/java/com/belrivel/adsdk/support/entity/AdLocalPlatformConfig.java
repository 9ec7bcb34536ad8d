/*
 * Builds a local ad configuration in memory, with no network involved. Every splash, banner,
 * information, interstitial and reward call goes through checkAndAdd. It files an AdPositionBean
 * under a key of ad type plus index, appending to the existing list when that type and index were
 * added before, and it records each distinct appId and platform pair once in a shared platform
 * list. The default* variants reuse the appId and platform given to the two-argument Builder
 * constructor, and overloads without an index use index 0. build hands both collections to the new
 * config as they are.
 */
package com.belrivel.adsdk.support.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdLocalPlatformConfig {

    /**
     * Stamped as the message of every locally built position wrapper.
     */
    public static final String AD_LOCAL_MSG = "我是本地的广告配置";

    //广告位参数配置集合
    private Map<AdPositionLocalKey, AdPositionWrapperBean> AdPositionMap;
    private AdPlatformWrapperBean localAdPlatformWrapper;

    private AdLocalPlatformConfig(Map<AdPositionLocalKey, AdPositionWrapperBean> adPositionMap, AdPlatformWrapperBean localAdPlatformWrapper) {
        AdPositionMap = adPositionMap;
        this.localAdPlatformWrapper = localAdPlatformWrapper;
    }

    public Map<AdPositionLocalKey, AdPositionWrapperBean> getAdPositionMap() {
        return AdPositionMap;
    }

    public AdPlatformWrapperBean getLocalAdPlatformWrapper() {
        return localAdPlatformWrapper;
    }

    /**
     * Defines no equals or hashCode, so two keys with the same type and index are still different
     * map keys; checkPositionWrapper therefore compares fields by hand instead of calling get.
     */
    public static class AdPositionLocalKey {
        //广告位类型
        private String adType = "splash";//广告位对应的类型 splash|banner|inflow|interstitial|reward
        //广告位索引
        private int adIndex = 0;

        public AdPositionLocalKey(String adType, int adIndex) {
            this.adType = adType;
            this.adIndex = adIndex;
        }

        public String getAdType() {
            return adType;
        }

        public int getAdIndex() {
            return adIndex;
        }
    }

    public static class Builder {

        //广告应用ID
        private String defaultAppId;
        //广告平台
        private String defaultPlatform;

        /**
         * This constructor leaves defaultAppId and defaultPlatform null, and the default* methods
         * pass those values on, so use the two-argument constructor before calling any default*
         * method.
         */
        public Builder() {
            // LinkedHashMap keeps insertion order, so positions come out in the order they were
            // added.
            adPositionMap = new LinkedHashMap<>(1);
        }

        public Builder(String defaultAppid, String defaultPlatform) {
            this.defaultAppId = defaultAppid;
            this.defaultPlatform = defaultPlatform;
            adPositionMap = new LinkedHashMap<>(1);
        }

        //广告位类型-广告应用ID-广告平台-广告位ID
        private Map<AdPositionLocalKey, AdPositionWrapperBean> adPositionMap;
        private AdPlatformWrapperBean adPlatformWrapper;

        public Builder defaultSplash(String adPositionId) {
            return defaultSplash(0,adPositionId);
        }
        public Builder defaultSplash(int adIndex,String adPositionId) {
            checkAndAdd("splash", adIndex, defaultAppId, defaultPlatform, adPositionId);
            return this;
        }

        public Builder defaultBanner(String adPositionId) {
            return defaultBanner(0,adPositionId);
        }

        public Builder defaultBanner(int adIndex,String adPositionId) {
            checkAndAdd("banner", adIndex, defaultAppId, defaultPlatform, adPositionId);
            return this;
        }

        public Builder defaultInformation(String adPositionId) {
            return defaultInformation(0,adPositionId);
        }

        public Builder defaultInformation(int adIndex,String adPositionId) {
            return information(adIndex,defaultAppId, defaultPlatform, adPositionId);
        }

        public Builder defaultInterstitial(String adPositionId) {
            return defaultInterstitial(0,adPositionId);
        }

        public Builder defaultInterstitial(int adIndex,String adPositionId) {
            return interstitial(adIndex,defaultAppId, defaultPlatform, adPositionId);
        }

        public Builder defaultReward(String adPositionId) {
            return defaultReward(0,adPositionId);
        }

        public Builder defaultReward(int adIndex,String adPositionId) {
            return reward(adIndex,defaultAppId, defaultPlatform, adPositionId);
        }


        public Builder splash(int adIndex, String appId, String platform, String adPositionId) {
            checkAndAdd("splash", adIndex, appId, platform, adPositionId);
            return this;
        }

        public Builder splash(String appId, String platform, String adPositionId) {
            return splash(0,appId, platform, adPositionId);
        }

        public Builder banner(int adIndex, String appId, String platform, String adPositionId) {
            checkAndAdd("banner", adIndex, appId, platform, adPositionId);
            return this;
        }

        public Builder banner(String appId, String platform, String adPositionId) {
            return banner(0,appId, platform, adPositionId);
        }

        /**
         * Information ads are stored under the type "inflow", the same type name the ad-position
         * request uses.
         */
        public Builder information(int adIndex, String appId, String platform, String adPositionId) {
            checkAndAdd("inflow", adIndex, appId, platform, adPositionId);
            return this;
        }

        public Builder information(String appId, String platform, String adPositionId) {
            return information(0,appId, platform, adPositionId);
        }

        public Builder interstitial(int adIndex, String appId, String platform, String adPositionId) {
            checkAndAdd("interstitial", adIndex, appId, platform, adPositionId);
            return this;
        }

        public Builder interstitial(String appId, String platform, String adPositionId) {
            return interstitial(0,appId, platform, adPositionId);
        }

        public Builder reward(int adIndex, String appId, String platform, String adPositionId) {
            checkAndAdd("reward", adIndex, appId, platform, adPositionId);
            return this;
        }

        public Builder reward(String appId, String platform, String adPositionId) {
            return reward(0,appId, platform, adPositionId);
        }


        /**
         * Example: splash(0,"a","p","x") then splash(0,"a","p","y"). The first call creates a
         * wrapper with code "0" and list [x]. The second finds that wrapper through
         * checkPositionWrapper and appends, giving [x, y] in call order. The platform list keeps a
         * single ("a","p") entry.
         */
        private void checkAndAdd(String adType, int index, String appId, String platform, String adPositionId) {
            AdPositionLocalKey positionKey = new AdPositionLocalKey(adType, index);
            AdPositionWrapperBean adPositionWrapper = checkPositionWrapper(positionKey);
            if (adPositionWrapper == null) {
                adPositionWrapper = new AdPositionWrapperBean();
                adPositionWrapper.setData(new ArrayList<>());
                adPositionWrapper.setMsg(AD_LOCAL_MSG);
                adPositionWrapper.setCode("0");
                adPositionWrapper.getData().add(new AdPositionBean(appId, platform, adPositionId));
                adPositionMap.put(positionKey, adPositionWrapper);
            } else {
                adPositionWrapper.getData().add(new AdPositionBean(appId, platform, adPositionId));
            }

            // Created on the first add, so if no position is ever added, build() returns a null
            // platform wrapper and AdConfig.hasLocalAdPlatform reports false.
            if (adPlatformWrapper == null) {
                adPlatformWrapper = new AdPlatformWrapperBean();
                adPlatformWrapper.setData(new ArrayList<>());
            }

            checkPlatformWrapperAndAdd(appId, platform);

        }

        private AdPositionWrapperBean checkPositionWrapper(AdPositionLocalKey key) {
            // Linear scan over all keys, matching on both type and index, because the key class
            // has no equals.
            for (AdPositionLocalKey positionKey : adPositionMap.keySet()) {
                if (key.getAdType().equals(positionKey.getAdType())
                        && key.getAdIndex() == positionKey.getAdIndex()) {
                    AdPositionWrapperBean adPositionWrapper = adPositionMap.get(positionKey);
                    if (adPositionWrapper != null) {
                        return adPositionWrapper;
                    }
                }
            }

            return null;
        }

        private void checkPlatformWrapperAndAdd(String appId, String platform) {
            for (AdPlatformBean data : adPlatformWrapper.getData()) {
                // Skips a pair that is already recorded; equals is called on appId and platform,
                // so both must be non-null.
                if (data != null && appId.equals(data.getAppid()) && platform.equals(data.getPlatform())) {
                    return;
                }
            }
            adPlatformWrapper.getData().add(new AdPlatformBean(appId, platform));
            // Set to "0" after the first add, so the wrapper carries the same success code that
            // server responses use.
            if (!"0".equals(adPlatformWrapper.getCode())) {
                adPlatformWrapper.setCode("0");
            }
        }

        /**
         * The map and wrapper are passed without copying, so further builder calls after build
         * also change the built config.
         */
        public AdLocalPlatformConfig build() {
            return new AdLocalPlatformConfig(adPositionMap, adPlatformWrapper);
        }
    }
}
