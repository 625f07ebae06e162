/*
 * Turns a NotificationInfo into a Notification by layering this helper's own settings onto the
 * info's prefilled compat builder. Those settings are custom views, content intent, ticker,
 * priority, time, sound, defaults, vibration, ongoing, alert-once and extra flags. The setters
 * return this for chaining and the values stay on the shared instance, so anything set for one
 * notification also applies to every later one until reset. getNotification picks the channel path
 * on O and later and the compat path below. sendNotificationCompat always takes the compat path
 * and posts under the info's notify id. The static helpers build a high-importance channel and
 * list channels whose importance is NONE.
 */
package com.belnetec.devpkg.utils.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belnetec.devpkg.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationUtils extends ContextWrapper {

    /**
     * Static application context, reassigned by every constructor call and used to obtain the
     * notification manager.
     */
    private static Context context;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile NotificationUtils notificationUtils;
    /**
     * Cached lazily on first use and shared by every instance.
     */
    private static NotificationManagerCompat mManager;
    private boolean ongoing = false;
    private RemoteViews remoteViews = null;
    private RemoteViews mContentView = null;
    private PendingIntent intent = null;
    private String ticker = "";
    /**
     * Applied on every build and replaces the priority the NotificationInfo was built with.
     */
    private int priority = NotificationCompat.PRIORITY_HIGH;
    private boolean onlyAlertOnce = false;
    /**
     * 0 means "keep the timestamp NotificationInfo already set".
     */
    private long when = 0;
    private Uri sound = null;
    private int defaults = 0;
    private long[] pattern = null;
    private NotificationChannel channel;
    /**
     * Extra Notification.flags bits ORed into the built notification, set through setFlags.
     */
    private int[] flags;
    private RemoteViews mBigContentView;
    private RemoteViews mHeadsUpContentView;

    public NotificationUtils(Context context) {
        super(context);
        NotificationUtils.context = context.getApplicationContext();
    }

    public static NotificationUtils getInstance(Context context) {
        // With no instance yet and a null context this returns null. Once created, the context
        // argument of later calls is ignored.
        if (notificationUtils == null && context != null) {
            synchronized (NotificationUtils.class) {
                if (notificationUtils == null) {
                    notificationUtils = new NotificationUtils(context);
                }
            }
        }
        return notificationUtils;
    }

    public NotificationManagerCompat getNotificationManager() {
        if (mManager == null) {
            mManager = NotificationManagerCompat.from(context.getApplicationContext());
        }
        return mManager;
    }

    public void clearNotification() {
        if(getNotificationManager()!=null){
            getNotificationManager().cancelAll();
        }
    }

    public void cancel(int id) {
        if(getNotificationManager()!=null){
            getNotificationManager().cancel(id);
        }
    }

    public void cancel(String msgId) {
        if(getNotificationManager()!=null){
            // A parse result of -1 is treated as "not a number" and nothing is cancelled, so an id
            // of -1 cannot be cancelled through the string overload.
            int id = NumberUtil.parseInt(msgId);
            if (id != -1) {
                cancel(id);
            }
        }
    }

    /**
     * 获得某个渠道通知对象
     *
     * @param notificationInfo
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification getNotification(NotificationInfo notificationInfo) {
        // @TargetApi only quiets lint; the runtime check below chooses which layering method
        // touches the info's builder.
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = getChannelNotification(notificationInfo);
        } else {
            builder = getNotificationCompat(notificationInfo);
        }
        Notification notification = builder.build();
        // Flags are ORed after build so they add to whatever the builder set. For example,
        // setFlags(Notification.FLAG_NO_CLEAR, Notification.FLAG_INSISTENT) adds both bits.
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        return notification;
    }

    public void sendNotification(int key, Notification notification) {
        // Posting again with the same key replaces the notification shown under that id.
        getNotificationManager().notify(key, notification);
    }

    @SuppressLint("MissingPermission")
    public void sendNotificationCompat(NotificationInfo notificationInfo) {
        // Uses the compat layering regardless of API level. This path applies the custom content
        // view and reasserts auto-cancel, but does not apply the vibration pattern.
        NotificationCompat.Builder builder = getNotificationCompat(notificationInfo);
        Notification notification = builder.build();
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        getNotificationManager().notify(notificationInfo.getNotifyId(), notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannel(String channelId, String channelName,String groupKey, long[] vibrationPattern, boolean lampColor, Uri sound) {

        // Builds the channel object and returns it without registering it with the
        // NotificationManager. It is also created with high importance and locked to the secret
        // lock-screen visibility.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        mChannel.setBypassDnd(true);//设置绕过免打扰模式
        mChannel.canBypassDnd();//检测是否绕过免打扰模式
        mChannel.shouldShowLights();//是否会闪光
        mChannel.enableLights(lampColor);//设置可以闪光
        mChannel.setLightColor(Color.RED);//设置指示灯颜色
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//设置锁屏时是否可见
        mChannel.canShowBadge();//检测是否会在Launcher中显示Icon右上角的圆点
        mChannel.setShowBadge(true);//设置是否应在Launcher 图标中显示此通道的提示
        mChannel.setVibrationPattern(vibrationPattern);//设置振动模式
        // Audio attributes are supplied only alongside a sound; a null uri passes null attributes
        // as well.
        mChannel.setSound(sound, sound == null ? null : Notification.AUDIO_ATTRIBUTES_DEFAULT);
        mChannel.getAudioAttributes();//获取通知的音频属性
        mChannel.getGroup();//获取渠道指定的组别
        mChannel.setGroup(groupKey);//设置渠道所属的组别
        mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);//设置该通知渠道的重要性级别,必须是NotificationManager.IMPORTANCE_* 范围为：NONE（0），MIN（1），LOW（2），DEFAULT（3），HIGH（4）
        return mChannel;
    }



    /**
     * 获取所有处于不可用状态的渠道列表
     *
     * @param context
     * @return
     */
    public static List<NotificationChannel> getUnEnableNotificationChannels(Context context) {
        // Below O there are no channels, so the result is an empty list rather than null.
        List<NotificationChannel> channelList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            List<NotificationChannel> notificationChannels = manager.getNotificationChannels();
            for (NotificationChannel channel : notificationChannels) {
                // IMPORTANCE_NONE is the level of a channel whose notifications are blocked, so
                // only those are collected.
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    channelList.add(channel);
                }
            }
        }
        return channelList;
    }


    private NotificationCompat.Builder getNotificationCompat(NotificationInfo notificationInfo) {

        // Mutates the info's own builder, so settings from this helper stay on it if the same info
        // is built again.
        NotificationCompat.Builder builder = notificationInfo.getBuilder();
        if (remoteViews != null) {
            builder.setContent(remoteViews);
        }
        if (mContentView != null) {
            builder.setCustomContentView(mContentView);
        }
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        // The helper's priority (high unless set) replaces the one the NotificationInfo was built with.
        builder.setPriority(priority);
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        if (ongoing) {
            builder.setOngoing(true);
        }
        if (onlyAlertOnce) {
            builder.setOnlyAlertOnce(true);
        }
        // Reasserted after the helper's settings so tapping still dismisses the notification.
        builder.setAutoCancel(true);
        return builder;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private NotificationCompat.Builder getChannelNotification(NotificationInfo notificationInfo) {
        // Same layering as getNotificationCompat, but it also applies the vibration pattern and
        // does not set the custom content view.
        NotificationCompat.Builder builder = notificationInfo.getBuilder();
        if (remoteViews != null) {
            builder.setContent(remoteViews);
        }
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        builder.setPriority(priority);
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        if (pattern != null) {
            builder.setVibrate(pattern);
        }
        if (ongoing) {
            builder.setOngoing(true);
        }
        if (onlyAlertOnce) {
            builder.setOnlyAlertOnce(true);
        }
        return builder;
    }


    public static final class Builder {

    }


    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationUtils setContent(RemoteViews views) {
        this.remoteViews = views;
        return this;
    }

    public NotificationUtils setCustomContent(RemoteViews views) {
        this.mContentView = views;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    public NotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationUtils setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    public NotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationUtils setVibrate(long[] pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * Varargs replace any earlier flags. Calling with no arguments leaves an empty array, which
     * the length check skips.
     */
    public NotificationUtils setFlags(int... flags) {
        this.flags = flags;
        return this;
    }
}
