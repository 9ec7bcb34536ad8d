/*
 * Plain record of one collected station: a numeric _id key that may be null and the station's id
 * as a string; the empty constructor leaves both null.
 */
package cn.garvetro.database;

/**
 * A station collected while logged out.
 */
public class RadioCollectDB {
    private Long _id;
    private String radioId;

    public RadioCollectDB(Long _id, String radioId) {
        this._id = _id;
        this.radioId = radioId;
    }

    public RadioCollectDB() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getRadioId() {
        return radioId;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }
}
