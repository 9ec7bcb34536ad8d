/*
 * Builds the single DaoSession on the first call and returns that same session afterwards.
 */
package cn.garvetro.database;

import cn.garvetro.base.MyApplication;

/**
 * Opens the app database once and hands out its DaoSession.
 */
public class GreenDaoHelper {
    private static final String DB_NAME = "garvetro.db";
    private static DaoSession daoSession;

    /**
     * Synchronized so that concurrent first calls build only one session. The helper opens a
     * writable database, which DaoMaster wraps.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
