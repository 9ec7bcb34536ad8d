/*
 * Writes each KsAppDownloadListener event into the owning DownloadAdapter's shared downloadState
 * field, so the owner can read the latest download stage.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import com.kwad.sdk.api.KsAppDownloadListener;

/**
 * 下载状态：1 空闲，2 下载中，3 下载完成，4 已安装
 */
class AppDownloadListener implements KsAppDownloadListener {
    
    final DownloadAdapter owner;

    AppDownloadListener(DownloadAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
        owner.downloadState = 1;
    }

    @Override
    public void onDownloadStarted() {

    }

    @Override
    public void onProgressUpdate(int i) {
        // Any progress update marks the download as running. Started and failed events leave the
        // state unchanged, so after a failure it keeps its last value.
        owner.downloadState = 2;
    }

    @Override
    public void onDownloadFinished() {
        owner.downloadState = 3;
    }

    @Override
    public void onDownloadFailed() {
    }

    @Override
    public void onInstalled() {
        owner.downloadState = 4;
    }
    
}
