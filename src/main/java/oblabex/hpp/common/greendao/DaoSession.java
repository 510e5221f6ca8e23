/*
 * Holds one set of DAOs for a database connection. Each DAO gets its own copy of the master's
 * config with the chosen identity scope. Each DAO is registered by entity class so that the
 * session's generic calls can find it.
 */
package oblabex.hpp.common.greendao;

import oblabex.hpp.common.bean.SessionBean;
import oblabex.hpp.common.bean.ShortNameBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session on the database: the DAOs of its two tables.
 */
public class DaoSession extends AbstractDaoSession {

    private final SessionBeanDao sessionBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so each session keeps its own identity cache instead of sharing the master's
        // config.
        DaoConfig sessionBeanDaoConfig = daoConfigMap.get(SessionBeanDao.class).clone();
        sessionBeanDaoConfig.initIdentityScope(type);
        DaoConfig shortNameBeanDaoConfig = daoConfigMap.get(ShortNameBeanDao.class).clone();
        shortNameBeanDaoConfig.initIdentityScope(type);

        sessionBeanDao = new SessionBeanDao(sessionBeanDaoConfig, this);
        ShortNameBeanDao shortNameBeanDao = new ShortNameBeanDao(shortNameBeanDaoConfig, this);

        // Maps each entity class to its DAO for the session's generic load, insert and delete.
        registerDao(SessionBean.class, sessionBeanDao);
        registerDao(ShortNameBean.class, shortNameBeanDao);
    }

    public SessionBeanDao getSessionBeanDao() {
        return sessionBeanDao;
    }
}
