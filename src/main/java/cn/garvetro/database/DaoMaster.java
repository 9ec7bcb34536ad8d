/*
 * Ties the five entity DAOs to one database. The constructor registers each DAO class with
 * AbstractDaoMaster, newSession builds a DaoSession from those registrations, and the static
 * helpers create or drop every table together. DevOpenHelper calls these helpers when the database
 * file is first made, or when its stored version differs from SCHEMA_VERSION.
 */
package cn.garvetro.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored in the database file. Raising it sends existing installs through
     * DevOpenHelper.onUpgrade, which discards all saved rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        RadioCollectDBDao.createTable(db, ifNotExists);
        HistoryDBDao.createTable(db, ifNotExists);
        AlbumCollectDBDao.createTable(db, ifNotExists);
        AlbumPlayRecordDBDao.createTable(db, ifNotExists);
        NewSearchHistoryGDDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        RadioCollectDBDao.dropTable(db, ifExists);
        HistoryDBDao.dropTable(db, ifExists);
        AlbumCollectDBDao.dropTable(db, ifExists);
        AlbumPlayRecordDBDao.dropTable(db, ifExists);
        NewSearchHistoryGDDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a plain Android database in greenDAO's Database interface, so both constructors
        // end in one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RadioCollectDBDao.class);
        registerDaoClass(HistoryDBDao.class);
        registerDaoClass(AlbumCollectDBDao.class);
        registerDaoClass(AlbumPlayRecordDBDao.class);
        registerDaoClass(NewSearchHistoryGDDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope: within one session, loading the same key returns the
        // same cached object until the cache is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open; later versions drop and recreate them.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false is enough here, since onCreate runs only on a new file or right after
            // dropAllTables.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every table is dropped with IF EXISTS and rebuilt, so an upgrade loses history,
            // collections and play records rather than carrying them over.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
