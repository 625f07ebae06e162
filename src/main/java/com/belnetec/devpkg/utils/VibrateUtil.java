/*
 * Vibrates a pattern once or repeatedly, dropping any call within 500 ms of the last accepted one.
 * A null or empty pattern falls back to a default, and exceptions from the vibrator service are
 * printed, not thrown.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Vibrator;

public class VibrateUtil {


    private static long time;

    /**
     * @param context   上下文
     * @param pattern   震动的模式
     * @param isRepeat  是否重复
     * @Description 实现震动，两种实现
     */
    public static void playVibrate(Context context,long[] pattern, boolean isRepeat) {
        if (context == null) {
            return;
        }
        long tempTime = System.currentTimeMillis();
        // time is static, so the throttle spans all callers; e.g. last accepted at 10000 ms, a
        // call at 10400 gives 400 and is dropped without updating time.
        if (tempTime - time <= 500) {
            return;
        }
        time = tempTime;
        try {
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // 默认震动模式: 先等待1秒, 然后震动0.5秒，再等待2秒
            if (pattern == null || pattern.length == 0) {
                pattern = new long[]{1000, 500, 2000};
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //不重复时 repeat = -1
                //重复时从数组下标1开始重复执行
                vib.vibrate(pattern, isRepeat ? 1 : -1,
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build()
                );
            } else {
                vib.vibrate(pattern, isRepeat ? 1 : -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
