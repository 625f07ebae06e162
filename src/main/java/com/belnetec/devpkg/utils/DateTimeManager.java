/*
 * A singleton that gives the current time and checks whether the local wall-clock time falls in a
 * daily minute range.
 */
package com.belnetec.devpkg.utils;

import java.util.Calendar;

/**
 * 时间管理
 */
public class DateTimeManager {

    private static final DateTimeManager INSTANCE = new DateTimeManager();

    public static DateTimeManager getInstance() {
        return INSTANCE;
    }

    /**
     * 当前时间（毫秒）
     */
    public long getServerTime() {
        // Reads the device clock.
        return System.currentTimeMillis();
    }

    /**
     * 当前时间是否在 [开始时间, 结束时间] 内；结束早于开始时视为跨过零点
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar now = Calendar.getInstance();
        // Minutes since local midnight, ignoring seconds. Example, 22:00 to 06:00: begin is 1320
        // and end is 360, so 23:30 (1410) and 05:00 (300) are inside while 12:00 (720) is not.
        // Both ends are inclusive.
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMin;
        int end = endHour * 60 + endMin;
        if (begin <= end) {
            return current >= begin && current <= end;
        }
        return current >= begin || current <= end;
    }
}
