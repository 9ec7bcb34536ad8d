/*
 * Holds an SDK Radio together with an id and three flags for a list row: whether it is playing,
 * whether it is selected, and whether its button is shown. The flags default to false and are
 * changed only through their setters.
 */
package cn.garvetro.entitiy;

import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

public class CollectRadioBean {
    private Radio radio;
    private String id;
    private boolean isPlay;//是否播放
    private boolean isSelected;//是否选中
    private boolean isShowBtn;//是否显示button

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

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public Radio getRadio() {
        return radio;
    }

    public void setRadio(Radio radio) {
        this.radio = radio;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
