/*
 * Maps UserSettings objects to rows of the SQLite table USER_SETTINGS, keyed by a text user id,
 * through greenDAO's AbstractDao base class. Properties gives each field a 0-based column ordinal.
 * createTable and dropTable manage the schema. bindValues writes an entity into 1-based statement
 * parameters, and the readEntity methods rebuild or refresh an entity from cursor columns at
 * offset plus ordinal. The column order in Properties, in the CREATE TABLE text, in the bind
 * indexes and in the cursor offsets must stay in step, so a new or moved column means editing all
 * four places together.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.UserSettings;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_SETTINGS".
*/
public class UserSettingsDao extends AbstractDao<UserSettings, String> {

    /**
     * The createTable and dropTable SQL strings spell the table name out themselves instead of
     * using this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "USER_SETTINGS";

    /**
     * Properties of entity UserSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the cursor position relative to offset, and the statement bind index is
         * ordinal + 1. UserId is the only property flagged as the primary key.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property IsSmallPlay = new Property(1, boolean.class, "isSmallPlay", false, "IS_SMALL_PLAY");
        public final static Property IsBackgroundPlay = new Property(2, boolean.class, "isBackgroundPlay", false, "IS_BACKGROUND_PLAY");
        public final static Property IsOnlyWifiPlay = new Property(3, boolean.class, "isOnlyWifiPlay", false, "IS_ONLY_WIFI_PLAY");
        /**
         * Ints and longs are stored as SQLite INTEGER. readEntity reads them back with getInt and
         * getLong, matching each Java type.
         */
        public final static Property SystemNotifyState = new Property(4, int.class, "systemNotifyState", false, "SYSTEM_NOTIFY_STATE");
        public final static Property CloseSystemNotifyTime = new Property(5, long.class, "closeSystemNotifyTime", false, "CLOSE_SYSTEM_NOTIFY_TIME");
        public final static Property CloseNotificationTime = new Property(6, long.class, "closeNotificationTime", false, "CLOSE_NOTIFICATION_TIME");
        public final static Property ClosePromptTime = new Property(7, long.class, "closePromptTime", false, "CLOSE_PROMPT_TIME");
        public final static Property UnlockDirectly = new Property(8, boolean.class, "unlockDirectly", false, "UNLOCK_DIRECTLY");
        public final static Property InsbStatus = new Property(9, boolean.class, "insbStatus", false, "INSB_STATUS");
        public final static Property HidWehcat = new Property(10, boolean.class, "hidWehcat", false, "HID_WEHCAT");
        public final static Property OutDistance = new Property(11, boolean.class, "outDistance", false, "OUT_DISTANCE");
        public final static Property BindWechatStatus = new Property(12, int.class, "bindWechatStatus", false, "BIND_WECHAT_STATUS");
        /**
         * This and the other String properties except UserId map to TEXT columns without NOT NULL.
         * They are the only columns that can hold SQL NULL.
         */
        public final static Property BindWechatName = new Property(13, String.class, "bindWechatName", false, "BIND_WECHAT_NAME");
        public final static Property PersonalizedRecommendation = new Property(14, boolean.class, "personalizedRecommendation", false, "PERSONALIZED_RECOMMENDATION");
        public final static Property AutoReplyWhenOffline = new Property(15, boolean.class, "autoReplyWhenOffline", false, "AUTO_REPLY_WHEN_OFFLINE");
        public final static Property AutoReplyApprovalStatus = new Property(16, String.class, "autoReplyApprovalStatus", false, "AUTO_REPLY_APPROVAL_STATUS");
        public final static Property ReplyContent = new Property(17, String.class, "replyContent", false, "REPLY_CONTENT");
        public final static Property ReplySendWeChatCard = new Property(18, boolean.class, "replySendWeChatCard", false, "REPLY_SEND_WE_CHAT_CARD");
        public final static Property NewMessagePopup = new Property(19, boolean.class, "newMessagePopup", false, "NEW_MESSAGE_POPUP");
        public final static Property NoticeVoice = new Property(20, boolean.class, "noticeVoice", false, "NOTICE_VOICE");
        public final static Property NoticeVibration = new Property(21, boolean.class, "noticeVibration", false, "NOTICE_VIBRATION");
        public final static Property DoNotDisturb = new Property(22, boolean.class, "doNotDisturb", false, "DO_NOT_DISTURB");
        public final static Property DoNotDisturbTime = new Property(23, String.class, "doNotDisturbTime", false, "DO_NOT_DISTURB_TIME");
        public final static Property ShowMessageDetail = new Property(24, boolean.class, "showMessageDetail", false, "SHOW_MESSAGE_DETAIL");
        public final static Property AttePushNotify = new Property(25, boolean.class, "attePushNotify", false, "ATTE_PUSH_NOTIFY");
        public final static Property BeLikeNotify = new Property(26, boolean.class, "beLikeNotify", false, "BE_LIKE_NOTIFY");
        public final static Property BeUnlockedNotify = new Property(27, boolean.class, "beUnlockedNotify", false, "BE_UNLOCKED_NOTIFY");
        public final static Property ViewMeNotify = new Property(28, boolean.class, "viewMeNotify", false, "VIEW_ME_NOTIFY");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession.
     */
    public UserSettingsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession to the base class.
     */
    public UserSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it on an existing table does nothing. With false, SQLite raises an error when the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is a TEXT primary key, so it does not alias SQLite's rowid. Every boolean, int
        // and long column is NOT NULL, which matches the primitive Java fields that can never be
        // null.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_SETTINGS\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"IS_SMALL_PLAY\" INTEGER NOT NULL ," + // 1: isSmallPlay
                "\"IS_BACKGROUND_PLAY\" INTEGER NOT NULL ," + // 2: isBackgroundPlay
                "\"IS_ONLY_WIFI_PLAY\" INTEGER NOT NULL ," + // 3: isOnlyWifiPlay
                "\"SYSTEM_NOTIFY_STATE\" INTEGER NOT NULL ," + // 4: systemNotifyState
                "\"CLOSE_SYSTEM_NOTIFY_TIME\" INTEGER NOT NULL ," + // 5: closeSystemNotifyTime
                "\"CLOSE_NOTIFICATION_TIME\" INTEGER NOT NULL ," + // 6: closeNotificationTime
                "\"CLOSE_PROMPT_TIME\" INTEGER NOT NULL ," + // 7: closePromptTime
                "\"UNLOCK_DIRECTLY\" INTEGER NOT NULL ," + // 8: unlockDirectly
                "\"INSB_STATUS\" INTEGER NOT NULL ," + // 9: insbStatus
                "\"HID_WEHCAT\" INTEGER NOT NULL ," + // 10: hidWehcat
                "\"OUT_DISTANCE\" INTEGER NOT NULL ," + // 11: outDistance
                "\"BIND_WECHAT_STATUS\" INTEGER NOT NULL ," + // 12: bindWechatStatus
                "\"BIND_WECHAT_NAME\" TEXT," + // 13: bindWechatName
                "\"PERSONALIZED_RECOMMENDATION\" INTEGER NOT NULL ," + // 14: personalizedRecommendation
                "\"AUTO_REPLY_WHEN_OFFLINE\" INTEGER NOT NULL ," + // 15: autoReplyWhenOffline
                "\"AUTO_REPLY_APPROVAL_STATUS\" TEXT," + // 16: autoReplyApprovalStatus
                "\"REPLY_CONTENT\" TEXT," + // 17: replyContent
                "\"REPLY_SEND_WE_CHAT_CARD\" INTEGER NOT NULL ," + // 18: replySendWeChatCard
                "\"NEW_MESSAGE_POPUP\" INTEGER NOT NULL ," + // 19: newMessagePopup
                "\"NOTICE_VOICE\" INTEGER NOT NULL ," + // 20: noticeVoice
                "\"NOTICE_VIBRATION\" INTEGER NOT NULL ," + // 21: noticeVibration
                "\"DO_NOT_DISTURB\" INTEGER NOT NULL ," + // 22: doNotDisturb
                "\"DO_NOT_DISTURB_TIME\" TEXT," + // 23: doNotDisturbTime
                "\"SHOW_MESSAGE_DETAIL\" INTEGER NOT NULL ," + // 24: showMessageDetail
                "\"ATTE_PUSH_NOTIFY\" INTEGER NOT NULL ," + // 25: attePushNotify
                "\"BE_LIKE_NOTIFY\" INTEGER NOT NULL ," + // 26: beLikeNotify
                "\"BE_UNLOCKED_NOTIFY\" INTEGER NOT NULL ," + // 27: beUnlockedNotify
                "\"VIEW_ME_NOTIFY\" INTEGER NOT NULL );"); // 28: viewMeNotify
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        // With true, the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserSettings entity) {
        // A reused statement keeps its earlier parameters. Null strings below are skipped rather
        // than bound, so without this clear they would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null user id leaves parameter 1 as NULL, and the NOT NULL primary key then makes
        // SQLite reject the write.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        // Parameters are 1-based while ordinals are 0-based, so isSmallPlay (ordinal 1) goes to
        // index 2. A boolean is stored as 1L for true and 0L for false.
        stmt.bindLong(2, entity.getIsSmallPlay() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsBackgroundPlay() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsOnlyWifiPlay() ? 1L: 0L);
        // The int is widened to long for bindLong. The value is unchanged, and getInt reads it
        // back.
        stmt.bindLong(5, entity.getSystemNotifyState());
        // The three time fields are bound as raw longs. No conversion or unit is applied here.
        stmt.bindLong(6, entity.getCloseSystemNotifyTime());
        stmt.bindLong(7, entity.getCloseNotificationTime());
        stmt.bindLong(8, entity.getClosePromptTime());
        stmt.bindLong(9, entity.getUnlockDirectly() ? 1L: 0L);
        stmt.bindLong(10, entity.getInsbStatus() ? 1L: 0L);
        stmt.bindLong(11, entity.getHidWehcat() ? 1L: 0L);
        stmt.bindLong(12, entity.getOutDistance() ? 1L: 0L);
        stmt.bindLong(13, entity.getBindWechatStatus());
 
        // When the name is null, index 14 stays NULL from clearBindings and is read back as null.
        // An empty string is bound as a real value.
        String bindWechatName = entity.getBindWechatName();
        if (bindWechatName != null) {
            stmt.bindString(14, bindWechatName);
        }
        stmt.bindLong(15, entity.getPersonalizedRecommendation() ? 1L: 0L);
        stmt.bindLong(16, entity.getAutoReplyWhenOffline() ? 1L: 0L);
 
        // This nullable text column and the two below follow the same skip-when-null pattern.
        String autoReplyApprovalStatus = entity.getAutoReplyApprovalStatus();
        if (autoReplyApprovalStatus != null) {
            stmt.bindString(17, autoReplyApprovalStatus);
        }
 
        String replyContent = entity.getReplyContent();
        if (replyContent != null) {
            stmt.bindString(18, replyContent);
        }
        stmt.bindLong(19, entity.getReplySendWeChatCard() ? 1L: 0L);
        stmt.bindLong(20, entity.getNewMessagePopup() ? 1L: 0L);
        stmt.bindLong(21, entity.getNoticeVoice() ? 1L: 0L);
        stmt.bindLong(22, entity.getNoticeVibration() ? 1L: 0L);
        stmt.bindLong(23, entity.getDoNotDisturb() ? 1L: 0L);
 
        String doNotDisturbTime = entity.getDoNotDisturbTime();
        if (doNotDisturbTime != null) {
            stmt.bindString(24, doNotDisturbTime);
        }
        stmt.bindLong(25, entity.getShowMessageDetail() ? 1L: 0L);
        stmt.bindLong(26, entity.getAttePushNotify() ? 1L: 0L);
        stmt.bindLong(27, entity.getBeLikeNotify() ? 1L: 0L);
        stmt.bindLong(28, entity.getBeUnlockedNotify() ? 1L: 0L);
        // The last index, 29, equals the 29 columns in createTable. A column added without a bind
        // here would keep NULL and break its NOT NULL constraint.
        stmt.bindLong(29, entity.getViewMeNotify() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserSettings entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's own SQLiteStatement.
        // The two bodies must stay identical when columns change.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        stmt.bindLong(2, entity.getIsSmallPlay() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsBackgroundPlay() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsOnlyWifiPlay() ? 1L: 0L);
        stmt.bindLong(5, entity.getSystemNotifyState());
        stmt.bindLong(6, entity.getCloseSystemNotifyTime());
        stmt.bindLong(7, entity.getCloseNotificationTime());
        stmt.bindLong(8, entity.getClosePromptTime());
        stmt.bindLong(9, entity.getUnlockDirectly() ? 1L: 0L);
        stmt.bindLong(10, entity.getInsbStatus() ? 1L: 0L);
        stmt.bindLong(11, entity.getHidWehcat() ? 1L: 0L);
        stmt.bindLong(12, entity.getOutDistance() ? 1L: 0L);
        stmt.bindLong(13, entity.getBindWechatStatus());
 
        String bindWechatName = entity.getBindWechatName();
        if (bindWechatName != null) {
            stmt.bindString(14, bindWechatName);
        }
        stmt.bindLong(15, entity.getPersonalizedRecommendation() ? 1L: 0L);
        stmt.bindLong(16, entity.getAutoReplyWhenOffline() ? 1L: 0L);
 
        String autoReplyApprovalStatus = entity.getAutoReplyApprovalStatus();
        if (autoReplyApprovalStatus != null) {
            stmt.bindString(17, autoReplyApprovalStatus);
        }
 
        String replyContent = entity.getReplyContent();
        if (replyContent != null) {
            stmt.bindString(18, replyContent);
        }
        stmt.bindLong(19, entity.getReplySendWeChatCard() ? 1L: 0L);
        stmt.bindLong(20, entity.getNewMessagePopup() ? 1L: 0L);
        stmt.bindLong(21, entity.getNoticeVoice() ? 1L: 0L);
        stmt.bindLong(22, entity.getNoticeVibration() ? 1L: 0L);
        stmt.bindLong(23, entity.getDoNotDisturb() ? 1L: 0L);
 
        String doNotDisturbTime = entity.getDoNotDisturbTime();
        if (doNotDisturbTime != null) {
            stmt.bindString(24, doNotDisturbTime);
        }
        stmt.bindLong(25, entity.getShowMessageDetail() ? 1L: 0L);
        stmt.bindLong(26, entity.getAttePushNotify() ? 1L: 0L);
        stmt.bindLong(27, entity.getBeLikeNotify() ? 1L: 0L);
        stmt.bindLong(28, entity.getBeUnlockedNotify() ? 1L: 0L);
        stmt.bindLong(29, entity.getViewMeNotify() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so columns placed before
        // it by the query are skipped. The key sits at offset + 0, and SQL NULL becomes a null
        // String.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserSettings readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the Properties ordinals, so UserSettings' constructor
        // must keep the same parameter order. Booleans are decoded by getShort != 0: stored 1
        // gives true, 0 gives false, and any other non-zero value would also give true.
        UserSettings entity = new UserSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.getShort(offset + 1) != 0, // isSmallPlay
            cursor.getShort(offset + 2) != 0, // isBackgroundPlay
            cursor.getShort(offset + 3) != 0, // isOnlyWifiPlay
            cursor.getInt(offset + 4), // systemNotifyState
            cursor.getLong(offset + 5), // closeSystemNotifyTime
            cursor.getLong(offset + 6), // closeNotificationTime
            cursor.getLong(offset + 7), // closePromptTime
            cursor.getShort(offset + 8) != 0, // unlockDirectly
            cursor.getShort(offset + 9) != 0, // insbStatus
            cursor.getShort(offset + 10) != 0, // hidWehcat
            cursor.getShort(offset + 11) != 0, // outDistance
            cursor.getInt(offset + 12), // bindWechatStatus
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bindWechatName
            cursor.getShort(offset + 14) != 0, // personalizedRecommendation
            cursor.getShort(offset + 15) != 0, // autoReplyWhenOffline
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // autoReplyApprovalStatus
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // replyContent
            cursor.getShort(offset + 18) != 0, // replySendWeChatCard
            cursor.getShort(offset + 19) != 0, // newMessagePopup
            cursor.getShort(offset + 20) != 0, // noticeVoice
            cursor.getShort(offset + 21) != 0, // noticeVibration
            cursor.getShort(offset + 22) != 0, // doNotDisturb
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // doNotDisturbTime
            cursor.getShort(offset + 24) != 0, // showMessageDetail
            cursor.getShort(offset + 25) != 0, // attePushNotify
            cursor.getShort(offset + 26) != 0, // beLikeNotify
            cursor.getShort(offset + 27) != 0, // beUnlockedNotify
            cursor.getShort(offset + 28) != 0 // viewMeNotify
        );
        // Returns a new instance. The three-argument overload below fills an existing one instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserSettings entity, int offset) {
        // Overwrites every field of a caller-supplied entity in place, using the same offsets and
        // decoding as the constructor path. This includes the key, which can be set to null.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsSmallPlay(cursor.getShort(offset + 1) != 0);
        entity.setIsBackgroundPlay(cursor.getShort(offset + 2) != 0);
        entity.setIsOnlyWifiPlay(cursor.getShort(offset + 3) != 0);
        entity.setSystemNotifyState(cursor.getInt(offset + 4));
        entity.setCloseSystemNotifyTime(cursor.getLong(offset + 5));
        entity.setCloseNotificationTime(cursor.getLong(offset + 6));
        entity.setClosePromptTime(cursor.getLong(offset + 7));
        entity.setUnlockDirectly(cursor.getShort(offset + 8) != 0);
        entity.setInsbStatus(cursor.getShort(offset + 9) != 0);
        entity.setHidWehcat(cursor.getShort(offset + 10) != 0);
        entity.setOutDistance(cursor.getShort(offset + 11) != 0);
        entity.setBindWechatStatus(cursor.getInt(offset + 12));
        entity.setBindWechatName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPersonalizedRecommendation(cursor.getShort(offset + 14) != 0);
        entity.setAutoReplyWhenOffline(cursor.getShort(offset + 15) != 0);
        entity.setAutoReplyApprovalStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReplyContent(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReplySendWeChatCard(cursor.getShort(offset + 18) != 0);
        entity.setNewMessagePopup(cursor.getShort(offset + 19) != 0);
        entity.setNoticeVoice(cursor.getShort(offset + 20) != 0);
        entity.setNoticeVibration(cursor.getShort(offset + 21) != 0);
        entity.setDoNotDisturb(cursor.getShort(offset + 22) != 0);
        entity.setDoNotDisturbTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setShowMessageDetail(cursor.getShort(offset + 24) != 0);
        entity.setAttePushNotify(cursor.getShort(offset + 25) != 0);
        entity.setBeLikeNotify(cursor.getShort(offset + 26) != 0);
        entity.setBeUnlockedNotify(cursor.getShort(offset + 27) != 0);
        // Ordinal 28 is the last column, so this overload reads columns offset through offset +
        // 28.
        entity.setViewMeNotify(cursor.getShort(offset + 28) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserSettings entity, long rowId) {
        // rowId is ignored because the key is the user id the entity already carries. SQLite
        // generates nothing for this table, so insert leaves the key unchanged.
        return entity.getUserId();
    }
    
    @Override
    public String getKey(UserSettings entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserSettings entity) {
        // True once a user id is set, even an empty string. An entity with a null id counts as
        // having no key. Unlike getKey, this calls getUserId on the entity without checking it for
        // null first.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances of this entity are mutable, so their
        // fields may be changed in place, as the three-argument readEntity does.
        return true;
    }
    
}
