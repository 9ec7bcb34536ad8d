/*
 * Models one row of the home list: a section title, a radio station or an ad. Each constructor
 * sets the row type that HomeAdapter switches on and fills only the data that type needs.
 */
package cn.garvetro.activitys.home;

import android.view.View;

import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.brisafen.adadapter_controller.information.AdTypeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页的多类型rv的类
 */
public class HomeMultiItemBean extends AdTypeBean<RadioBean> implements MultiItemEntity {

    public static final int TYPE_RADIO_TITLE = 1;
    public static final int TYPE_RADIO = 2;


    private int itemType;

    private RadioTitleBean radioTitleBean;
    private RadioBean radioBean;
    /**
     * Section name carried by station rows; it stays empty unless the two-argument station
     * constructor sets it.
     */
    public String typeTitle = "";

    /**
     * Ad rows: the caller supplies the type, and the view goes to the AdTypeBean base.
     */
    public HomeMultiItemBean(View itemView, int type) {
        super(itemView, type);
        itemType = type;
    }

    public HomeMultiItemBean(RadioTitleBean radioTitleBean) {
        // Title rows pass no radio to the base class.
        super(null);
        this.radioTitleBean = radioTitleBean;
        this.itemType = TYPE_RADIO_TITLE;
    }

    public HomeMultiItemBean(RadioBean item) {
        // Sets neither itemType nor radioBean, so the row type stays 0, which has no layout or
        // branch in HomeAdapter.
        super(item);
    }

    public HomeMultiItemBean(RadioBean radioBean, String typeTitle) {
        super(radioBean);
        this.radioBean = radioBean;
        this.typeTitle = typeTitle;
        this.itemType = TYPE_RADIO;
    }


    public RadioBean getRadioBean() {
        return radioBean;
    }

    public RadioTitleBean getRadioTitleBean() {
        return radioTitleBean;
    }


    @Override
    public int getItemType() {
        return itemType;
    }


    public static class RadioTitleBean {

        private String title;
        private String scheme;

        public RadioTitleBean(String title, String scheme) {
            this.title = title;
            this.scheme = scheme;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
    }

}
