package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Base of the adapters' ad infos: holds the platform's ad object (E) and the listener (T). */
public class ADSuyiBaseAdInfo<T extends ADSuyiAdListener, E> implements ADSuyiAdInfo {
    private final String platform;
    private final String platformPosId;
    private final int platformIcon;
    private T adListener;
    private E adapterAdInfo;
    private boolean released;

    public ADSuyiBaseAdInfo(String platform, String platformPosId, int platformIcon) {
        this.platform = platform;
        this.platformPosId = platformPosId;
        this.platformIcon = platformIcon;
    }

    public T getAdListener() {
        return adListener;
    }

    public void setAdListener(T adListener) {
        this.adListener = adListener;
    }

    public E getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdapterAdInfo(E adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public int getPlatformIcon() {
        return platformIcon;
    }

    public void registerCloseView(View closeView) {
        if (closeView != null) {
            closeView.setOnClickListener(this::onCloseClick);
        }
    }

    public void onAdContainerClick(View view) {
    }

    public void onActionClick(ViewGroup container, View view) {
    }

    public void onCloseClick(View view) {
    }

    public void releaseAdapter() {
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        releaseAdapter();
        adListener = null;
    }

    @Override
    public boolean isReleased() {
        return released;
    }
}
