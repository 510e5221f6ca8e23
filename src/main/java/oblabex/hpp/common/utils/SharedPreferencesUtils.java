/*
 * Wraps one private SharedPreferences file in a singleton bound to the application context.
 * Booleans are written natively and every other value as text. Readers look the raw stored value
 * up through getAll() and convert it, so a key saved as any non-boolean type reads back through
 * getString.
 */
package oblabex.hpp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import oblabex.hpp.GdproApplication;

/**
 * 本地配置存取. Boolean 按布尔存; 其余 (String/Integer/Long/Float...) 按文本存,
 * 所以 getString 也能读出以数字保存的值 (如 USER_ID).
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "hpp_config";
    private static SharedPreferencesUtils instance;
    private final SharedPreferences sp;
    private final Context context;

    private SharedPreferencesUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtils getInstance() {
        // a new application (as each test has) gets its own preferences
        if (instance == null || instance.context != GdproApplication.mContext) {
            instance = new SharedPreferencesUtils(GdproApplication.mContext);
        }
        return instance;
    }

    public void saveData(String key, Object data) {
        SharedPreferences.Editor editor = sp.edit();
        if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else {
            // A null data writes a null string, which SharedPreferences treats as removing the
            // key, so later reads fall back to their default.
            editor.putString(key, data == null ? null : String.valueOf(data));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        editor.apply();
    }

    public void saveString(String key, String value) {
        saveData(key, value);
    }

    /**
     * 按默认值的类型读出: Boolean 读布尔, 其它读文本
     */
    public Object getData(String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return getBoolean(key, (Boolean) defValue);
        }
        return getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    public String getString(String key, String defValue) {
        // Reading from getAll() instead of sp.getString avoids the ClassCastException a non-string
        // value would cause. For example, a stored Boolean true comes back as "true".
        Object value = sp.getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = sp.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // A text value counts as true only when it equals "true", ignoring case. So "1" or "yes"
        // read as false, not as the default.
        return value == null ? defValue : Boolean.parseBoolean(String.valueOf(value));
    }
}
