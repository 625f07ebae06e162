/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): DateUtils, file names and time-axis labels. */
package com.luck.picture.lib.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the picker.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** prefix followed by the current time to the millisecond, e.g. CROP_20240101123045123. */
    public static String getCreateFileName(String prefix) {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
        return (prefix == null ? "" : prefix) + time;
    }

    /**
     * Label of the time axis for a media date in milliseconds: the day for this week, otherwise
     * the month.
     */
    public static String getDataFormat(Context context, long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean sameWeek = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.WEEK_OF_YEAR) == then.get(Calendar.WEEK_OF_YEAR);
        String pattern = sameWeek ? "yyyy/MM/dd" : "yyyy/MM";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
