package com.ximalaya.ting.android.sdkdownloader.downloadutil;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;

/**
 * Stand-in for the audio content SDK's download status listener, called on the main thread for
 * each track the downloader holds.
 */
public interface IXmDownloadTrackCallBack {
    void onWaiting(Track track);

    void onStarted(Track track);

    void onSuccess(Track track);

    void onError(Track track, Throwable throwable);

    void onCancelled(Track track, Callback.CancelledException e);

    void onProgress(Track track, long totalSize, long downloadedSize);

    void onRemoved();
}
