/*
 * A row for a multi-type list that carries either a book or an ad controller, never both from
 * construction. Each constructor sets the payload and the matching type, and getItemType returns
 * that type so an adapter can pick a layout. The other payload stays null.
 */
package cn.garvetro.entitiy;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belrivel.adsdk.adsuyi.information.AdSuyiInformationController;

public class FamousBookADItemBean implements MultiItemEntity {

    /**
     * These values are what getItemType returns: 0 for a book row and 1 for an ad row.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;
    private int type;
    private FamousBookBean famousBookBean;
    private AdSuyiInformationController adMobGenInformation;

    public FamousBookADItemBean(FamousBookBean famousBookBean) {
        this.famousBookBean = famousBookBean;
        this.type=FamousBookADItemBean.TYPE_ITEM;
    }

    public FamousBookADItemBean(AdSuyiInformationController informationData) {
        this.adMobGenInformation = informationData;
        this.type=FamousBookADItemBean.TYPE_AD;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type does not change the payload, so after this call the getter for the new
     * type may return null.
     */
    public void setType(int type) {
        this.type = type;
    }

    public FamousBookBean getFamousBookBean() {
        return famousBookBean;
    }

    public void setFamousBookBean(FamousBookBean famousBookBean) {
        this.famousBookBean = famousBookBean;
    }

    public AdSuyiInformationController getAdMobGenInformation() {
        return adMobGenInformation;
    }

    public void setAdMobGenInformation(AdSuyiInformationController adMobGenInformation) {
        this.adMobGenInformation = adMobGenInformation;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
