/*
 * Sets an app-icon badge count and posts a matching notification, choosing one of three
 * manufacturer paths from Build.MANUFACTURER. showDeskMark is the entry point: it clamps a
 * negative count to zero and dispatches. Each path builds its notification through
 * getNotification, which caps the number at 99 and returns null for zero, so a zero count posts no
 * notification. Every post uses NOTIFY_ID, so a new one replaces the last. All work runs on the
 * application context from AppUtils.
 */
package com.belnetec.underthemoon.logic.im.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.underthemoon.R;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Description :在华为，小米手机上控制应用图标角标
 */
public class DesktopCornerMark {
    /**
     * 角标最大值
     */
    private static final int MARK_MAX_COUNT = 99;
    /**
     * Shared by every badge post and by cancelNotice, so a new post replaces the previous
     * notification.
     */
    public static final int NOTIFY_ID = 999533;
    private boolean isInFrontDesk = true;
    /**
     * Fallback launcher class name, used when the package has no launch intent.
     */
    private static final String SPLASH_CLASS_NAME = "com.wobo.live.launch.SplashActivity";
    private static final String TAG = "DesktopCornerMark";
    private int imMarkCount = 0;
    private int noticeMarkCount = 0;

    /**
     * 显示角标
     */
    public static void showHuaWeiDeskMark(int markCount) {
        // This path also posts the notification, then sets the badge by calling the launcher's
        // content provider.
        Notification notification = getNotification(markCount);
        if (notification != null) {
            getNotificationManager().notify(NOTIFY_ID, notification);
        }
        try {
            // The count is capped to 0..99 before it is sent; for example, 150 becomes 99. Any
            // exception from the provider call is logged and swallowed.
            int markCountHw = detectMarkNumber(markCount);
            Bundle bundle = new Bundle();
            bundle.putString("package", getContext().getPackageName());
            bundle.putString("class", getLauncherClassName());
            bundle.putInt("badgenumber", markCountHw);
            getContext().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("showHuaWeiDeskMark is Error");
        }
    }

    /**
     * 获取 Notification
     */
    private static Notification getNotification(int count) {
        try {
            // A count of zero after clamping means no notification, so callers post nothing.
            int markCount = detectMarkNumber(count);
            if (markCount == 0) {
                return null;
            }
            if(getNotificationManager() == null){
                return null;
            }
            //跳转对话列表
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/chat"));
            Bundle bundle = new Bundle();
            bundle.putInt("conversation_type", 0);
            intent.putExtras(bundle);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras on each build.
            PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The same string is both the builder's channel and setChannelId. setNumber carries
            // the capped count, and the content text embeds it; for example, 5 gives "您有5条消息".
            return new NotificationCompat.Builder(getContext(), "静默通知")
                    .setContentTitle("系统消息")
                    .setContentText(String.format("您有%s条消息", markCount))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setChannelId("静默通知")
                    .setNumber(markCount)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("showXiaoMiDeskMark is Error");
            return null;
        }
    }

    /**
     * 显示角标
     */
    private static void showXiaoMiDeskMark(int markCount) {
        Notification notification = getNotification(markCount);
        if (notification != null) {
            // ShortcutBadger attaches the count to this notification before it is posted; a zero
            // count builds no notification, so nothing happens.
            ShortcutBadger.applyNotification(getContext().getApplicationContext(), notification, markCount);
            getNotificationManager().notify(NOTIFY_ID, notification);
        }
    }

    /**
     * 检测通知是否开启
     */
    private boolean notificationIsOpen(){
        return NotificationManagerCompat.from(AppUtils.getApp()).areNotificationsEnabled();
    }

    /**
     * 是否支持角标显示
     */
    private boolean isSupportDeskMark() {
        return isHuaWei() || isXiaoMi() || isSamsung();
    }

    /**
     * 获取手机模式
     */
    private static String getPhoneMode() {
        return Build.MANUFACTURER;
    }

    /**
     * Launcher app name
     */
    private static String getLauncherClassName() {
        ComponentName componentName = getLauncherComponentName();
        if (componentName == null) {
            return SPLASH_CLASS_NAME;
        } else {
            return componentName.getClassName();
        }
    }

    /**
     * Launcher app 包名聚合类
     */
    private static ComponentName getLauncherComponentName() {
        // Resolves the component that the launcher starts for this package, or null when the
        // package has no launch activity.
        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(
                getContext().getPackageName());
        if (launchIntent != null) {
            return launchIntent.getComponent();
        } else {
            return null;
        }
    }

    /**
     * 是否是小米手机
     */
    public static boolean isXiaoMi() {
        // Lower-casing the manufacturer string lets any letter case match.
        return "xiaomi".equals(getPhoneMode().toLowerCase());
    }

    /**
     * 是否是华为手机
     */
    public static boolean isHuaWei() {
        return "huawei".equals(getPhoneMode().toLowerCase());
    }

    /**
     * 是否是三星手机
     */
    public static boolean isSamsung() {
        return "samsung".equals(getPhoneMode().toLowerCase());

    }

    private static Context getContext() {
        return AppUtils.getApp();
    }

    /**
     * 适配各种桌面的角标
     */
    public static void showDeskMark(long msgCount) {
        // The long is cast to int, so values beyond int range wrap before negatives are raised to
        // 0. A manufacturer that matches none of the three checks gets no badge or notification.
        int count = Integer.valueOf((int) msgCount);
        if (count < 0) {
            count = 0;
        }
        if (isHuaWei()) {
            showHuaWeiDeskMark(count);
        } else if (isXiaoMi()) {
            showXiaoMiDeskMark(Integer.valueOf(count));
        } else if (isSamsung()) {
            showSamsungDeskMark(count);
        }
    }

    private static NotificationManager getNotificationManager() {
        return (NotificationManager) AppUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 显示角标
     */
    private static void showSamsungDeskMark(int markCount) {
        // Posts the notification, then broadcasts BADGE_COUNT_UPDATE with the count, package and
        // launcher class. The broadcast carries the uncapped count, while the notification shows
        // at most 99.
        Notification notification = getNotification(markCount);
        if (notification != null) {
            getNotificationManager().notify(NOTIFY_ID, notification);
        }
        try {
            String className = getLauncherClassName();
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", markCount);
            intent.putExtra("badge_count_package_name", getContext().getPackageName());
            intent.putExtra("badge_count_class_name", className);
            getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 撤销通知
     */
    private void cancelNotice(){
        NotificationManager notificationManager = getNotificationManager();
        if(notificationManager != null){
            // Removes the shared badge notification.
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * 判断标记数字
     */
    public static int detectMarkNumber(int markCount) {
        // Clamps the count to 0..99: -3 gives 0, 42 stays 42 and 250 gives 99.
        if (markCount < 0) {
            markCount = 0;
        } else if (markCount > MARK_MAX_COUNT) {
            markCount = MARK_MAX_COUNT;
        }
        return markCount;
    }
}
