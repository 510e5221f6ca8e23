package oblabex.hpp.common.db;

import android.content.Context;

import oblabex.hpp.GdproApplication;
import oblabex.hpp.common.bean.SessionBean;

import java.util.List;

/**
 * Reads and clears the stored sessions (table SESSION_BEAN).
 */
public class SessionDaoOpe {

    public static List<SessionBean> queryAll(Context context) {
        return GdproApplication.getDaoSession().getSessionBeanDao().loadAll();
    }

    public static void deletData(Context context) {
        GdproApplication.getDaoSession().getSessionBeanDao().deleteAll();
    }
}
