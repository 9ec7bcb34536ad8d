/*
 * Maps HistoryDB objects to the HISTORY_DB SQLite table for greenDAO. Properties names each column
 * with its position, createTable and dropTable manage the schema, bindValues writes an entity into
 * a prepared statement, and readEntity builds one back from a cursor. All of them rely on one
 * shared column order, from _id at 0 through qt_t_radio_id at 10, so adding or moving a column
 * means changing every one of them together with HistoryDB's constructor. AbstractDao drives these
 * hooks for insert, update, load and query.
 */
package cn.garvetro.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_DB".
 */
public class HistoryDBDao extends AbstractDao<HistoryDB, Long> {

    /**
     * Table name used in greenDAO's generated SQL. createTable and dropTable spell it out
     * literally, so a rename has to change all three.
     */
    public static final String TABLENAME = "HISTORY_DB";

    /**
     * Properties of entity HistoryDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position; it equals the cursor offset and is one less
         * than the bind index. Only _id is marked as primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property HistoryType = new Property(1, String.class, "historyType", false, "HISTORY_TYPE");
        public final static Property HistoryId = new Property(2, String.class, "historyId", false, "HISTORY_ID");
        public final static Property Source = new Property(3, String.class, "source", false, "SOURCE");
        /**
         * Declared as primitive long, matching the NOT NULL column and the way readEntity reads it
         * without a null check.
         */
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property AlbumCover = new Property(5, String.class, "albumCover", false, "ALBUM_COVER");
        public final static Property AlbumTitle = new Property(6, String.class, "albumTitle", false, "ALBUM_TITLE");
        public final static Property QtfmCover = new Property(7, String.class, "qtfmCover", false, "QTFM_COVER");
        public final static Property QtfmTitle = new Property(8, String.class, "qtfmTitle", false, "QTFM_TITLE");
        public final static Property QtId = new Property(9, String.class, "qtId", false, "QT_ID");
        public final static Property Qt_t_radio_id = new Property(10, String.class, "qt_t_radio_id", false, "QT_T_RADIO_ID");
    }


    /**
     * Constructor without a session. DaoSession uses the two-argument form.
     */
    public HistoryDBDao(DaoConfig config) {
        super(config);
    }

    public HistoryDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists. Without it,
        // creating an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"HISTORY_TYPE\" TEXT ," + // 1: historyType
                "\"HISTORY_ID\" TEXT ," + // 2: historyId
                "\"SOURCE\" TEXT ," + // 3: source
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"ALBUM_COVER\" TEXT ," + // 5: albumCover
                "\"ALBUM_TITLE\" TEXT ," + // 6: albumTitle
                "\"QTFM_COVER\" TEXT ," + // 7: qtfmCover
                "\"QTFM_TITLE\" TEXT ," + // 8: qtfmTitle
                "\"QT_ID\" TEXT ," + // 9: qtId
                "\"QT_T_RADIO_ID\" TEXT);"); // 10: qt_t_radio_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps dropping an absent table from failing, which DevOpenHelper.onUpgrade
        // relies on.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryDB entity) {
        // Bindings are cleared first because the statement is reused. Any field skipped below for
        // being null is then sent as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id is left unbound, so the insert sends NULL and AUTOINCREMENT assigns the
            // key.
            stmt.bindLong(1, _id);
        }

        String historyType = entity.getHistoryType();
        if (historyType != null) {
            stmt.bindString(2, historyType);
        }

        String historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindString(3, historyId);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
        // Bound unconditionally, since createTime can never be null. Index 5 is column 4 plus one,
        // because bind indexes start at 1.
        stmt.bindLong(5, entity.getCreateTime());

        String albumCover = entity.getAlbumCover();
        if (albumCover != null) {
            stmt.bindString(6, albumCover);
        }

        String albumTitle = entity.getAlbumTitle();
        if (albumTitle != null) {
            stmt.bindString(7, albumTitle);
        }

        String qtfmCover = entity.getQtfmCover();
        if (qtfmCover != null) {
            stmt.bindString(8, qtfmCover);
        }

        String qtfmTitle = entity.getQtfmTitle();
        if (qtfmTitle != null) {
            stmt.bindString(9, qtfmTitle);
        }

        String qtId = entity.getQtId();
        if (qtId != null) {
            stmt.bindString(10, qtId);
        }

        String qt_t_radio_id = entity.getQt_t_radio_id();
        if (qt_t_radio_id != null) {
            stmt.bindString(11, qt_t_radio_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryDB entity) {
        // Same bindings for Android's own SQLiteStatement. greenDAO picks one overload depending
        // on the database wrapper, so the two must stay identical.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String historyType = entity.getHistoryType();
        if (historyType != null) {
            stmt.bindString(2, historyType);
        }

        String historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindString(3, historyId);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
        stmt.bindLong(5, entity.getCreateTime());

        String albumCover = entity.getAlbumCover();
        if (albumCover != null) {
            stmt.bindString(6, albumCover);
        }

        String albumTitle = entity.getAlbumTitle();
        if (albumTitle != null) {
            stmt.bindString(7, albumTitle);
        }

        String qtfmCover = entity.getQtfmCover();
        if (qtfmCover != null) {
            stmt.bindString(8, qtfmCover);
        }

        String qtfmTitle = entity.getQtfmTitle();
        if (qtfmTitle != null) {
            stmt.bindString(9, qtfmTitle);
        }

        String qtId = entity.getQtId();
        if (qtId != null) {
            stmt.bindString(10, qtId);
        }

        String qt_t_radio_id = entity.getQt_t_radio_id();
        if (qt_t_radio_id != null) {
            stmt.bindString(11, qt_t_radio_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and _id is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryDB readEntity(Cursor cursor, int offset) {
        // Builds a new entity by position: each value's place in the constructor call must equal
        // its column index. For example, offset + 4 feeds createTime.
        HistoryDB entity = new HistoryDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // historyType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // historyId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // source
            cursor.getLong(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // albumCover
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // albumTitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // qtfmCover
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // qtfmTitle
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // qtId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // qt_t_radio_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryDB entity, int offset) {
        // Refreshes an existing object in place rather than creating one, so whoever holds that
        // reference sees the reloaded values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistoryType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHistoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setAlbumCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlbumTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQtfmCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQtfmTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQtId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQt_t_radio_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryDB entity, long rowId) {
        // Copies SQLite's new row id into the entity after insert, so a saved HistoryDB knows its
        // key. The returned value is the key used for the identity scope.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryDB entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryDB entity) {
        // An entity with no _id counts as not yet stored.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update and refresh work through this DAO, matching rows by _id.
        return true;
    }

}
