/*
 * Masks a name or a phone number for display and returns null, empty or too-short input unchanged.
 */
package oblabex.hpp.common.utils;

import android.text.TextUtils;

/**
 * 脱敏显示
 */
public class RegexUtils {

    /**
     * 姓名脱敏: 只留最后一个字, 例 "张三丰" -> "**丰"
     */
    public static String noReal(String name) {
        // Null and one-character names pass through unmasked; "李四" becomes "*四".
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * 手机号脱敏: 保留前3后4位, 例 "13812345678" -> "138****5678"
     */
    public static String noRealPhone(String phone) {
        // Seven characters is the least that keeps the 3 leading and 4 trailing characters from
        // overlapping. "1234567" becomes "123****4567", and anything with 6 or fewer characters is
        // returned as is.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
