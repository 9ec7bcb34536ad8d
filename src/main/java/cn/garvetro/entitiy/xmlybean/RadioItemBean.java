/*
 * Pairs one SDK Radio with a flag telling whether it is playing, so a list row can show its play
 * state.
 */
package cn.garvetro.entitiy.xmlybean;

import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

public class RadioItemBean {

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    private boolean isPlay;

    public Radio getRadio() {
        return radio;
    }

    public void setRadio(Radio radio) {
        this.radio = radio;
    }

    private Radio radio;
}
