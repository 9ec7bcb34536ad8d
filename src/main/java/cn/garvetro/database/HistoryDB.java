/*
 * Plain greenDAO entity for one HISTORY_DB row. HistoryDBDao copies its fields to and from the
 * columns in declaration order, and DBManager treats historyType plus historyId as the item's
 * identity, keeping one row per pair.
 */
package cn.garvetro.database;

/**
 * One play in the listening history: what was played (type and id) and when, with the
 * title and cover of QingTing items, which the content SDK cannot look up.
 */
public class HistoryDB {
    /**
     * Null until inserted so that AUTOINCREMENT can choose it. HistoryDBDao.updateKeyAfterInsert
     * then writes the new row id back.
     */
    private Long _id;
    /**
     * Stored as text. Together with historyId, this is what delHistory matches on to find earlier
     * plays of the same item.
     */
    private String historyType;
    private String historyId;
    private String source;
    /**
     * Primitive and stored NOT NULL, so a value never set is 0 and sorts last.
     * DBManager.saveHistory stamps it with the current time.
     */
    private long createTime;
    private String albumCover;
    private String albumTitle;
    private String qtfmCover;
    private String qtfmTitle;
    private String qtId;
    private String qt_t_radio_id;

    /**
     * Argument order matches the column order, because HistoryDBDao.readEntity passes cursor
     * values by position. Reordering either one breaks reads.
     */
    public HistoryDB(Long _id, String historyType, String historyId, String source, long createTime, String albumCover, String albumTitle, String qtfmCover, String qtfmTitle, String qtId, String qt_t_radio_id) {
        this._id = _id;
        this.historyType = historyType;
        this.historyId = historyId;
        this.source = source;
        this.createTime = createTime;
        this.albumCover = albumCover;
        this.albumTitle = albumTitle;
        this.qtfmCover = qtfmCover;
        this.qtfmTitle = qtfmTitle;
        this.qtId = qtId;
        this.qt_t_radio_id = qt_t_radio_id;
    }

    /**
     * Leaves every reference field null and createTime at 0.
     */
    public HistoryDB() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getHistoryType() {
        return historyType;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getQtfmCover() {
        return qtfmCover;
    }

    public void setQtfmCover(String qtfmCover) {
        this.qtfmCover = qtfmCover;
    }

    public String getQtfmTitle() {
        return qtfmTitle;
    }

    public void setQtfmTitle(String qtfmTitle) {
        this.qtfmTitle = qtfmTitle;
    }

    public String getQtId() {
        return qtId;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }

    public String getQt_t_radio_id() {
        return qt_t_radio_id;
    }

    public void setQt_t_radio_id(String qt_t_radio_id) {
        this.qt_t_radio_id = qt_t_radio_id;
    }
}
