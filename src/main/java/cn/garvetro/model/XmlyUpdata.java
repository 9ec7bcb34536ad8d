/*
 * Holds an integer code and a message string. It also nests a static AlbumBrowseRecord class with
 * an album ID, track ID, browse time, business type and channel ID. The outer class keeps no
 * reference to any record, so the two only share a namespace. All numeric fields default to zero
 * until their setters run.
 */
package cn.garvetro.model;

public class XmlyUpdata {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Because this nested class is static, a record can be created on its own with no XmlyUpdata
     * instance around it.
     */
    public static class AlbumBrowseRecord {

        private long album_id;
        private long track_id;
        private long browsed_at;
        private int business_type;
        private int channel_id;

        public long getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(long album_id) {
            this.album_id = album_id;
        }

        public long getTrack_id() {
            return track_id;
        }

        public void setTrack_id(long track_id) {
            this.track_id = track_id;
        }

        public long getBrowsed_at() {
            return browsed_at;
        }

        public void setBrowsed_at(long browsed_at) {
            this.browsed_at = browsed_at;
        }

        public int getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(int business_type) {
            this.business_type = business_type;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

    }
}
