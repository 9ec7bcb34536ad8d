package com.ximalaya.ting.android.sdkdownloader.downloadutil;

import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;

/**
 * Stand-in for the audio content SDK's progress of one downloader operation (begin, then success
 * or fail), called on the main thread.
 */
public interface IDoSomethingProgress<T extends BaseRuntimeException> {
    void begin();

    void success();

    void fail(T e);
}
