/*
 * Common base for the GroMore load listeners: it hands the position id and host listener to the
 * host base class and gives "gromore" as the platform name for every subclass.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterBaseAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * GroMore 广告事件监听器基类
 *
 */
public class AdapterBaseListener<T extends ADSuyiAdListener> extends ADSuyiAdapterBaseAdListener<T> {

    public AdapterBaseListener(String platformPosId, T adapterBaseListener) {
        super(platformPosId, adapterBaseListener);
    }

    @Override
    public String getPlatform() {
        return "gromore";
    }
}
