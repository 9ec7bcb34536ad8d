/*
 * Same outer shape as QtCollectAlbumRecBean, but the nested class here is its own type, with
 * string ids, an image instead of a cover, and no play count; lists of the two types can't be
 * mixed.
 */
package cn.garvetro.http.newland.radio.bean;

import java.util.List;

/**
 * Albums of the other source that resemble the QingTing albums a user listened to recently.
 */
public class QtRecentRecBean {
    /**
     * Null when the JSON has no similarityXmAsQtContent key.
     */
    private List<SimilarityXmAsQtContentBean> similarityXmAsQtContent;

    public List<SimilarityXmAsQtContentBean> getSimilarityXmAsQtContent() {
        return similarityXmAsQtContent;
    }

    public void setSimilarityXmAsQtContent(List<SimilarityXmAsQtContentBean> similarityXmAsQtContent) {
        this.similarityXmAsQtContent = similarityXmAsQtContent;
    }

    /**
     * A recommended album, with the track to start at.
     */
    public static class SimilarityXmAsQtContentBean {
        /**
         * track_id and album_id are strings, null when missing; Gson matches them to the JSON keys
         * with the underscores.
         */
        private String track_id;
        private String album_id;
        private String title;
        /**
         * Kept as sent under the key image; title and source likewise stay null when missing.
         */
        private String image;
        private String source;

        public String getTrack_id() {
            return track_id;
        }

        public void setTrack_id(String track_id) {
            this.track_id = track_id;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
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
    }
}
