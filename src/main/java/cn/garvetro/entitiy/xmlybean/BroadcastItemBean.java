/*
 * Groups the radios shown under one tag heading. It also holds a list of play flags, an optional
 * banner ad controller and a type that separates a content group from an ad slot. No method here
 * keeps radioList and isPlays in step, so callers must set both together.
 */
package cn.garvetro.entitiy.xmlybean;

import com.belrivel.adsdk.adsuyi.banner.AdSuyiBannerAdController;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import java.util.List;

public class BroadcastItemBean {


    /**
     * Values for type: 0 marks a content group and 1 an ad slot. An unset type reads as 0.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    private String tagName;
    private List<Boolean> isPlays;

    private List<Radio> radioList;

    private int type;


    public List<Boolean> getIsPlays() {
        return isPlays;
    }

    public void setIsPlays(List<Boolean> isPlays) {
        this.isPlays = isPlays;
    }

    public List<Radio> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<Radio> radioList) {
        this.radioList = radioList;
    }

    public AdSuyiBannerAdController getAdMobGenBannerView() {
        return adMobGenBannerView;
    }

    public void setAdMobGenBannerView(AdSuyiBannerAdController adMobGenBannerView) {
        this.adMobGenBannerView = adMobGenBannerView;
    }

    private AdSuyiBannerAdController adMobGenBannerView;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
