/*
 * Reads the installed app's version name from the package manager and turns a missing package or a
 * null name into an empty string.
 */
package oblabex.hpp.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 设备/应用信息
 */
public class MobilePhoneDeviceInfo {

    /**
     * 当前应用的版本名, 取不到时返回 ""
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
