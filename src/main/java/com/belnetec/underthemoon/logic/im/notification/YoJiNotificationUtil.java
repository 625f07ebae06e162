/*
 * Shows chat notifications for incoming IM messages, with sound, vibration and visibility set by a
 * per-conversation type string. A lazily created singleton is initialized once with a Context. On
 * Android O and later, initialization creates a channel group and four channels named after the
 * same type strings that notification() later checks. notification() maps the type to Notification
 * defaults. showNotificationDefault then plays sound or vibration itself, depending on the device
 * ringer mode. It builds the notification with a tap intent and posts it under an id taken from
 * the conversation target id. The posted id and its message id are kept in a map so
 * clearNotification(String) can later cancel one notification.
 */
package com.belnetec.underthemoon.logic.im.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.belnetec.baselibrary.entity.BaseUser;
import com.belnetec.baselibrary.entity.NotifyTypeInfo;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.VibrateUtil;
import com.belnetec.devpkg.utils.notification.NotificationInfo;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.ChatEntryActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class YoJiNotificationUtil {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private static volatile YoJiNotificationUtil jPushNotificationUtil;

    private NotificationManagerCompat notificationManager;

    private SoundPoolUtils soundPoolUtils;

    /**
     * Maps each posted notification id to the message id it was last posted for; insertion order
     * is kept.
     */
    private LinkedHashMap<Integer, String> map = new LinkedHashMap<>();

    private NotificationUtils notificationUtils;

    private int currentNotifyId = 0;

    /**
     * Set by init and cleared by unInit; showNotificationDefault checks it and calls init lazily
     * if a caller skipped it.
     */
    private boolean isInit;

    private YoJiNotificationUtil() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static YoJiNotificationUtil getInstance() {
        if (jPushNotificationUtil == null) {
            synchronized (YoJiNotificationUtil.class) {
                if (jPushNotificationUtil == null) {
                    jPushNotificationUtil = new YoJiNotificationUtil();
                }
            }
        }
        return jPushNotificationUtil;
    }

    /**
     * Returns null when context is null, so chained calls need a null check; a repeated call
     * returns at once until unInit resets the flag.
     */
    public YoJiNotificationUtil init(Context context) {
        if (context == null) {
            return null;
        }
        if (isInit) {
            return this;
        }
        // Loads the sound only once, because the pool reference survives unInit and a later init.
        if (soundPoolUtils == null) {
            soundPoolUtils = SoundPoolUtils.getInstance();
            soundPoolUtils.load(context, R.raw.notification_xy_lophone);
        }
        notificationUtils = new NotificationUtils(context);
        notificationManager = notificationUtils.getNotificationManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup group = new NotificationChannelGroup(groupId, context.getApplicationContext().getResources().getString(R.string.app_name));
            notificationManager.createNotificationChannelGroup(group);

            String key = context.getPackageName();
            String value = String.valueOf(R.raw.notification_xy_lophone);
            StringBuilder builder = new StringBuilder();
            builder.append("android.resource://");
            builder.append(key);
            builder.append("/");
            builder.append(value);
            // Builds an android.resource URI from the package name and the raw resource id, so the
            // channels play the bundled sound rather than the system default.
            Uri sound = Uri.parse(builder.toString());
            ArrayList<NotificationChannel> list = new ArrayList<>();
            // 添加channel到创建通道数据集合
            NotificationChannel importantChannel = NotificationUtils.getNotificationChannel("消息重要通知", "消息重要通知", null, new long[]{0, 500, 200}, true, sound);
            list.add(importantChannel);
            NotificationChannel channel2 = NotificationUtils.getNotificationChannel("静默通知", "静默通知", null, null, true, null);
            list.add(channel2);
            NotificationChannel channel3 = NotificationUtils.getNotificationChannel("振动通知", "振动通知", null, new long[]{0, 500, 200}, true, null);
            list.add(channel3);
            NotificationChannel channel4 = NotificationUtils.getNotificationChannel("铃声通知", "铃声通知", null, null, true, sound);
            list.add(channel4);
            // 创建通道
            notificationManager.createNotificationChannels(list);
        }
        isInit = true;
        return this;
    }

    public void unInit() {
        isInit = false;
    }

    /**
     * 取消所有通知。
     */
    public void clearNotification1() {
        // Cancels posted notifications but keeps the sound pool loaded, unlike
        // clearNotification().
        notificationUtils.clearNotification();
    }

    /**
     * 取消所有通知。
     */
    public void clearNotification() {
        notificationUtils.clearNotification();
        // Also releases the sound pool, after which playVoice depends on SoundPoolUtils reloading.
        soundPoolUtils.release();
    }

    public void clearNotification(String messageId) {
        if (messageId == null) {
            return;
        }
        // Scans the map for the first id whose stored message id matches; nothing happens when no
        // entry matches.
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            LogUtil.e("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            if (messageId.equals(entry.getValue())) {
                Integer key = entry.getKey();
                notificationManager.cancel(key);
                // Removing from the map inside the loop is only allowed because the loop breaks at
                // once afterwards; continuing the iteration would throw
                // ConcurrentModificationException.
                map.remove(key);
                break;
            }
        }
    }

    /**
     * 开始发送新消息通知。
     */
    public void notification(Context context, ImMessage message) {
        if (context == null) {
            return;
        }
        NotifyTypeInfo typeInfo = NotificationCheckUtils.getNotificationType(message.getTargetId());
        LogUtil.e("type="+typeInfo.type);
        // The "无通知" type returns before anything is posted, played or recorded.
        if (TextUtils.equals(typeInfo.type, "无通知")) {
            // 无通知
            return;
        }
        String type = typeInfo.type;
        int defaults = Notification.DEFAULT_LIGHTS;
        // Every type gets lights; for example "振动通知" gives DEFAULT_VIBRATE | DEFAULT_LIGHTS, and
        // unknown types fall through to lights only, like "静默通知".
        switch (type) {
            case "振动通知":
                defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                break;
            case "铃声通知":
                defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
                break;
            case "消息重要通知":
                defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                break;
            case "静默通知":
            default:
                break;
        }
        showNotificationDefault(context, type, typeInfo, Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL, defaults, message);
    }

    private void showNotificationDefault(Context context, String type, NotifyTypeInfo typeInfo, int flags, int defaults, ImMessage message) {
        if (!isInit) {
            init(context);
        }
        // The target id becomes the notification id, so a new message from the same conversation
        // replaces its earlier notification and overwrites its map entry.
        int notifyId = NumberUtil.parseInt(message.getTargetId());
        map.put(notifyId, "" + message.getMessageId());
        AudioManager audioManager = null;
        // Defaults to the normal ringer mode when the audio service cannot be read, so sound and
        // vibration still follow the type.
        int ringerMode = AudioManager.RINGER_MODE_NORMAL;
        if (context != null) {
            try {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                ringerMode = audioManager.getRingerMode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //判断当前铃声模式：响铃、振动或静音
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_NORMAL:
                //响铃
                if (TextUtils.equals(type, "铃声通知") || TextUtils.equals(type, "消息重要通知")) {
                    soundPoolUtils.playVoice(500);
                }
                if (TextUtils.equals(type, "振动通知") || TextUtils.equals(type, "消息重要通知")) {
                    VibrateUtil.playVibrate(context, new long[]{0, 500, 200}, false);
                }
                break;

            case AudioManager.RINGER_MODE_SILENT:
                //静音
                break;

            case AudioManager.RINGER_MODE_VIBRATE:
                //振动模式
                if (TextUtils.equals(type, "消息重要通知") || TextUtils.equals(type, "振动通知")) {
                    VibrateUtil.playVibrate(context, new long[]{0, 500, 200}, false);
                }
                break;
            default:
                break;
        }

        AppManager.getInstance().isForeground();
        GsonUtils.gsonToBean(null, BaseUser.class);


        // Opens ChatEntryActivity with the conversation target and type in extras; the nickname
        // extra is always empty.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/chat"), context, ChatEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("targetId", message.getTargetId());
        bundle.putInt("conversation_type", message.getConversationType());
        bundle.putString("nikeName", "");
        intent.putExtras(bundle);
        // Using notifyId as the request code gives each conversation its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras on each new message.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        notificationUtils.setFlags(flags)
                .setDefaults(defaults).setContentIntent(pendingIntent);
        String title = message.getPushTitle();
        CharSequence content = message.getPushContent();
        // When details are hidden the title becomes a generic phrase and the body is emptied;
        // otherwise the push title is kept and the body is replaced by a fixed phrase.
        if (!typeInfo.showDetail) {
            title = "你收到一条消息";
            content = "";
        } else {
            content = "发来一条新消息";
        }
        int resourceId = R.drawable.default_avatar;
        try {
            resourceId = context.getResources()
                    .getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        } catch (Exception e) {

        }
        SpUtils.getPreferences().getLong("badgeCount", 0);
        NotificationInfo notificationInfo = new NotificationInfo.Builder()
                .channelId(type)
                .title(title)
                .content(content)
                .icon(resourceId)
                .badgeCount(-1)
                .build(context.getApplicationContext());
        Notification notification = notificationUtils.getNotification(notificationInfo);
        notificationUtils.sendNotification(notifyId, notification);
        // Passes the posted notification to the launcher badge library with a count of 0.
        ShortcutBadger.applyNotification(context.getApplicationContext(), notification, 0);
    }

    private int getLastKey() {
        Field field = null;
        try {
            field = map.getClass().getDeclaredField("tail");
            field.setAccessible(true);
            Map.Entry last = (Map.Entry) field.get(map);
            if (last != null) {
                return (int) last.getKey();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static final String groupId = "groupId";

}
