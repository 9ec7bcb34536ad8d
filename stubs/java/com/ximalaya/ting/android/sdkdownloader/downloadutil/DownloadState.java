package com.ximalaya.ting.android.sdkdownloader.downloadutil;

/**
 * Stand-in for the audio content SDK's download status of one track; its text is what the app
 * shows.
 */
public enum DownloadState {
    WAITING("等待下载"),
    STARTED("正在下载"),
    STOPPED("已暂停"),
    ERROR("下载失败"),
    FINISHED("下载完成"),
    NOADD("未下载");

    private final String label;

    DownloadState(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
