/*
 * Wraps either a RadioBean or an ad view with a type as a single list row. getItemType passes
 * AdTypeBean's type through, and RadioAdapter matches it against 1074 for ads and 1073 for radios.
 */
package cn.garvetro.activitys.radiolist.category;

import android.view.View;

import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.brisafen.adadapter_controller.information.AdTypeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RadioMultiItemBean extends AdTypeBean<RadioBean> implements MultiItemEntity {
    public RadioMultiItemBean() {
        super();
    }

    public RadioMultiItemBean(RadioBean item) {
        super(item);
    }

    public RadioMultiItemBean(View ad, int type) {
        super(ad, type);
    }

    public RadioBean getRadio() {
        return getItem();
    }

    @Override
    public int getItemType() {
        return getType();
    }
}
