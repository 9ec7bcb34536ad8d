/*
 * Wraps either a radio row or an information-feed ad controller for a multi-type list, and is
 * marked deprecated. The type field is the adapter's view type. The controller constructor sets
 * TYPE_AD. The empty constructor leaves type at 0, matching TYPE_ITEM, so a radio row needs only
 * setRadioItemBean. Both payload fields can be set at once, and nothing clears one when the other
 * is set.
 */
package cn.garvetro.entitiy.xmlybean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belrivel.adsdk.adsuyi.information.AdSuyiInformationController;

@Deprecated
public class RadioItemAdBean implements MultiItemEntity {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RadioItemBean getRadioItemBean() {
        return radioItemBean;
    }

    public void setRadioItemBean(RadioItemBean radioItemBean) {
        this.radioItemBean = radioItemBean;
    }

    private RadioItemBean radioItemBean;


    public RadioItemAdBean() {

    }

    public RadioItemAdBean(AdSuyiInformationController adMobGenInformation) {
        this.adMobGenInformation = adMobGenInformation;
        this.type = TYPE_AD;
    }

    /**
     * Null for rows built with the empty constructor until it is set.
     */
    private AdSuyiInformationController adMobGenInformation;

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
