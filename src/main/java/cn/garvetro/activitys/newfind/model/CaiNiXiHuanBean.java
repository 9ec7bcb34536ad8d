/*
 * Holds one reply of "guess you like" albums as two lists, one per source, each with its own item
 * type. The two item types name the picture and the popularity figure differently: cover and
 * playCount in one, largeThumb and popularity in the other. A caller that shows both lists must
 * read each one with its own getters.
 */
package cn.garvetro.activitys.newfind.model;

import java.util.List;

/**
 * "Guess you like" albums of both sources.
 */
public class CaiNiXiHuanBean {
    /**
     * Null until set; check for null before iterating either list.
     */
    private List<XmlyInfoBean> xmlyInfo;
    private List<QtInfoBean> qtInfo;

    public List<XmlyInfoBean> getXmlyInfo() {
        return xmlyInfo;
    }

    public void setXmlyInfo(List<XmlyInfoBean> xmlyInfo) {
        this.xmlyInfo = xmlyInfo;
    }

    public List<QtInfoBean> getQtInfo() {
        return qtInfo;
    }

    public void setQtInfo(List<QtInfoBean> qtInfo) {
        this.qtInfo = qtInfo;
    }

    /**
     * An album of the content SDK.
     */
    public static class XmlyInfoBean {
        /**
         * Album id kept as a long, as in QtInfoBean.
         */
        private long albumId;
        private String title;
        private String description;
        private String cover;
        /**
         * Play count as a long; QtInfoBean carries popularity as an int instead.
         */
        private long playCount;

        public long getAlbumId() {
            return albumId;
        }

        public void setAlbumId(long albumId) {
            this.albumId = albumId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public long getPlayCount() {
            return playCount;
        }

        public void setPlayCount(long playCount) {
            this.playCount = playCount;
        }
    }

    /**
     * A QingTing album.
     */
    public static class QtInfoBean {
        private long albumId;
        private String title;
        private String description;
        /**
         * Picture address for this source; XmlyInfoBean calls it cover.
         */
        private String largeThumb;
        /**
         * An int, unlike the long playCount of XmlyInfoBean.
         */
        private int popularity;

        public long getAlbumId() {
            return albumId;
        }

        public void setAlbumId(long albumId) {
            this.albumId = albumId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLargeThumb() {
            return largeThumb;
        }

        public void setLargeThumb(String largeThumb) {
            this.largeThumb = largeThumb;
        }

        public int getPopularity() {
            return popularity;
        }

        public void setPopularity(int popularity) {
            this.popularity = popularity;
        }
    }
}
