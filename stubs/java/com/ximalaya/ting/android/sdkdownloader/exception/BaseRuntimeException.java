package com.ximalaya.ting.android.sdkdownloader.exception;

/**
 * Stand-in for the audio content SDK's downloader error, handed to IDoSomethingProgress.fail.
 */
public class BaseRuntimeException extends RuntimeException {
    public BaseRuntimeException(String message) {
        super(message);
    }
}
