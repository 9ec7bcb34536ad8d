package com.ximalaya.ting.android.opensdk.datatrasfer;

/**
 * Stand-in for the audio content SDK's request base: holds the parser that a caller of
 * CommonRequest.baseGetRequest hands in to turn the response body into its own model.
 */
public class BaseRequest {

    public interface IRequestCallBack<T> {
        T success(String json) throws Exception;
    }
}
