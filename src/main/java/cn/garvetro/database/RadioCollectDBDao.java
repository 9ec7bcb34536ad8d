/*
 * Maps RadioCollectDB entities to the RADIO_COLLECT_DB SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into a statement, and readKey and the readEntity pair
 * rebuild entities from a cursor row. Every part shares one column order: position 0 is _id and
 * position 1 is RADIO_ID. Bind slots 1 and 2, cursor offsets +0 and +1, the Properties ordinals
 * and the CREATE TABLE order must all stay in step.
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
 * DAO for table "RADIO_COLLECT_DB".
*/
public class RadioCollectDBDao extends AbstractDao<RadioCollectDB, Long> {

    public static final String TABLENAME = "RADIO_COLLECT_DB";

    /**
     * Properties of entity RadioCollectDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; it must match cursor offset + 0 and bind slot
         * 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Ordinal 1 pairs with cursor offset + 1 and bind slot 2.
         */
        public final static Property RadioId = new Property(1, String.class, "radioId", false, "RADIO_ID");
    }


    public RadioCollectDBDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the DaoSession to AbstractDao.
     */
    public RadioCollectDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "RADIO_COLLECT_DB"
        // (...), so a second call on an existing table does not fail; with false it does.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite choose the id when none is bound, and RADIO_ID has no NOT
        // NULL, so a null radioId is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RADIO_COLLECT_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"RADIO_ID\" TEXT);"); // 1: radioId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RADIO_COLLECT_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RadioCollectDB entity) {
        // Null fields below are skipped rather than bound, so clearing first stops a reused
        // statement from keeping an earlier entity's values in those slots.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null id leaves slot 1 as NULL, so on insert SQLite assigns the next row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String radioId = entity.getRadioId();
        if (radioId != null) {
            stmt.bindString(2, radioId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RadioCollectDB entity) {
        // Same binding as the DatabaseStatement overload above, for Android's SQLiteStatement;
        // both must change together.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String radioId = entity.getRadioId();
        if (radioId != null) {
            stmt.bindString(2, radioId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment that starts at offset; isNull is checked
        // first so a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RadioCollectDB readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order (id, then radioId), and each NULL column maps
        // to null.
        RadioCollectDB entity = new RadioCollectDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // radioId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RadioCollectDB entity, int offset) {
        // Refills an existing instance instead of creating one, using the same column mapping.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRadioId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RadioCollectDB entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, so hasKey and getKey see it
        // after an insert.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RadioCollectDB entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RadioCollectDB entity) {
        // An entity counts as keyed once its id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
