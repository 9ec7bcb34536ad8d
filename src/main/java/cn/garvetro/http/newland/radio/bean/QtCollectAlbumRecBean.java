/*
 * Gson fills it from a JSON object whose similarityXmAsQtContent key holds the album array. Field
 * names keep their underscores because Gson matches them to JSON keys exactly as written. Unlike
 * the radio beans, it isn't Serializable.
 */
package cn.garvetro.http.newland.radio.bean;

import java.util.List;

/**
 * Albums of the other source that resemble the QingTing albums a user collected.
 */
public class QtCollectAlbumRecBean {
    /**
     * Null when the key is missing. Its element type shares its name with QtRecentRecBean's nested
     * class but is a different type with other fields.
     */
    private List<SimilarityXmAsQtContentBean> similarityXmAsQtContent;

    public List<SimilarityXmAsQtContentBean> getSimilarityXmAsQtContent() {
        return similarityXmAsQtContent;
    }

    public void setSimilarityXmAsQtContent(List<SimilarityXmAsQtContentBean> similarityXmAsQtContent) {
        this.similarityXmAsQtContent = similarityXmAsQtContent;
    }

    /**
     * A recommended album.
     */
    public static class SimilarityXmAsQtContentBean {
        /**
         * id and play_count are boxed Long, so a missing key leaves null, and unboxing that to
         * long throws NullPointerException.
         */
        private Long id;
        /**
         * The album id is a string, separate from the numeric id above.
         */
        private String albumid;
        private String title;
        private String cover;
        private Long play_count;
        private String source;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getAlbumid() {
            return albumid;
        }

        public void setAlbumid(String albumid) {
            this.albumid = albumid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Long getPlay_count() {
            return play_count;
        }

        public void setPlay_count(Long play_count) {
            this.play_count = play_count;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
