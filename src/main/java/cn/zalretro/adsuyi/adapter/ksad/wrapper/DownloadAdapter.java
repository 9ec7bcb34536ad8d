/*
 * Adds a download-state code to the Kuaishou wrapper base, for ads that download apps.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * 下载类快手广告的适配基类，downloadState 由 AppDownloadListener 更新：
 * 1 未开始，2 下载中，3 下载完成，4 已安装
 */
public class DownloadAdapter<T extends ADSuyiAdListener, E> extends BaseAdapter<T, E> {
    /**
     * Package-private: only classes in this package can write it. It starts at 0, which is none of
     * the listed states.
     */
    int downloadState;

    public DownloadAdapter(String platformPosId) {
        super(platformPosId);
    }
}
