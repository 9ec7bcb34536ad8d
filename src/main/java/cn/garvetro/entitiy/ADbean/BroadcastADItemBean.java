/*
 * Holds one entry for a multi-type list adapter: a broadcast group or a banner ad controller, plus
 * an integer type. getItemType reports TYPE_ITEM for every instance, so the adapter always sees
 * the same view type. getType returns whatever setType stored, which starts at 0 when unset.
 */
package cn.garvetro.entitiy.ADbean;

import cn.garvetro.entitiy.xmlybean.BroadcastItemBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belrivel.adsdk.adsuyi.banner.AdSuyiBannerAdController;

public class BroadcastADItemBean implements MultiItemEntity {

    /**
     * Values for the type field: 0 marks a content row and 1 an ad row.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;

    private BroadcastItemBean broadcastItemBean;

    private int type;

    public BroadcastItemBean getBroadcastItemBean() {
        return broadcastItemBean;
    }

    public void setBroadcastItemBean(BroadcastItemBean broadcastItemBean) {
        this.broadcastItemBean = broadcastItemBean;
    }

    public AdSuyiBannerAdController getAdMobGenBannerView() {
        return adMobGenBannerView;
    }

    public void setAdMobGenBannerView(AdSuyiBannerAdController adMobGenBannerView) {
        this.adMobGenBannerView = adMobGenBannerView;
    }

    private AdSuyiBannerAdController adMobGenBannerView;


    @Override
    public int getItemType() {
        return TYPE_ITEM;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
