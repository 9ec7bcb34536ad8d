/*
 * Keeps the app's local playback data in the greenDAO tables reached through GreenDaoHelper's
 * single DaoSession, plus one extra store. A collected radio station's full details live as JSON
 * in SPUtil, while the radio table keeps only its id, so every radio write and delete touches both
 * stores. Lists read back newest first, ordered either by a createTime stamp or by the
 * auto-increment _id. Each bulk delete runs as a query that bypasses the identity scope, so it is
 * followed by clearing the session cache.
 */
package cn.garvetro.database;

import android.text.TextUtils;

import cn.garvetro.cache.SPUtil;
import cn.garvetro.http.newland.radio.bean.RadioBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The local database: listening history, the album play positions, and what a logged-out user
 * collects. Lists come newest first.
 */
public class DBManager {
    /**
     * A collected station's details, as JSON in SPUtil under this prefix and the station id; the
     * table holds the ids.
     */
    private static final String KEY_COLLECT_RADIO = "collect_radio_";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile DBManager instance;
    private final Gson gson = new Gson();

    /**
     * Lazily creates the one shared instance. The second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static DBManager getInstance() {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetched on each call rather than stored, so every method uses whatever session
     * GreenDaoHelper currently holds.
     */
    private DaoSession session() {
        return GreenDaoHelper.getDaoSession();
    }

    /*---------------------------------- history ----------------------------------*/

    /**
     * Records a play: an earlier record of the same item gives way to this one.
     */
    public void saveHistory(HistoryDB historyDB) {
        // Removing the earlier rows first leaves at most one row per type and id pair, so
        // replaying an item moves it to the top instead of listing it twice.
        delHistory(historyDB);
        // A null key lets AUTOINCREMENT pick a fresh id. Otherwise a caller's old id would be
        // bound into the insert.
        historyDB.set_id(null);
        // This is the stamp that getAllHistory sorts on. It is always overwritten here, so a value
        // set by the caller never counts.
        historyDB.setCreateTime(System.currentTimeMillis());
        session().getHistoryDBDao().insert(historyDB);
    }

    public List<HistoryDB> getAllHistory() {
        return session().getHistoryDBDao().queryBuilder()
                .orderDesc(HistoryDBDao.Properties.CreateTime)
                .list();
    }

    /**
     * Deletes the records of the item with historyDB's type and id.
     */
    public void delHistory(HistoryDB historyDB) {
        session().getHistoryDBDao().queryBuilder()
                .where(HistoryDBDao.Properties.HistoryType.eq(String.valueOf(historyDB.getHistoryType())),
                        HistoryDBDao.Properties.HistoryId.eq(String.valueOf(historyDB.getHistoryId())))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The delete above bypasses the identity scope, so later loads could still hand back
        // cached HistoryDB objects. Clearing the session drops them.
        session().clear();
    }

    /*---------------------------------- album play record ----------------------------------*/

    /**
     * Keeps one play record per album, the latest.
     */
    public void saveAlbumPlayerId(AlbumPlayRecordDB recordDB) {
        // Looked up by album id alone, so an album's source does not split its play record.
        AlbumPlayRecordDB old = getRecord(recordDB.getAlbumId());
        if (old != null) {
            // Reusing the stored key makes update overwrite that row. A fresh key would match no
            // row.
            recordDB.set_id(old.get_id());
            session().getAlbumPlayRecordDBDao().update(recordDB);
        } else {
            recordDB.set_id(null);
            session().getAlbumPlayRecordDBDao().insert(recordDB);
        }
    }

    /**
     * The album's play record, null when it was never played.
     */
    public AlbumPlayRecordDB getRecord(String albumId) {
        List<AlbumPlayRecordDB> list = session().getAlbumPlayRecordDBDao().queryBuilder()
                .where(AlbumPlayRecordDBDao.Properties.AlbumId.eq(String.valueOf(albumId)))
                .list();
        // Only the first match is used. Rows written through saveAlbumPlayerId are one per album
        // id.
        return list.isEmpty() ? null : list.get(0);
    }

    /*---------------------------------- album collection ----------------------------------*/

    public void saveAlbumId(AlbumCollectDB albumCollectDB) {
        // Deduplicates on album id plus source: the same album id from two sources is stored as
        // two rows, and a repeat from one source is ignored.
        if (queryAlbumCollectionHaveSaveDB(albumCollectDB.getAlbumId(), albumCollectDB.getSource())) {
            return;
        }
        // Clearing the key lets AUTOINCREMENT assign the next id, which getAllCollectAlbum relies
        // on for newest-first order.
        albumCollectDB.set_id(null);
        session().getAlbumCollectDBDao().insert(albumCollectDB);
    }

    public List<AlbumCollectDB> getAllCollectAlbum() {
        // AUTOINCREMENT ids only grow, so sorting by descending _id lists the latest collected
        // album first.
        return session().getAlbumCollectDBDao().queryBuilder()
                .orderDesc(AlbumCollectDBDao.Properties._id)
                .list();
    }

    /**
     * Ignores source: returns true if the album id is collected under any source.
     */
    public boolean queryAlbumCollectionHaveSaveDB(String albumId) {
        return session().getAlbumCollectDBDao().queryBuilder()
                .where(AlbumCollectDBDao.Properties.AlbumId.eq(String.valueOf(albumId)))
                .count() > 0;
    }

    /**
     * Whether the album from source is collected; a null source matches albums saved without
     * one.
     */
    public boolean queryAlbumCollectionHaveSaveDB(String albumId, String source) {
        // SQL equality with NULL never matches, so the null case needs an explicit IS NULL
        // condition instead.
        return session().getAlbumCollectDBDao().queryBuilder()
                .where(AlbumCollectDBDao.Properties.AlbumId.eq(String.valueOf(albumId)),
                        source == null ? AlbumCollectDBDao.Properties.Source.isNull() : AlbumCollectDBDao.Properties.Source.eq(source))
                .count() > 0;
    }

    /**
     * Removes the album under every source, then clears the session cache because the bulk delete
     * skips it.
     */
    public void deleteAlbumCollectionAlbumId(String albumId) {
        session().getAlbumCollectDBDao().queryBuilder()
                .where(AlbumCollectDBDao.Properties.AlbumId.eq(String.valueOf(albumId)))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        session().clear();
    }

    /**
     * Removes only the row for that source, using the same null-source rule as the two-argument
     * lookup.
     */
    public void deleteAlbumCollectionAlbumId(String albumId, String source) {
        session().getAlbumCollectDBDao().queryBuilder()
                .where(AlbumCollectDBDao.Properties.AlbumId.eq(String.valueOf(albumId)),
                        source == null ? AlbumCollectDBDao.Properties.Source.isNull() : AlbumCollectDBDao.Properties.Source.eq(source))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        session().clear();
    }

    public void deleteAlbumCollectionAlbumList(List<String> albumIds) {
        // Null or empty input returns before any query is built or the cache is cleared.
        if (albumIds == null || albumIds.isEmpty()) {
            return;
        }
        session().getAlbumCollectDBDao().queryBuilder()
                .where(AlbumCollectDBDao.Properties.AlbumId.in(albumIds))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        session().clear();
    }

    public void clearCollectAlbum() {
        session().getAlbumCollectDBDao().deleteAll();
    }

    /*---------------------------------- radio collection ----------------------------------*/

    public void saveRadioCollection(RadioBean radioBean) {
        // Without an id the station could not be keyed in either store, so it is dropped without
        // any effect.
        if (radioBean == null || TextUtils.isEmpty(radioBean.getId())) {
            return;
        }
        // Written on every call, so collecting a station again refreshes its stored details even
        // when its id row already exists.
        SPUtil.putString(KEY_COLLECT_RADIO + radioBean.getId(), gson.toJson(radioBean));
        // The id row is inserted only once. Its null key lets AUTOINCREMENT order it for
        // getAllCollectRadio.
        if (!queryRadioCollectionHaveDB(radioBean)) {
            session().getRadioCollectDBDao().insert(new RadioCollectDB(null, radioBean.getId()));
        }
    }

    public boolean queryRadioCollectionHaveDB(RadioBean radioBean) {
        // A null bean counts as not collected. Otherwise the match is on station id only.
        if (radioBean == null) {
            return false;
        }
        return session().getRadioCollectDBDao().queryBuilder()
                .where(RadioCollectDBDao.Properties.RadioId.eq(String.valueOf(radioBean.getId())))
                .count() > 0;
    }

    public void deleteRadioCollection(RadioBean radioBean) {
        if (radioBean == null) {
            return;
        }
        // Routes the single id through deleteListRadio so the table row and the stored JSON are
        // removed together.
        List<String> ids = new ArrayList<>();
        ids.add(String.valueOf(radioBean.getId()));
        deleteListRadio(ids);
    }

    public void deleteListRadio(List<String> radioIds) {
        if (radioIds == null || radioIds.isEmpty()) {
            return;
        }
        session().getRadioCollectDBDao().queryBuilder()
                .where(RadioCollectDBDao.Properties.RadioId.in(radioIds))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // Clears the cached entities that the bulk delete left behind.
        session().clear();
        // Each id's JSON key is removed separately. An id with no stored details simply removes
        // nothing.
        for (String id : radioIds) {
            SPUtil.getSP().edit().remove(KEY_COLLECT_RADIO + id).apply();
        }
    }

    public List<RadioCollectDB> getAllCollectRadio() {
        return session().getRadioCollectDBDao().queryBuilder()
                .orderDesc(RadioCollectDBDao.Properties._id)
                .list();
    }

    /**
     * The collected stations with their details.
     */
    public List<RadioBean> getRadioList() {
        List<RadioBean> radios = new ArrayList<>();
        // Walks the id rows newest first and joins each with its JSON details, so the result keeps
        // the table's order.
        for (RadioCollectDB db : getAllCollectRadio()) {
            String json = SPUtil.getString(KEY_COLLECT_RADIO + db.getRadioId());
            RadioBean radioBean = TextUtils.isEmpty(json) ? null : gson.fromJson(json, RadioBean.class);
            // When no details were stored, or they parse to null, a bean carrying only the id
            // stands in. The list length therefore always equals the number of collected rows.
            if (radioBean == null) {
                radioBean = new RadioBean();
                radioBean.setId(db.getRadioId());
            }
            radios.add(radioBean);
        }
        return radios;
    }

    public void clearCollectRadio() {
        // The JSON keys are removed first because their ids are read from the table. After
        // deleteAll there would be nothing left to look them up by.
        for (RadioCollectDB db : getAllCollectRadio()) {
            SPUtil.getSP().edit().remove(KEY_COLLECT_RADIO + db.getRadioId()).apply();
        }
        session().getRadioCollectDBDao().deleteAll();
    }
}
