/*
 * greenDAO entry point for the database. It registers both DAO classes so that sessions can be
 * opened on them, and it creates or drops both tables together. DevOpenHelper opens the file and,
 * when the schema version changes, drops every table and recreates it.
 */
package oblabex.hpp.common.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's database (schema version 1): creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables already present are left as they are.
        SessionBeanDao.createTable(db, ifNotExists);
        ShortNameBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        SessionBeanDao.dropTable(db, ifExists);
        ShortNameBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up each config by DAO class, so both classes must be registered here.
        registerDaoClass(SessionBeanDao.class);
        registerDaoClass(ShortNameBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope: within one session, loading the same key returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database; a new schema version drops the old tables and makes them anew. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops before recreating, so going from version 1 to 2 starts from empty tables and
            // every saved row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
