/*
 * Formats millisecond timestamps and Dates with SimpleDateFormat in the default locale and time
 * zone, parses strings back to Dates, and renders countdowns. Every call builds a new formatter.
 */
package com.belnetec.devpkg.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateAndTime(long time) {
        return formatUnixTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd
     */
    public static String formatDate(long time) {
        return formatUnixTime(time, "yyyy-MM-dd");
    }

    /**
     * 按格式格式化日期
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 按格式格式化毫秒时间戳
     */
    public static String formatUnixTime(long time, String pattern) {
        return formatDate(new Date(time), pattern);
    }

    /**
     * 毫秒时间戳所在的年份
     */
    public static int formatYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Uses the default time zone, so a timestamp near midnight on New Year can give different
        // years on different devices.
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 按格式解析日期，失败返回 null
     */
    public static Date parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 倒计时格式：不足一天为 HH:mm:ss，超过一天为 d天HH:mm:ss
     *
     * @param time 剩余毫秒
     */
    public static String formatHoursDayMinSec(long time) {
        // Negative time counts as zero. Example: 90061000 ms is 90061 s, which splits into 1 day,
        // 1 h, 1 min and 1 s, giving "1天01:01:01". Hours stay below 24 because whole days are
        // split off first.
        long totalSeconds = Math.max(time, 0) / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        return days > 0 ? days + "天" + hms : hms;
    }
}
