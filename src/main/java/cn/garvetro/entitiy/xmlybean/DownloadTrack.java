/*
 * Models one row of a downloaded-track list for a multi-type adapter, holding either a Track or an
 * ad View. The type field doubles as the adapter's view type. The View constructor builds an ad
 * row by setting TYPE_AD. The no-argument constructor leaves type at 0, which equals TYPE_ITEM, so
 * a plain track row needs no setType call.
 */
package cn.garvetro.entitiy.xmlybean;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public class DownloadTrack implements MultiItemEntity {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;

    private View adMobGenBannerView;

    private int type;

    private Track track;

    /**
     * Position as stored by the caller; nothing here updates it when the list changes.
     */
    private int itemPosition;


    public DownloadTrack() {
        super();
    }

    public DownloadTrack(View adMobGenBannerView) {
        super();
        this.adMobGenBannerView=adMobGenBannerView;
        this.type=TYPE_AD;
    }


    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public View getAdMobGenBannerView() {
        return adMobGenBannerView;
    }

    public void setAdMobGenBannerView(View adMobGenBannerView) {
        this.adMobGenBannerView = adMobGenBannerView;
    }

    public Track getTrack() {
        return track;
    }

    public void setTrack(Track track) {
        this.track = track;
    }

    @Override
    public int getItemType() {
        return type;
    }

}
