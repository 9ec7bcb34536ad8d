package cn.zalretro.adsuyi.ad.adapter;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Base of the adapters' load listeners: turns a platform failure into the listener's onAdFailed. */
public class ADSuyiAdapterBaseAdListener<T extends ADSuyiAdListener> {
    private final String platformPosId;
    private T adListener;

    public ADSuyiAdapterBaseAdListener(String platformPosId, T adListener) {
        this.platformPosId = platformPosId;
        this.adListener = adListener;
    }

    public String getPlatform() {
        return null;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    public T getAdListener() {
        return adListener;
    }

    public void onAdFailed(int code, String message) {
        if (adListener != null) {
            adListener.onAdFailed(ADSuyiError.createErrorDesc(getPlatform(), platformPosId, code, message));
        }
    }

    public void release() {
        adListener = null;
    }
}
