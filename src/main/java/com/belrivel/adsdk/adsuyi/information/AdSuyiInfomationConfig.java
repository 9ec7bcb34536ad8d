/*
 * Holds per-slot settings for information ads in a map keyed by an integer index;
 * AdSuyiInformationController looks up its own index here. The Builder keeps insertion order in a
 * LinkedHashMap, and calling defaultInformation again with the same index replaces the earlier
 * entry. build hands over the builder's own map, so calls made on the builder after build still
 * change the built config.
 */
package com.belrivel.adsdk.adsuyi.information;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdSuyiInfomationConfig {
    private Map<Integer, AdSuyiInfomationItemConfig> config;

    public Map<Integer, AdSuyiInfomationItemConfig> getConfig() {
        return config;
    }

    public void setConfig(Map<Integer, AdSuyiInfomationItemConfig> config) {
        this.config = config;
    }

    public AdSuyiInfomationConfig(Map<Integer, AdSuyiInfomationItemConfig> config) {
        this.config = config;
    }

    public static class Builder {
        private Map<Integer, AdSuyiInfomationItemConfig> config;

        public Builder() {
            config = new LinkedHashMap<>(1);
        }

        public Builder defaultInformation(int index, AdSuyiInfomationItemConfig config) {
            this.config.put(index, config);
            return this;
        }

        public AdSuyiInfomationConfig build() {
            return new AdSuyiInfomationConfig(config);
        }
    }
}
