package com.belrivel.http.remote.cache;

/**
 * 暂时支持以下几种缓存方式
 */
public enum CacheMode {
    /**
     * 请求失败后，才去请求缓存
     */
    REQUEST_FAILED_READ_CACHE,

    /**
     * 如果缓存不存在才请求网络，否则使用缓存，弊端是数据可能出现不一致的概率
     */
    IF_NONE_CACHE_REQUEST,

    /**
     * 如果缓存存在，先使用缓存，然后使用网络请求更新内容，使用以上两者的数据，会回调两次数据
     */
    FIRST_CACHE_THEN_NETWORK,

    /**
     * 不使用缓存，直接请求网络
     */
    NO_CACHE,
}
