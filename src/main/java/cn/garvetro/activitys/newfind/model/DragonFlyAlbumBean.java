/*
 * Wraps one page of albums together with a status code. data keeps the albums in the order given
 * and stays null when it is not set.
 */
package cn.garvetro.activitys.newfind.model;

import java.util.List;

/**
 * A page of QingTing albums of a category.
 */
public class DragonFlyAlbumBean {
    /**
     * Status of the reply; 0 when not set.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A QingTing album.
     */
    public static class DataBean {
        /**
         * An int here, while the other album types keep ids as a long; widening to long keeps
         * every value, but narrowing a long into this field can overflow.
         */
        private int albumId;
        private String title;
        private String description;
        private String smallThumb;
        /**
         * Boxed, so a missing value stays null rather than 0; unboxing it without a null check
         * throws NullPointerException.
         */
        private Integer popularity;
        /**
         * Boxed like popularity, so it can be null.
         */
        private Long playCount;
        /**
         * Number of programmes; 0 when not set.
         */
        private int programCount;

        public int getAlbumId() {
            return albumId;
        }

        public void setAlbumId(int albumId) {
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

        public String getSmallThumb() {
            return smallThumb;
        }

        public void setSmallThumb(String smallThumb) {
            this.smallThumb = smallThumb;
        }

        public Integer getPopularity() {
            return popularity;
        }

        public void setPopularity(Integer popularity) {
            this.popularity = popularity;
        }

        public Long getPlayCount() {
            return playCount;
        }

        public void setPlayCount(Long playCount) {
            this.playCount = playCount;
        }

        public int getProgramCount() {
            return programCount;
        }

        public void setProgramCount(int programCount) {
            this.programCount = programCount;
        }
    }
}
