/*
 * Turns a ten-digit seconds timestamp string into milliseconds and returns 0 for anything else.
 */
package com.belnetec.underthemoon.utils;

import android.text.TextUtils;

public class MDateUtils {

    /**
     * 获取时间的毫秒级时间戳
     */
    public static long getMillisTime(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        long parseFloat = 0;
        try {
            // Non-numeric text throws here and is swallowed, giving 0; "1234567890" gives
            // 1234567890000.
            long value = Long.parseLong(s);
            // 只转换10位的秒级时间戳，其他情况返回0
            if (s.length() == 10) {
                parseFloat = value * 1000;
            }
        }catch (Throwable e){

        }
        return parseFloat;
    }
}
