/*
 * Immutable per-request settings: all three values are fixed in the constructor and only read back
 * through the getters.
 */
package com.belrivel.mcabtest.support.entity;

/**
 * How one request uses the cached configuration: whether caching is on, whether a cached
 * reply was already delivered, and the key it is stored under.
 */
public class UseCacheConfig {

    private final boolean usCacheEnable;
    private final boolean hasCache;
    /**
     * Key under which the cached reply is stored; nothing here checks it for null or empty.
     */
    private final String cacheKey;

    public UseCacheConfig(boolean usCacheEnable, boolean hasCache, String cacheKey) {
        this.usCacheEnable = usCacheEnable;
        this.hasCache = hasCache;
        this.cacheKey = cacheKey;
    }

    public boolean isUsCacheEnable() {
        return usCacheEnable;
    }

    public boolean isHasCache() {
        return hasCache;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
