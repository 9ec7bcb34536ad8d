/*
 * Base for Kuaishou ad wrappers. It fixes the platform name and icon passed to ADSuyiBaseAdInfo
 * and gives each ad a map of extra values.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import java.util.HashMap;
import java.util.Map;

import cn.zalretro.adsuyi.ad.data.ADSuyiBaseAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.adapter.kuaishou.R;

/**
 * 快手广告的适配基类：平台 "kuaishou"、平台图标，以及随广告上报的扩展信息
 */
public class BaseAdapter<T extends ADSuyiAdListener, E> extends ADSuyiBaseAdInfo<T, E> {
    /**
     * One map per ad. The getter returns this map itself, so callers add to it directly.
     */
    private final Map<String, Object> extInfo = new HashMap<>();

    public BaseAdapter(String platformPosId) {
        super("kuaishou", platformPosId, R.drawable.adsuyi_kuaishou_platform_icon);
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }
}
