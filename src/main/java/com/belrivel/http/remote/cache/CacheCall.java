/*
 * Wraps a Retrofit call whose body is a ServerResponse with a cache mode and an expiry in
 * milliseconds. The actual work goes to a CachePolicy chosen once from the mode when the object is
 * built. enqueue first asks that policy to prepare the cache entry, then passes it with the
 * caller's callback to the policy's asynchronous request. cancel and isCanceled also go through
 * the policy. Each policy receives this object and reads the key, mode, expiry and raw call
 * through its getters.
 */
package com.belrivel.http.remote.cache;

import com.belrivel.http.remote.bean.ServerResponse;
import com.belrivel.http.remote.cache.lru.GenerateKeyFactory;
import com.belrivel.http.remote.cache.policy.CachePolicy;
import com.belrivel.http.remote.cache.policy.FailedCachePolicy;
import com.belrivel.http.remote.cache.policy.FirstCachePolicy;
import com.belrivel.http.remote.cache.policy.NoCachePolicy;
import com.belrivel.http.remote.cache.policy.NoCacheRequestPolicy;

import retrofit2.Call;

/**
 * 为retrofit的每个Call建立适配包装类
 * 其中内部实现了4种常见的缓存策略，不过建议采用域名+接口名称md5作为key进行缓存
 */
public class CacheCall<T> {
    /**
     * a week
     */
    public static final long A_WEEK = 7 * 24 * 60 * 60 * 1000L;

    private Call<ServerResponse<T>> realCall;

    private final CacheMode cacheMode;

    private long cacheExpiredTime;

    private CachePolicy<T> cachePolicy;

    public CacheCall(Call<ServerResponse<T>> realCall, CacheMode cacheMode, long cacheExpiredTime) {
        this.realCall = realCall;
        this.cacheMode = cacheMode;
        this.cacheExpiredTime = cacheExpiredTime;

        // Runs last so the policy is created only after every field it may read through the
        // getters is set.
        preparePolicy(cacheMode);
    }

    private void preparePolicy(CacheMode cacheMode) {
        // A null mode given straight to the constructor makes this enum switch throw
        // NullPointerException; the Builder avoids that by defaulting to NO_CACHE.
        switch (cacheMode) {
            case FIRST_CACHE_THEN_NETWORK:
                cachePolicy = new FirstCachePolicy<>(this);
                break;

            case REQUEST_FAILED_READ_CACHE:
                cachePolicy = new FailedCachePolicy<>(this);
                break;

            case NO_CACHE:
                cachePolicy = new NoCachePolicy<>(this);
                break;

            case IF_NONE_CACHE_REQUEST:
                cachePolicy = new NoCacheRequestPolicy<>(this);
                break;

            default:
                throw new IllegalStateException("不支持的缓存策略");
        }
    }

    public void enqueue(CacheCallback<T> callback) {
        // The prepared entry is an input to requestAsync, so it has to be fetched before the
        // request is started.
        CacheBean<T> cache = cachePolicy.prepareCache();
        cachePolicy.requestAsync(cache, callback);
    }

    public void cancel() {
        cachePolicy.cancel();
    }

    public boolean isCanceled() {
        return cachePolicy.isCanceled();
    }

    @Override
    public Call<ServerResponse<T>> clone() {
        // Returns a fresh raw Retrofit call, not a CacheCall, so the copy carries no cache mode or
        // policy.
        return realCall.clone();
    }

    /**
     * 获取缓存键值
     * @return  缓存的键值
     */
    public String getCacheKey() {
        // Yields null for methods other than GET or POST and for POST bodies that are not form
        // bodies, so callers must handle a missing key.
        return GenerateKeyFactory.generateRequestKey(realCall.request());
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public Call<ServerResponse<T>> getRealCall() {
        return realCall;
    }

    public long getCacheExpiredTime() {
        return cacheExpiredTime;
    }

    public static class Builder<T> {
        private Call<ServerResponse<T>> realCall;

        private CacheMode cacheMode;

        private long cacheExpiredTime;

        public Builder(Call<ServerResponse<T>> realCall) {
            this.realCall = realCall;
        }

        public Builder<T> cacheMode(CacheMode cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        public Builder<T> cacheExpiredTime(long cacheExpiredTime) {
            this.cacheExpiredTime = cacheExpiredTime;
            return this;
        }

        public CacheCall<T> build() {
            validateConfig();
            return new CacheCall<>(realCall, cacheMode, cacheExpiredTime);
        }

        private void validateConfig() {
            if(realCall == null) {
                throw new IllegalStateException("必须传入原始请求");
            }
            // Zero counts as unset and becomes one day, 86,400,000 ms; negative values are kept as
            // given.
            if(cacheExpiredTime == 0) {
                // 默认一天
                cacheExpiredTime = 24 * 60 * 60 * 1000L;
            }
            if(cacheMode == null) {
                cacheMode = CacheMode.NO_CACHE;
            }
        }
    }
}
