/*
 * Formats countdown strings and timestamps and compares calendar days in the default time zone.
 * The two countdown methods share one split of seconds into days, hours, minutes and seconds.
 * Millisecond inputs arrive as decimal strings and go through Long.parseLong, so non-numeric text
 * throws NumberFormatException.
 */
package oblabex.hpp.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期/倒计时格式化
 */
public class DateUtil {

    /**
     * 剩余毫秒转 "X天HH:mm:ss", 不足一天时为 "HH:mm:ss"
     */
    public static String getDiffDDHHMMSS(String millis) {
        // Example: "90061000" ms is 90061 s, so day is 1 and the remaining 3661 s give 01:01:01,
        // hence 1天01:01:01.
        long total = Long.parseLong(millis) / 1000;
        long day = total / 86400;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", total % 86400 / 3600, total % 3600 / 60, total % 60);
        return day > 0 ? day + "天" + hms : hms;
    }

    /**
     * 剩余毫秒转 "X天X时X分X秒", 不足一天时省去天
     */
    public static String getDiffDDHHMMSS2(String millis) {
        long total = Long.parseLong(millis) / 1000;
        long day = total / 86400;
        String hms = String.format(Locale.CHINA, "%02d时%02d分%02d秒", total % 86400 / 3600, total % 3600 / 60, total % 60);
        return day > 0 ? day + "天" + hms : hms;
    }

    /**
     * now (毫秒) 是否落在本月的第 day 日
     */
    public static boolean judgeTimeInDay(int day, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Only the day of the month is compared, so the same day number in any month or year
        // matches.
        return calendar.get(Calendar.DAY_OF_MONTH) == day;
    }

    /**
     * 两个时间相隔的自然天数 (date2 晚于 date1 时为正)
     */
    public static int daysBetween(Date date1, Date date2) {
        // Rounding absorbs days that are 23 or 25 hours long around clock shifts; for example, 23
        // h / 24 h = 0.96, which rounds to 1.
        return (int) Math.round((startOfDay(date2) - startOfDay(date1)) / (24d * 60 * 60 * 1000));
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * 当前时间 "yyyyMMddHHmmss" 加两位毫秒, 共16位
     */
    public static String getCurrentDateTime16Str() {
        String ms = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
        // The formatted text is 17 characters long and is cut to 16, which drops the last
        // millisecond digit.
        return ms.substring(0, 16);
    }

    public static String timerFormatHMS(Date date) {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间戳转 "MM-dd HH:mm"
     */
    public static String stampToDateMMSS2(String millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }
}
