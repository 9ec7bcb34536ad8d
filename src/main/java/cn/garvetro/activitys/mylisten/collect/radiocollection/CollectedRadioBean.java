/*
 * Wraps a RadioBean with two row flags, selected and showBtn, both false after construction.
 * RadioCollectionAdapter reads them to show and check each row's checkbox, and it reports checkbox
 * changes together with this bean.
 */
package cn.garvetro.activitys.mylisten.collect.radiocollection;

import cn.garvetro.http.newland.radio.bean.RadioBean;

public class CollectedRadioBean {
    private RadioBean radio;
    private boolean isSelected;
    private boolean isShowBtn;

    public CollectedRadioBean(RadioBean radio){
        this.radio = radio;
    }

    public RadioBean getRadio() {
        return radio;
    }

    public void setRadio(RadioBean radio) {
        this.radio = radio;
    }


    public boolean isShowBtn() {
        return isShowBtn;
    }

    public void setShowBtn(boolean showBtn) {
        isShowBtn = showBtn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
