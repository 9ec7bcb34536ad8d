package com.ximalaya.ting.android.sdkdownloader.task;

/**
 * Stand-in for the audio content SDK's download task callback type; the downloader reports a
 * cancelled download with its CancelledException.
 */
public interface Callback {

    class CancelledException extends RuntimeException {
        public CancelledException(String message) {
            super(message);
        }
    }
}
