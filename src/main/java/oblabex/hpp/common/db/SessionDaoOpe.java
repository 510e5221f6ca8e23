/*
 * Builds the session list from preferences rather than from a table. queryAll reads the login flag
 * and the stored user JSON, and deletData resets both so that the next queryAll returns nothing.
 */
package oblabex.hpp.common.db;

import android.content.Context;

import oblabex.hpp.common.bean.SessionBean;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and clears the stored session: the user the log-in keeps in the preferences (isLogin,
 * USERINFO_JSON), one session while logged in and none after.
 */
public class SessionDaoOpe {

    public static List<SessionBean> queryAll(Context context) {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        UserInfo u = GsonUtil.GsonToBean(prefs.getString("USERINFO_JSON", ""), UserInfo.class);
        List<SessionBean> sessions = new ArrayList<>();
        // A session is added only when isLogin is true and the stored JSON parses to a non-null
        // user; otherwise the list is empty.
        if (prefs.getBoolean("isLogin", false) && u != null) {
            sessions.add(new SessionBean(0, false, null, "2".equals(u.getKycStatus()), true, u.getRealName(), false,
                    u.isHasSafeWord(), u.getNickName(), null, u.getMobile(), false, false, u.getMobile(),
                    Integer.parseInt(u.getId()), 0, false, null, null, null, null));
        }
        return sessions;
    }

    public static void deletData(Context context) {
        SharedPreferencesUtils.getInstance().saveData("isLogin", false);
        SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON", "");
    }
}
