/*
 * Maps AlbumCollectDB objects to rows of one SQLite table for greenDAO's AbstractDao, which calls
 * these overrides. Properties, createTable, both bindValues methods and both readEntity methods
 * share one column order, from 0 for the _id key through 11 for playCount. A statement parameter
 * is that index plus one, and a cursor column is that index plus an offset. After an insert, the
 * generated row id is written back into the entity. A null _id marks an entity that is not stored
 * yet.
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
 * DAO for table "ALBUM_COLLECT_DB".
 */
public class AlbumCollectDBDao extends AbstractDao<AlbumCollectDB, Long> {

    /**
     * The table name used by createTable, dropTable and any query built on this DAO.
     */
    public static final String TABLENAME = "ALBUM_COLLECT_DB";

    /**
     * Properties of entity AlbumCollectDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, and it must match the order in createTable
         * and readEntity. The true flag marks _id as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * This text column is a plain value separate from the _id key, and nothing here makes it
         * unique. Two rows may share it.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property AlbumId = new Property(2, String.class, "albumId", false, "ALBUM_ID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Source = new Property(4, String.class, "source", false, "SOURCE");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property TrackId = new Property(7, String.class, "trackId", false, "TRACK_ID");
        public final static Property QtProgramTitle = new Property(8, String.class, "qtProgramTitle", false, "QT_PROGRAM_TITLE");
        /**
         * int.class matches the NOT NULL column, so no null case exists for programNum or
         * playCount.
         */
        public final static Property ProgramNum = new Property(9, int.class, "programNum", false, "PROGRAM_NUM");
        public final static Property Desc = new Property(10, String.class, "desc", false, "DESC");
        public final static Property PlayCount = new Property(11, int.class, "playCount", false, "PLAY_COUNT");
    }


    public AlbumCollectDBDao(DaoConfig config) {
        super(config);
    }

    /**
     * The variant that also receives the DaoSession, for a session that builds its DAOs with
     * itself.
     */
    public AlbumCollectDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines every index used below. AUTOINCREMENT keeps SQLite from
        // reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_COLLECT_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" TEXT ," + // 1: id
                "\"ALBUM_ID\" TEXT ," + // 2: albumId
                "\"TYPE\" TEXT ," + // 3: type
                "\"SOURCE\" TEXT ," + // 4: source
                "\"TITLE\" TEXT ," + // 5: title
                "\"COVER\" TEXT ," + // 6: cover
                "\"TRACK_ID\" TEXT ," + // 7: trackId
                "\"QT_PROGRAM_TITLE\" TEXT ," + // 8: qtProgramTitle
                "\"PROGRAM_NUM\" INTEGER NOT NULL ," + // 9: programNum
                "\"DESC\" TEXT ," + // 10: desc
                "\"PLAY_COUNT\" INTEGER NOT NULL);"); // 11: playCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_COLLECT_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlbumCollectDB entity) {
        // Statements are reused between entities. Without clearing, a null field would keep the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id is left unbound, so SQLite binds NULL and assigns a new row id on insert.
        if (_id != null) {
            // Parameters are 1-based, so column index 0 binds at position 1.
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(3, albumId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }

        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(8, trackId);
        }

        String qtProgramTitle = entity.getQtProgramTitle();
        if (qtProgramTitle != null) {
            stmt.bindString(9, qtProgramTitle);
        }
        // Bound with no null check because the column is NOT NULL.
        stmt.bindLong(10, entity.getProgramNum());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(11, desc);
        }
        stmt.bindLong(12, entity.getPlayCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlbumCollectDB entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(3, albumId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }

        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(8, trackId);
        }

        String qtProgramTitle = entity.getQtProgramTitle();
        if (qtProgramTitle != null) {
            stmt.bindString(9, qtProgramTitle);
        }
        stmt.bindLong(10, entity.getProgramNum());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(11, desc);
        }
        stmt.bindLong(12, entity.getPlayCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, so a NULL here reads as no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AlbumCollectDB readEntity(Cursor cursor, int offset) {
        // offset lets the entity's twelve columns start anywhere in the cursor row. With offset 3,
        // for example, _id is read from column 3 and playCount from column 14.
        AlbumCollectDB entity = new AlbumCollectDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // albumId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // source
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // trackId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // qtProgramTitle
            cursor.getInt(offset + 9), // programNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // desc
            cursor.getInt(offset + 11) // playCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlbumCollectDB entity, int offset) {
        // Fills an existing object in place with the same column mapping, overwriting every field.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlbumId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSource(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTrackId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQtProgramTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProgramNum(cursor.getInt(offset + 9));
        entity.setDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPlayCount(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(AlbumCollectDB entity, long rowId) {
        // Copies the new SQLite row id into the entity, so hasKey becomes true and later updates
        // or deletes target that row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AlbumCollectDB entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlbumCollectDB entity) {
        // Any non-null _id counts as a key, even one whose row has been deleted since.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class update existing rows from changed entities instead of only
        // inserting.
        return true;
    }

}
