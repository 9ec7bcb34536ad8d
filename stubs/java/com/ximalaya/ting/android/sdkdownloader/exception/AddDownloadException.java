package com.ximalaya.ting.android.sdkdownloader.exception;

/**
 * Stand-in for the audio content SDK's error when a track cannot be added or downloaded.
 */
public class AddDownloadException extends BaseRuntimeException {
    public AddDownloadException(String message) {
        super(message);
    }
}
