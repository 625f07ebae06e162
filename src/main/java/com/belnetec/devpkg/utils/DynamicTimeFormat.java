/*
 * Formats a Date relative to today in local time. It counts whole calendar days between now and
 * the date, then picks text by that distance: the time, yesterday plus time, the weekday, month
 * and day, or the full date. The result is then wrapped in the outer format string.
 */
package com.belnetec.devpkg.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 按时间远近显示：今天显示时间，昨天显示“昨天”，一周内显示星期，今年显示月日，更早显示年月日
 */
public class DynamicTimeFormat {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Sunday is 1.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 外层格式，%s 为时间文字
     */
    private final String format;
    private final String yearPattern;
    private final String datePattern;
    private final String timePattern;

    /**
     * 为 true 时一周内只显示星期，不带时间
     */
    private boolean onlyShowWeeks;

    public DynamicTimeFormat(String format, String yearPattern, String datePattern, String timePattern) {
        this.format = format;
        this.yearPattern = yearPattern;
        this.datePattern = datePattern;
        this.timePattern = timePattern;
    }

    public DynamicTimeFormat setOnlyShowWeeks(boolean onlyShowWeeks) {
        this.onlyShowWeeks = onlyShowWeeks;
        return this;
    }

    public String format(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        String time = pattern(timePattern, date);
        String text;
        // A date later than now gives a negative value, which skips to the year checks.
        long days = dayIndex(now) - dayIndex(target);
        if (days == 0) {
            text = time;
        } else if (days == 1) {
            text = "昨天 " + time;
        } else if (days > 1 && days < 7) {
            String week = WEEKS[target.get(Calendar.DAY_OF_WEEK) - 1];
            text = onlyShowWeeks ? week : week + " " + time;
        } else if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            text = pattern(datePattern, date);
        } else {
            // The two patterns are joined directly, so yearPattern must carry its own separator,
            // e.g. "yyyy-" plus "MM-dd".
            text = pattern(yearPattern + datePattern, date);
        }
        // format must hold one %s, which receives the chosen text.
        return String.format(format, text);
    }

    private static long dayIndex(Calendar calendar) {
        // Adding the zone and daylight offsets turns UTC millis into local millis, so dividing by
        // a day counts local midnights. E.g. 23:50 yesterday and 00:10 today differ by 1 although
        // they are 20 minutes apart.
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return (calendar.getTimeInMillis() + offset) / 86400000L;
    }

    private static String pattern(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
