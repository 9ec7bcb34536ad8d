package com.ximalaya.ting.android.opensdk.datatrasfer;

/**
 * Stand-in for the audio content SDK's data callback: CommonRequest answers each request on the
 * main thread with the parsed model or with an error code and message.
 */
public interface IDataCallBack<T> {
    void onSuccess(T object);

    void onError(int code, String message);
}
