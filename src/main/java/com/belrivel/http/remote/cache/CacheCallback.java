package com.belrivel.http.remote.cache;

import com.belrivel.http.remote.bean.ServerResponse;

import retrofit2.Call;

/**
 * 封装后的请求回调，可以针对缓存和网络分开处理
 */
public interface CacheCallback<T> {
    /**
     * 请求准备开始
     */
    void onStart(Call call);

    /**
     * 请求结束
     */
    void onFinish();

    /**
     * 缓存请求成功
     * @param t 缓存
     */
    void onCacheSuccess(T t);

    /**
     * 网络请求成功
     * @param t 返回来的数据
     */
    void onNetSuccess(T t);

    /**
     * 返回来的数据结构不准确或者其他异常等任意错误
     * @param error 错误消息
     */
    void onNetError(String error);

    /**
     * 网络错误，返回原始的消息
     * @param error 错误消息
     * @param call  原始的请求
     */
    void onNetError(String error, Call<ServerResponse<T>> call);
}
