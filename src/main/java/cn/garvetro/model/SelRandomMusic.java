/*
 * Pairs a RadioBean with a mutable selected flag; both are set together by the constructor and can
 * each be read or replaced later.
 */
package cn.garvetro.model;

import cn.garvetro.http.newland.radio.bean.RadioBean;

public class SelRandomMusic {
    /**
     * The false initializer is always overwritten, because the only constructor assigns this
     * field.
     */
    private boolean selected = false;
    private RadioBean radioBean;

    public SelRandomMusic(boolean selected, RadioBean radioBean) {
        this.selected = selected;
        this.radioBean = radioBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public RadioBean getRadioBean() {
        return radioBean;
    }

    public void setRadioBean(RadioBean radioBean) {
        this.radioBean = radioBean;
    }
}
