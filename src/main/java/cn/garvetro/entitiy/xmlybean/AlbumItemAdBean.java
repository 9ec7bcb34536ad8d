/*
 * Adapts the ad-capable item from AdTypeBean to the list adapter's multi-type interface for album
 * entries, and exposes the wrapped item as an Album.
 */
package cn.garvetro.entitiy.xmlybean;

import android.view.View;

import cn.brisafen.adadapter_controller.information.AdTypeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ximalaya.ting.android.opensdk.model.album.Album;

public class AlbumItemAdBean extends AdTypeBean<Album> implements MultiItemEntity {

    public AlbumItemAdBean() {

    }

    public AlbumItemAdBean(Album item, Album album) {
        super(item);
    }

    public AlbumItemAdBean(View adView, int uniqueId) {
        super(adView, uniqueId);
    }

    public Album getAlbum() {
        return getItem();
    }

    /**
     * Delegates to the inherited getType, so the adapter picks its layout from the base class's
     * type value.
     */
    @Override
    public int getItemType() {
        return getType();
    }

}
