/*
 * Maps AlbumPlayRecordDB objects to rows of one SQLite table for greenDAO's AbstractDao, which
 * calls these overrides. Properties, createTable, both bindValues methods and both readEntity
 * methods share one column order, from 0 for the _id key through 6 for source. Statement
 * parameters use that index plus one, and cursor columns use that index plus an offset. Inserts
 * write the generated row id back into the entity.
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
 * DAO for table "ALBUM_PLAY_RECORD_DB".
 */
public class AlbumPlayRecordDBDao extends AbstractDao<AlbumPlayRecordDB, Long> {

    /**
     * The table name used by createTable, dropTable and queries on this DAO.
     */
    public static final String TABLENAME = "ALBUM_PLAY_RECORD_DB";

    /**
     * Properties of entity AlbumPlayRecordDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position and must agree with createTable and
         * readEntity. The true flag marks the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * A plain text column with no uniqueness rule here, so several records may carry the same
         * album id.
         */
        public final static Property AlbumId = new Property(1, String.class, "albumId", false, "ALBUM_ID");
        /**
         * int.class matches the NOT NULL column.
         */
        public final static Property TrackIndex = new Property(2, int.class, "trackIndex", false, "TRACK_INDEX");
        public final static Property TrackTitle = new Property(3, String.class, "trackTitle", false, "TRACK_TITLE");
        public final static Property TrackId = new Property(4, String.class, "trackId", false, "TRACK_ID");
        public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
        public final static Property Source = new Property(6, String.class, "source", false, "SOURCE");
    }


    public AlbumPlayRecordDBDao(DaoConfig config) {
        super(config);
    }

    public AlbumPlayRecordDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps deleted row ids from being reused, and this column order sets every
        // index below.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_PLAY_RECORD_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ALBUM_ID\" TEXT ," + // 1: albumId
                "\"TRACK_INDEX\" INTEGER NOT NULL ," + // 2: trackIndex
                "\"TRACK_TITLE\" TEXT ," + // 3: trackTitle
                "\"TRACK_ID\" TEXT ," + // 4: trackId
                "\"COVER\" TEXT ," + // 5: cover
                "\"SOURCE\" TEXT);"); // 6: source
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_PLAY_RECORD_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlbumPlayRecordDB entity) {
        // Clearing first makes a null field bind as NULL instead of keeping the value from the
        // previous entity on a reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // An unbound _id becomes NULL, so SQLite assigns a fresh row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(2, albumId);
        }
        // Bound with no null check because the field is primitive and the column is NOT NULL.
        stmt.bindLong(3, entity.getTrackIndex());

        String trackTitle = entity.getTrackTitle();
        if (trackTitle != null) {
            stmt.bindString(4, trackTitle);
        }

        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(5, trackId);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(7, source);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlbumPlayRecordDB entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(2, albumId);
        }
        stmt.bindLong(3, entity.getTrackIndex());

        String trackTitle = entity.getTrackTitle();
        if (trackTitle != null) {
            stmt.bindString(4, trackTitle);
        }

        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(5, trackId);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(7, source);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, and a NULL reads as no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AlbumPlayRecordDB readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, _id is read from column 2 and source from column 8.
        AlbumPlayRecordDB entity = new AlbumPlayRecordDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // albumId
            cursor.getInt(offset + 2), // trackIndex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // trackTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // trackId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // source
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlbumPlayRecordDB entity, int offset) {
        // Overwrites every field of an existing object using the same mapping.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlbumId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTrackIndex(cursor.getInt(offset + 2));
        entity.setTrackTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTrackId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(AlbumPlayRecordDB entity, long rowId) {
        // Stores the new row id in the entity, so later updates and deletes reach the same row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AlbumPlayRecordDB entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlbumPlayRecordDB entity) {
        // A null _id marks a record that has not been inserted.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class update stored rows, not only insert them.
        return true;
    }

}
