package cn.garvetro.model;

import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.Track;

/**
 * A track as the content API's single-track request answers it, turned into the SDK's Track by
 * toXmTrack.
 */
public class MTrack {
    private long id;
    private String track_title;
    private String cover_url_small;
    private String cover_url_large;
    private int duration;
    private String play_url_32;
    private String play_url_64;
    private int order_num;
    private SubordinatedAlbumBean subordinated_album;

    /**
     * The album a track belongs to.
     */
    public static class SubordinatedAlbumBean {
        private long id;
        private String album_title;
        private String cover_url_large;
    }

    /**
     * The SDK track for mTrack, null when there is none.
     */
    public static Track toXmTrack(MTrack mTrack) {
        if (mTrack == null) {
            return null;
        }
        Track track = new Track();
        track.setKind("track");
        track.setDataId(mTrack.id);
        track.setTrackTitle(mTrack.track_title);
        track.setCoverUrlSmall(mTrack.cover_url_small);
        track.setCoverUrlLarge(mTrack.cover_url_large);
        track.setDuration(mTrack.duration);
        track.setPlayUrl32(mTrack.play_url_32);
        track.setPlayUrl64(mTrack.play_url_64);
        track.setOrderNum(mTrack.order_num);
        if (mTrack.subordinated_album != null) {
            SubordinatedAlbum album = new SubordinatedAlbum();
            album.setAlbumId(mTrack.subordinated_album.id);
            album.setAlbumTitle(mTrack.subordinated_album.album_title);
            album.setCoverUrlLarge(mTrack.subordinated_album.cover_url_large);
            track.setAlbum(album);
        }
        return track;
    }
}
