/*
 * Wraps a RadioBean for the tourist list and always reports item type 1073, which must match the
 * type TouristAdapter registers.
 */
package cn.garvetro.activitys.tourist;

import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.brisafen.adadapter_controller.information.AdTypeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 游客数据实体类
 */

public class TouristItemBean extends AdTypeBean<RadioBean> implements MultiItemEntity {
    public TouristItemBean(RadioBean item) {
        super(item);
    }

    @Override
    public int getItemType() {
        return 1073;
    }
}
