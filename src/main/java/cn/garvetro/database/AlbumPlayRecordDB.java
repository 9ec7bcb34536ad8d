/*
 * Plain entity that AlbumPlayRecordDBDao stores in ALBUM_PLAY_RECORD_DB, one field per column in
 * constructor order. _id is the local row key. trackIndex maps to a NOT NULL column and holds 0
 * when never set.
 */
package cn.garvetro.database;

/**
 * The track last played in an album, so that the album resumes there.
 */
public class AlbumPlayRecordDB {
    /**
     * Boxed, so that null means not inserted. The DAO fills it with the new row id after an
     * insert.
     */
    private Long _id;
    private String albumId;
    /**
     * Primitive and always bound, so an unset record stores index 0.
     */
    private int trackIndex;
    private String trackTitle;
    private String trackId;
    private String cover;
    private String source;

    /**
     * Parameter order must match the DAO's readEntity, which passes cursor columns 0 to 6
     * positionally.
     */
    public AlbumPlayRecordDB(Long _id, String albumId, int trackIndex, String trackTitle, String trackId, String cover, String source) {
        this._id = _id;
        this.albumId = albumId;
        this.trackIndex = trackIndex;
        this.trackTitle = trackTitle;
        this.trackId = trackId;
        this.cover = cover;
        this.source = source;
    }

    public AlbumPlayRecordDB() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
