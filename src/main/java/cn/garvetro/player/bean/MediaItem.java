/*
 * Wraps a RadioBean as a playlist item. Title, URL, cover and id are read from the bean, while
 * album, artist, artwork and download fields report fixed empty values.
 */
package cn.garvetro.player.bean;

import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.http.newland.radio.bean.RadioBean;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

//为了获取 音频的 bean 额外的信息
public class MediaItem implements PlaylistItem {
    private RadioBean customMedia;

    public MediaItem(RadioBean customMedia){
        this.customMedia = customMedia;
    }

    public RadioBean getCustomMedia() {
        return customMedia;
    }

    @Override
    public String getAlbum() {
        return null;
    }

    @Override
    public String getArtist() {
        return null;
    }

    @Override
    public String getArtworkUrl() {
        return null;
    }

    @Override
    public boolean getDownloaded() {
        return false;
    }

    @Override
    public String getDownloadedMediaUri() {
        return null;
    }

    @Override
    public long getId() {
        // QingTing items of type "4" use the track id and all others use the id. For example,
        // source QingTing, type "4", track id "123" gives 123. A missing or non-numeric value
        // makes parseLong throw NumberFormatException.
        if(DataSourceFrom.Companion.getQingTing().equals(customMedia.getSource()) && "4".equals(customMedia.getType())){
            return Long.parseLong(customMedia.getTrackId());
        }
        return Long.parseLong(customMedia.getId());
    }

    @Override
    public int getMediaType() {
        return 1;
    }

    @Override
    public String getMediaUrl() {
        return customMedia.getUrl();
    }

    @Override
    public String getThumbnailUrl() {
        return customMedia.getCover_url_large();
    }

    @Override
    public String getTitle() {
        return customMedia.getName();
    }
}
