/*
 * Common base for the Gromore ad wrappers in this package. It fixes the platform name and icon
 * passed to the ADSuyi base, and supplies empty click and release hooks that subclasses override
 * as needed.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.data.ADSuyiBaseAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.adapter.gromore.R;

public class GromoreBaseAdInfo<T extends ADSuyiAdListener,E> extends ADSuyiBaseAdInfo<T,E> {

    public GromoreBaseAdInfo(String adPosId) {
        super("gromore",adPosId, R.drawable.adsuyi_toutiao_platform_icon);

    }

    @Override
    public void onAdContainerClick(View view) {

    }

    @Override
    public void onActionClick(ViewGroup container, View view) {

    }

    @Override
    public void onCloseClick(View view) {

    }

    @Override
    public void releaseAdapter() {

    }

}
