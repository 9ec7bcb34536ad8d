/*
 * Gson fills the list from the data key, null when missing; field names keep their underscores to
 * match the JSON keys.
 */
package cn.garvetro.model;

import java.util.List;

/**
 * Albums the user listened to recently.
 */
public class ListenRecentlyAlbumBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * An album and the track last played in it.
     */
    public static class DataBean {
        /**
         * Both ids are strings, null when missing.
         */
        private String album_id;
        private String track_id;
        private String title;
        /**
         * image and source are kept as sent, null when missing.
         */
        private String image;
        private String source;
        /**
         * A primitive long, so a missing key reads 0, unlike the boxed Long in
         * QtCollectAlbumRecBean.
         */
        private long play_count;

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getTrack_id() {
            return track_id;
        }

        public void setTrack_id(String track_id) {
            this.track_id = track_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public long getPlay_count() {
            return play_count;
        }

        public void setPlay_count(long play_count) {
            this.play_count = play_count;
        }
    }
}
