/*
 * Writes error-level log lines under the tag hpp unless a tag is given; a null message is logged
 * as the text null.
 */
package oblabex.hpp.common.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtlis {
    private static final String TAG = "hpp";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
