package com.belrivel.http.remote.cache.lru;

import com.belrivel.http.remote.cache.CacheBean;

/**
 * 请求缓存的接口，可以根据自己的需求自行实现接口，如使用文件的方式或者数据库的方式，无法保证LruCache达到最优
 */
public interface LruCacheInterface {
    /**
     * 获取缓存，可以是自身存储在磁盘中，也可以是内存，请自行实现
     * @param key 请求key值
     * @param <T> CacheBean<T>
     * @return CacheBean<T>
     */
    <T> CacheBean<T> getCachedResponseBody(String key);

    /**
     * 缓存该请求
     * @param key 请求的key值
     * @param body 请求的内容
     */
    void cacheResponseBody(String key, CacheBean body);

    /**
     * This is the subdirectory name under the application's cache directory.
     */
    String CACHE_DIR_NAME = "qmCache";

    /**
     * Total disk budget is 4 MiB, 4,194,304 bytes. Least recently used entries are evicted beyond
     * it.
     */
    long CACHE_SIZE = 1024 * 1024 * 4;

    /**
     * Each entry holds one value, always read and written at index 0.
     */
    int PER_ENTRY_COUNT = 1;
}
