/*
 * Plain entity that AlbumCollectDBDao stores in ALBUM_COLLECT_DB. Its fields map one to one, in
 * constructor order, onto that table's columns. _id is the local row key, while id is a separate
 * text value stored as an ordinary column. The two int fields map to NOT NULL columns, so they
 * always hold a number and read back 0 when never set.
 */
package cn.garvetro.database;

/**
 * An album (or famous book) collected while logged out, in the shape the server lists
 * collections in.
 */
public class AlbumCollectDB {
    /**
     * Boxed, so that null can mean the object has not been inserted yet. The DAO's hasKey tests
     * this field, and updateKeyAfterInsert fills it.
     */
    private Long _id;
    private String id;
    private String albumId;
    private String type;
    private String source;
    private String title;
    private String cover;
    private String trackId;
    private String qtProgramTitle;
    /**
     * Primitive, so the DAO always binds it. A new object stores 0.
     */
    private int programNum;
    private String desc;
    /**
     * Also primitive and always bound, like programNum.
     */
    private int playCount;

    /**
     * Parameter order must match the positional arguments in the DAO's readEntity, which passes
     * cursor columns 0 to 11 in this order.
     */
    public AlbumCollectDB(Long _id, String id, String albumId, String type, String source, String title, String cover, String trackId, String qtProgramTitle, int programNum, String desc, int playCount) {
        this._id = _id;
        this.id = id;
        this.albumId = albumId;
        this.type = type;
        this.source = source;
        this.title = title;
        this.cover = cover;
        this.trackId = trackId;
        this.qtProgramTitle = qtProgramTitle;
        this.programNum = programNum;
        this.desc = desc;
        this.playCount = playCount;
    }

    /**
     * Leaves _id and the strings null and both counts at 0, so an insert gets a fresh row id.
     */
    public AlbumCollectDB() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getQtProgramTitle() {
        return qtProgramTitle;
    }

    public void setQtProgramTitle(String qtProgramTitle) {
        this.qtProgramTitle = qtProgramTitle;
    }

    public int getProgramNum() {
        return programNum;
    }

    public void setProgramNum(int programNum) {
        this.programNum = programNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }
}
