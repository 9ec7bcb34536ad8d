/*
 * Gives each session its own copy of every DAO's configuration, so the identity scope, the cache
 * of loaded entities, belongs to the session rather than to the shared DaoMaster. The constructor
 * clones the configs, sets the scope type, builds the DAOs on those copies and registers them by
 * entity class. clear empties all five caches at once, and DBManager calls it after its bulk
 * deletes.
 */
package cn.garvetro.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one session, sharing its identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig radioCollectDBDaoConfig;
    private final DaoConfig historyDBDaoConfig;
    private final DaoConfig albumCollectDBDaoConfig;
    private final DaoConfig albumPlayRecordDBDaoConfig;
    private final DaoConfig newSearchHistoryGDDaoConfig;

    private final RadioCollectDBDao radioCollectDBDao;
    private final HistoryDBDao historyDBDao;
    private final AlbumCollectDBDao albumCollectDBDao;
    private final AlbumPlayRecordDBDao albumPlayRecordDBDao;
    private final NewSearchHistoryGDDao newSearchHistoryGDDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from touching the map owned by DaoMaster, which other
        // sessions also clone from. A DAO class missing from that map would throw a
        // NullPointerException at the clone call.
        radioCollectDBDaoConfig = daoConfigMap.get(RadioCollectDBDao.class).clone();
        radioCollectDBDaoConfig.initIdentityScope(type);
        historyDBDaoConfig = daoConfigMap.get(HistoryDBDao.class).clone();
        historyDBDaoConfig.initIdentityScope(type);
        albumCollectDBDaoConfig = daoConfigMap.get(AlbumCollectDBDao.class).clone();
        albumCollectDBDaoConfig.initIdentityScope(type);
        albumPlayRecordDBDaoConfig = daoConfigMap.get(AlbumPlayRecordDBDao.class).clone();
        albumPlayRecordDBDaoConfig.initIdentityScope(type);
        newSearchHistoryGDDaoConfig = daoConfigMap.get(NewSearchHistoryGDDao.class).clone();
        newSearchHistoryGDDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every scope is set up, so each one is built on a config
        // that already holds its cache.
        radioCollectDBDao = new RadioCollectDBDao(radioCollectDBDaoConfig, this);
        historyDBDao = new HistoryDBDao(historyDBDaoConfig, this);
        albumCollectDBDao = new AlbumCollectDBDao(albumCollectDBDaoConfig, this);
        albumPlayRecordDBDao = new AlbumPlayRecordDBDao(albumPlayRecordDBDaoConfig, this);
        newSearchHistoryGDDao = new NewSearchHistoryGDDao(newSearchHistoryGDDaoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete methods
        // find the right DAO for a given object.
        registerDao(RadioCollectDB.class, radioCollectDBDao);
        registerDao(HistoryDB.class, historyDBDao);
        registerDao(AlbumCollectDB.class, albumCollectDBDao);
        registerDao(AlbumPlayRecordDB.class, albumPlayRecordDBDao);
        registerDao(NewSearchHistoryGD.class, newSearchHistoryGDDao);
    }

    /**
     * Empties the caches of all five tables, not just one. Entity objects already held by callers
     * are left as they are.
     */
    public void clear() {
        radioCollectDBDaoConfig.clearIdentityScope();
        historyDBDaoConfig.clearIdentityScope();
        albumCollectDBDaoConfig.clearIdentityScope();
        albumPlayRecordDBDaoConfig.clearIdentityScope();
        newSearchHistoryGDDaoConfig.clearIdentityScope();
    }

    public RadioCollectDBDao getRadioCollectDBDao() {
        return radioCollectDBDao;
    }

    public HistoryDBDao getHistoryDBDao() {
        return historyDBDao;
    }

    public AlbumCollectDBDao getAlbumCollectDBDao() {
        return albumCollectDBDao;
    }

    public AlbumPlayRecordDBDao getAlbumPlayRecordDBDao() {
        return albumPlayRecordDBDao;
    }

    public NewSearchHistoryGDDao getNewSearchHistoryGDDao() {
        return newSearchHistoryGDDao;
    }
}
