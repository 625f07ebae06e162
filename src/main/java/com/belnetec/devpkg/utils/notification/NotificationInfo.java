/*
 * Collects notification settings through a fluent Builder and turns them into a prefilled
 * NotificationCompat.Builder when the object is constructed. Builder.build(context) passes itself
 * to the private constructor, which reads every field once. Later changes to the Builder therefore
 * do not reach an already built NotificationInfo. On Android O and later the compat builder is
 * bound to the configured channel id. Only the notify id is serialized: context, config and
 * builder are transient and come back null after deserialization.
 */
package com.belnetec.devpkg.utils.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.io.Serializable;

public class NotificationInfo implements Serializable {
    private static final long serialVersionUID = -4375155412496161846L;
    /**
     * Transient because neither the config, the Context nor the compat builder can be serialized;
     * getBuilder() returns null on a deserialized copy.
     */
    private transient Builder mConfig;
    private transient Context mContext;
    private transient NotificationCompat.Builder mBuilder;
    private int mNotifyId;

    private NotificationInfo(Context context, Builder config) {
        this.mContext = context;
        this.mConfig = config;
        this.mNotifyId = config.mNotifyId;
        // Built eagerly, so the timestamp set inside reflects construction time rather than the
        // moment the notification is posted.
        mBuilder = getNotificationBuilder();
    }

    public int getNotifyId() {
        return mNotifyId;
    }

    public NotificationCompat.Builder getBuilder() {
        return mBuilder;
    }

    private NotificationCompat.Builder getNotificationBuilder() {
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(mContext.getApplicationContext(), mConfig.mChannelId);
        } else {
            builder = new NotificationCompat.Builder(mContext.getApplicationContext());
            // This default is overwritten at once by setPriority(mConfig.mPriority) in the chain
            // below, so the configured priority wins on older versions too.
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        // A negative badge count is clamped by Math.max, e.g. -3 becomes 0. Auto-cancel is always
        // on, so tapping the notification dismisses it.
        builder.setContentTitle(mConfig.mTitle)
                .setContentText(mConfig.mContent)
                .setSmallIcon(mConfig.mIcon)
                .setOngoing(mConfig.mOngoing)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setNumber(Math.max(mConfig.mBadgeCount, 0))
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(mConfig.mPriority)
                .setGroupSummary(mConfig.mGroupSummary)
                .setAutoCancel(true);
        // TextUtils.isEmpty covers both null and "", so a group is set only for a non-empty key.
        if (!TextUtils.isEmpty(mConfig.mGroupKey)) {
            builder.setGroup(mConfig.mGroupKey);
        }
        return builder;
    }


    /**
     * Fields are package-private so the outer constructor reads them directly; each setter returns
     * this for chaining.
     */
    public static final class Builder {
        int mNotifyId;
        CharSequence mTitle;
        CharSequence mContent;
        int mIcon;
        int mPriority;
        boolean mOngoing;
        int mBadgeCount;
        String mChannelId;
        String mGroupKey;
        boolean mGroupSummary;

        public Builder() {
            // Priority starts high and ongoing false. The other fields keep Java defaults (0,
            // null, false), so the icon is 0 and there is no channel or group unless set.
            mPriority = NotificationCompat.PRIORITY_HIGH;
            mOngoing = false;
        }


        public Builder notifyId(int id) {
            this.mNotifyId = id;
            return this;
        }


        public Builder title(CharSequence title) {
            this.mTitle = title;
            return this;
        }


        public Builder content(CharSequence content) {
            this.mContent = content;
            return this;
        }


        public Builder ongoing(boolean ongoing) {
            this.mOngoing = ongoing;
            return this;
        }


        public Builder priority(int priority) {
            this.mPriority = priority;
            return this;
        }


        public Builder icon(int icon) {
            this.mIcon = icon;
            return this;
        }

        public Builder channelId(String channelId) {
            this.mChannelId = channelId;
            return this;
        }

        public Builder groupKey(String key) {
            this.mGroupKey = key;
            return this;
        }

        public Builder groupSummary(boolean groupSummary) {
            this.mGroupSummary = groupSummary;
            return this;
        }


        public Builder badgeCount(int count) {
            this.mBadgeCount = count;
            return this;
        }

        /**
         * Every call yields a new NotificationInfo with its own compat builder and timestamp. The
         * same Builder can therefore be reused for several notifications.
         */
        public NotificationInfo build(Context context) {
            return new NotificationInfo(context, this);
        }
    }
}
