/*
 * Maps AppAccount objects to rows of the AWESOME_USERS SQLite table through greenDAO's
 * AbstractDao, which calls the bindValues methods to write an entity's 70 fields into an insert or
 * update statement and the readEntity methods to rebuild an entity from a cursor row. Column order
 * ties the pieces together: the Property ordinals, the createTable column list, the 1-based bind
 * positions and the 0-based cursor offsets must all line up. The userLabel list passes through a
 * UserLabelConverter in both directions, and entities handled here are given the DaoSession. A
 * second read path, the deep queries, left-joins USER_SETTINGS on USER_ID so one row yields an
 * account plus its settings. A cached join query lists the accounts linked to a group through
 * JoinUserWithGroup.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.JoinUserWithGroup;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.converter.UserLabelConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "AWESOME_USERS".
*/
public class AppAccountDao extends AbstractDao<AppAccount, Long> {

    /**
     * Table name used by greenDAO; the same name is also written literally into the createTable,
     * dropTable and getSelectDeep SQL strings, so renaming the table means editing all of them.
     */
    public static final String TABLENAME = "AWESOME_USERS";

    /**
     * Properties of entity AppAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. A Property index equals the cursor offset used in
         * readEntity and is one less than the statement position used in bindValues; for example,
         * Id is offset 0 and bind position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is NOT NULL and carries two unique indexes, so no two rows can share it; it is
         * also the column the deep join matches against USER_SETTINGS.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICKNAME");
        public final static Property TrueNickName = new Property(3, String.class, "trueNickName", false, "TRUE_NICK_NAME");
        /**
         * long- and int-typed properties map to INTEGER NOT NULL columns and are read back with
         * getLong or getInt without a null check, so they come back as primitives, never as null.
         */
        public final static Property LastLoginTime = new Property(4, long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        public final static Property AvatarWater = new Property(8, String.class, "avatarWater", false, "AVATAR_WATER");
        public final static Property Gender = new Property(9, int.class, "gender", false, "GENDER");
        public final static Property Age = new Property(10, String.class, "age", false, "AGE");
        public final static Property Sign = new Property(11, String.class, "sign", false, "SIGN");
        /**
         * The column name here is not the upper-case form of the property name, so hand-written
         * SQL must use the column string given in each Property rather than one derived from the
         * field name.
         */
        public final static Property VipExpireTime = new Property(12, long.class, "vipExpireTime", false, "vipExpireTime");
        public final static Property UserType = new Property(13, int.class, "userType", false, "user_type");
        public final static Property LoginMethod = new Property(14, int.class, "loginMethod", false, "LOGIN_METHOD");
        public final static Property RegisterTime = new Property(15, long.class, "registerTime", false, "REGISTER_TIME");
        public final static Property Status = new Property(16, int.class, "status", false, "STATUS");
        public final static Property RiskTxt = new Property(17, String.class, "riskTxt", false, "RISK_TXT");
        public final static Property CancelStatus = new Property(18, String.class, "cancelStatus", false, "CANCEL_STATUS");
        public final static Property MessageStatus = new Property(19, int.class, "messageStatus", false, "MESSAGE_STATUS");
        public final static Property CompleteStatus = new Property(20, int.class, "completeStatus", false, "COMPLETE_STATUS");
        public final static Property InsbStatus = new Property(21, int.class, "insbStatus", false, "INSB_STATUS");
        public final static Property HidWehcat = new Property(22, int.class, "hidWehcat", false, "HID_WEHCAT");
        public final static Property OutDistance = new Property(23, int.class, "outDistance", false, "OUT_DISTANCE");
        public final static Property Distance = new Property(24, String.class, "distance", false, "DISTANCE");
        public final static Property InviteCode = new Property(25, String.class, "inviteCode", false, "invite_code");
        public final static Property Password = new Property(26, String.class, "password", false, "PASSWORD");
        public final static Property Token = new Property(27, String.class, "token", false, "TOKEN");
        public final static Property WechatToken = new Property(28, String.class, "wechatToken", false, "WECHAT_TOKEN");
        public final static Property ImUserId = new Property(29, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property ImToken = new Property(30, String.class, "imToken", false, "IM_TOKEN");
        public final static Property VipStatus = new Property(31, int.class, "vipStatus", false, "VIP_STATUS");
        public final static Property NewUserStatus = new Property(32, int.class, "newUserStatus", false, "NEW_USER_STATUS");
        public final static Property ViewText = new Property(33, String.class, "viewText", false, "VIEW_TEXT");
        public final static Property Wechat = new Property(34, String.class, "wechat", false, "WECHAT");
        public final static Property CurrentCity = new Property(35, String.class, "currentCity", false, "CURRENT_CITY");
        public final static Property RsdCity = new Property(36, String.class, "rsdCity", false, "RSD_CITY");
        public final static Property Lon = new Property(37, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(38, String.class, "lat", false, "LAT");
        public final static Property Height = new Property(39, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(40, String.class, "weight", false, "WEIGHT");
        public final static Property Professional = new Property(41, String.class, "professional", false, "PROFESSIONAL");
        public final static Property PhotoEncryptStatus = new Property(42, String.class, "photoEncryptStatus", false, "PHOTO_ENCRYPT_STATUS");
        public final static Property PhotoUnlockStatus = new Property(43, String.class, "photoUnlockStatus", false, "PHOTO_UNLOCK_STATUS");
        /**
         * remainingUnlocks is stored in column have_lock_num, and viewsRemaining (next line) in
         * have_view_num; QueryBuilder conditions built from these Property objects use the right
         * column without the caller knowing this.
         */
        public final static Property RemainingUnlocks = new Property(44, int.class, "remainingUnlocks", false, "have_lock_num");
        public final static Property ViewsRemaining = new Property(45, int.class, "viewsRemaining", false, "have_view_num");
        public final static Property ViewCount = new Property(46, int.class, "viewCount", false, "VIEW_COUNT");
        public final static Property DeviceType = new Property(47, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property OnlineStatus = new Property(48, int.class, "onlineStatus", false, "ONLINE_STATUS");
        public final static Property OnlineStatusTxt = new Property(49, String.class, "onlineStatusTxt", false, "ONLINE_STATUS_TXT");
        public final static Property DeviceName = new Property(50, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property ChannelId = new Property(51, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property JoinStatus = new Property(52, String.class, "joinStatus", false, "JOIN_STATUS");
        public final static Property Email = new Property(53, String.class, "email", false, "EMAIL");
        public final static Property LikeStatus = new Property(54, int.class, "likeStatus", false, "LIKE_STATUS");
        public final static Property LikemeStatus = new Property(55, int.class, "likemeStatus", false, "LIKEME_STATUS");
        public final static Property BlockStatus = new Property(56, int.class, "blockStatus", false, "BLOCK_STATUS");
        public final static Property SelfPhotoCount = new Property(57, int.class, "selfPhotoCount", false, "SELF_PHOTO_COUNT");
        public final static Property WomenCertStatus = new Property(58, int.class, "womenCertStatus", false, "WOMEN_CERT_STATUS");
        /**
         * Declared as String because the column holds the converter's text form while the entity
         * holds a List<UserLabel>, so a condition on this property compares against the stored
         * text, not against list elements.
         */
        public final static Property UserLabel = new Property(59, String.class, "userLabel", false, "USER_LABEL");
        public final static Property OnekeyGreetNum = new Property(60, int.class, "onekeyGreetNum", false, "ONEKEY_GREET_NUM");
        public final static Property MatchScore = new Property(61, int.class, "matchScore", false, "MATCH_SCORE");
        public final static Property MatchLevel = new Property(62, int.class, "matchLevel", false, "MATCH_LEVEL");
        public final static Property LtgtScore = new Property(63, int.class, "ltgtScore", false, "LTGT_SCORE");
        public final static Property FansCount = new Property(64, int.class, "fansCount", false, "FANS_COUNT");
        public final static Property CheckTime = new Property(65, long.class, "checkTime", false, "CHECK_TIME");
        public final static Property UnlockTime = new Property(66, long.class, "unlockTime", false, "UNLOCK_TIME");
        public final static Property UnlockStatus = new Property(67, int.class, "unlockStatus", false, "UNLOCK_STATUS");
        public final static Property MuteStatus = new Property(68, int.class, "muteStatus", false, "MUTE_STATUS");
        public final static Property MuteTimeZone = new Property(69, String.class, "muteTimeZone", false, "MUTE_TIME_ZONE");
    }

    /**
     * Built on the first _queryIMGroup_Users call and then reused, so the join SQL is assembled
     * only once per DAO instance.
     */
    private Query<AppAccount> iMGroup_UsersQuery;
    /**
     * One converter instance serves both writing in bindValues and reading in readEntity, so the
     * text it produces must be exactly what it parses back.
     */
    private final UserLabelConverter userLabelConverter = new UserLabelConverter();
    /**
     * Cached text of the SELECT ... LEFT JOIN prefix, built on the first getSelectDeep call and
     * null until then.
     */
    private String selectDeep;
    /**
     * Stays null when the single-argument constructor is used; attachEntity, getSelectDeep and
     * loadCurrentDeep all read it, so deep loading needs the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Leaves daoSession unset, so this instance is meant for plain loads and writes, not for the
     * deep queries that go through daoSession.getUserSettingsDao().
     */
    public AppAccountDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session besides passing it to the superclass, because
     * attachEntity and the deep-join code read this field directly.
     */
    public AppAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and both CREATE UNIQUE INDEX statements, so
        // with ifNotExists true, calling createTable on a schema that already has them changes
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column k in this list is read at cursor offset k and bound at statement position k+1, so
        // a new column must be added at the same place in Properties, both bindValues methods and
        // both readEntity methods. Columns declared NOT NULL back Java primitives or userId; every
        // other TEXT column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AWESOME_USERS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"NICKNAME\" TEXT," + // 2: nickName
                "\"TRUE_NICK_NAME\" TEXT," + // 3: trueNickName
                "\"LAST_LOGIN_TIME\" INTEGER NOT NULL ," + // 4: lastLoginTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 5: updateTime
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"AVATAR\" TEXT," + // 7: avatar
                "\"AVATAR_WATER\" TEXT," + // 8: avatarWater
                "\"GENDER\" INTEGER NOT NULL ," + // 9: gender
                "\"AGE\" TEXT," + // 10: age
                "\"SIGN\" TEXT," + // 11: sign
                "\"vipExpireTime\" INTEGER NOT NULL ," + // 12: vipExpireTime
                "\"user_type\" INTEGER NOT NULL ," + // 13: userType
                "\"LOGIN_METHOD\" INTEGER NOT NULL ," + // 14: loginMethod
                "\"REGISTER_TIME\" INTEGER NOT NULL ," + // 15: registerTime
                "\"STATUS\" INTEGER NOT NULL ," + // 16: status
                "\"RISK_TXT\" TEXT," + // 17: riskTxt
                "\"CANCEL_STATUS\" TEXT," + // 18: cancelStatus
                "\"MESSAGE_STATUS\" INTEGER NOT NULL ," + // 19: messageStatus
                "\"COMPLETE_STATUS\" INTEGER NOT NULL ," + // 20: completeStatus
                "\"INSB_STATUS\" INTEGER NOT NULL ," + // 21: insbStatus
                "\"HID_WEHCAT\" INTEGER NOT NULL ," + // 22: hidWehcat
                "\"OUT_DISTANCE\" INTEGER NOT NULL ," + // 23: outDistance
                "\"DISTANCE\" TEXT," + // 24: distance
                "\"invite_code\" TEXT," + // 25: inviteCode
                "\"PASSWORD\" TEXT," + // 26: password
                "\"TOKEN\" TEXT," + // 27: token
                "\"WECHAT_TOKEN\" TEXT," + // 28: wechatToken
                "\"IM_USER_ID\" TEXT," + // 29: imUserId
                "\"IM_TOKEN\" TEXT," + // 30: imToken
                "\"VIP_STATUS\" INTEGER NOT NULL ," + // 31: vipStatus
                "\"NEW_USER_STATUS\" INTEGER NOT NULL ," + // 32: newUserStatus
                "\"VIEW_TEXT\" TEXT," + // 33: viewText
                "\"WECHAT\" TEXT," + // 34: wechat
                "\"CURRENT_CITY\" TEXT," + // 35: currentCity
                "\"RSD_CITY\" TEXT," + // 36: rsdCity
                "\"LON\" TEXT," + // 37: lon
                "\"LAT\" TEXT," + // 38: lat
                "\"HEIGHT\" TEXT," + // 39: height
                "\"WEIGHT\" TEXT," + // 40: weight
                "\"PROFESSIONAL\" TEXT," + // 41: professional
                "\"PHOTO_ENCRYPT_STATUS\" TEXT," + // 42: photoEncryptStatus
                "\"PHOTO_UNLOCK_STATUS\" TEXT," + // 43: photoUnlockStatus
                "\"have_lock_num\" INTEGER NOT NULL ," + // 44: remainingUnlocks
                "\"have_view_num\" INTEGER NOT NULL ," + // 45: viewsRemaining
                "\"VIEW_COUNT\" INTEGER NOT NULL ," + // 46: viewCount
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 47: deviceType
                "\"ONLINE_STATUS\" INTEGER NOT NULL ," + // 48: onlineStatus
                "\"ONLINE_STATUS_TXT\" TEXT," + // 49: onlineStatusTxt
                "\"DEVICE_NAME\" TEXT," + // 50: deviceName
                "\"CHANNEL_ID\" TEXT," + // 51: channelId
                "\"JOIN_STATUS\" TEXT," + // 52: joinStatus
                "\"EMAIL\" TEXT," + // 53: email
                "\"LIKE_STATUS\" INTEGER NOT NULL ," + // 54: likeStatus
                "\"LIKEME_STATUS\" INTEGER NOT NULL ," + // 55: likemeStatus
                "\"BLOCK_STATUS\" INTEGER NOT NULL ," + // 56: blockStatus
                "\"SELF_PHOTO_COUNT\" INTEGER NOT NULL ," + // 57: selfPhotoCount
                "\"WOMEN_CERT_STATUS\" INTEGER NOT NULL ," + // 58: womenCertStatus
                "\"USER_LABEL\" TEXT," + // 59: userLabel
                "\"ONEKEY_GREET_NUM\" INTEGER NOT NULL ," + // 60: onekeyGreetNum
                "\"MATCH_SCORE\" INTEGER NOT NULL ," + // 61: matchScore
                "\"MATCH_LEVEL\" INTEGER NOT NULL ," + // 62: matchLevel
                "\"LTGT_SCORE\" INTEGER NOT NULL ," + // 63: ltgtScore
                "\"FANS_COUNT\" INTEGER NOT NULL ," + // 64: fansCount
                "\"CHECK_TIME\" INTEGER NOT NULL ," + // 65: checkTime
                "\"UNLOCK_TIME\" INTEGER NOT NULL ," + // 66: unlockTime
                "\"UNLOCK_STATUS\" INTEGER NOT NULL ," + // 67: unlockStatus
                "\"MUTE_STATUS\" INTEGER NOT NULL ," + // 68: muteStatus
                "\"MUTE_TIME_ZONE\" TEXT);"); // 69: muteTimeZone
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AWESOME_USERS_USER_ID ON \"AWESOME_USERS\"" +
                " (\"USER_ID\" ASC);");
        // A second unique index on USER_ID, in descending order; with either index present,
        // inserting another row with an existing USER_ID fails with a constraint error.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AWESOME_USERS_USER_ID_DESC ON \"AWESOME_USERS\"" +
                " (\"USER_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent; with true, dropping a
        // missing table is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AWESOME_USERS\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a prepared insert or update statement through greenDAO's
     * DatabaseStatement wrapper; the SQLiteStatement overload below does the same for a raw
     * Android statement, and the two must stay identical in order and null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppAccount entity) {
        // Statements are reused across entities; clearing first makes each position skipped below
        // for a null field bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound and so is NULL, which lets the AUTOINCREMENT key assign the
        // row id on insert; updateKeyAfterInsert then copies that id back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is bound without a null check, matching its NOT NULL column, so callers must set
        // it before inserting or updating.
        stmt.bindString(2, entity.getUserId());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String trueNickName = entity.getTrueNickName();
        if (trueNickName != null) {
            stmt.bindString(4, trueNickName);
        }
        // Primitive fields need no null check; int fields such as gender are widened to long by
        // bindLong.
        stmt.bindLong(5, entity.getLastLoginTime());
        stmt.bindLong(6, entity.getUpdateTime());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
 
        String avatarWater = entity.getAvatarWater();
        if (avatarWater != null) {
            stmt.bindString(9, avatarWater);
        }
        stmt.bindLong(10, entity.getGender());
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(12, sign);
        }
        stmt.bindLong(13, entity.getVipExpireTime());
        stmt.bindLong(14, entity.getUserType());
        stmt.bindLong(15, entity.getLoginMethod());
        stmt.bindLong(16, entity.getRegisterTime());
        stmt.bindLong(17, entity.getStatus());
 
        String riskTxt = entity.getRiskTxt();
        if (riskTxt != null) {
            stmt.bindString(18, riskTxt);
        }
 
        String cancelStatus = entity.getCancelStatus();
        if (cancelStatus != null) {
            stmt.bindString(19, cancelStatus);
        }
        stmt.bindLong(20, entity.getMessageStatus());
        stmt.bindLong(21, entity.getCompleteStatus());
        stmt.bindLong(22, entity.getInsbStatus());
        stmt.bindLong(23, entity.getHidWehcat());
        stmt.bindLong(24, entity.getOutDistance());
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(25, distance);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(26, inviteCode);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(27, password);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(28, token);
        }
 
        String wechatToken = entity.getWechatToken();
        if (wechatToken != null) {
            stmt.bindString(29, wechatToken);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(30, imUserId);
        }
 
        String imToken = entity.getImToken();
        if (imToken != null) {
            stmt.bindString(31, imToken);
        }
        stmt.bindLong(32, entity.getVipStatus());
        stmt.bindLong(33, entity.getNewUserStatus());
 
        String viewText = entity.getViewText();
        if (viewText != null) {
            stmt.bindString(34, viewText);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(35, wechat);
        }
 
        String currentCity = entity.getCurrentCity();
        if (currentCity != null) {
            stmt.bindString(36, currentCity);
        }
 
        String rsdCity = entity.getRsdCity();
        if (rsdCity != null) {
            stmt.bindString(37, rsdCity);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(38, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(39, lat);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(40, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(41, weight);
        }
 
        String professional = entity.getProfessional();
        if (professional != null) {
            stmt.bindString(42, professional);
        }
 
        String photoEncryptStatus = entity.getPhotoEncryptStatus();
        if (photoEncryptStatus != null) {
            stmt.bindString(43, photoEncryptStatus);
        }
 
        String photoUnlockStatus = entity.getPhotoUnlockStatus();
        if (photoUnlockStatus != null) {
            stmt.bindString(44, photoUnlockStatus);
        }
        // Positions 45 to 49 bind int fields into INTEGER NOT NULL columns; position 45 lands in
        // have_lock_num and 46 in have_view_num, per the column list in createTable.
        stmt.bindLong(45, entity.getRemainingUnlocks());
        stmt.bindLong(46, entity.getViewsRemaining());
        stmt.bindLong(47, entity.getViewCount());
        stmt.bindLong(48, entity.getDeviceType());
        stmt.bindLong(49, entity.getOnlineStatus());
 
        String onlineStatusTxt = entity.getOnlineStatusTxt();
        if (onlineStatusTxt != null) {
            stmt.bindString(50, onlineStatusTxt);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(51, deviceName);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(52, channelId);
        }
 
        String joinStatus = entity.getJoinStatus();
        if (joinStatus != null) {
            stmt.bindString(53, joinStatus);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(54, email);
        }
        stmt.bindLong(55, entity.getLikeStatus());
        stmt.bindLong(56, entity.getLikemeStatus());
        stmt.bindLong(57, entity.getBlockStatus());
        stmt.bindLong(58, entity.getSelfPhotoCount());
        stmt.bindLong(59, entity.getWomenCertStatus());
 
        // The list is turned into one string by the converter before binding. A null list leaves
        // position 60 as NULL, and readEntity turns that NULL back into a null list without
        // calling the converter.
        List<UserLabel> userLabel = entity.getUserLabel();
        if (userLabel != null) {
            stmt.bindString(60, userLabelConverter.convertToDatabaseValue(userLabel));
        }
        stmt.bindLong(61, entity.getOnekeyGreetNum());
        stmt.bindLong(62, entity.getMatchScore());
        stmt.bindLong(63, entity.getMatchLevel());
        stmt.bindLong(64, entity.getLtgtScore());
        stmt.bindLong(65, entity.getFansCount());
        stmt.bindLong(66, entity.getCheckTime());
        stmt.bindLong(67, entity.getUnlockTime());
        stmt.bindLong(68, entity.getUnlockStatus());
        stmt.bindLong(69, entity.getMuteStatus());
 
        String muteTimeZone = entity.getMuteTimeZone();
        if (muteTimeZone != null) {
            // Position 70 is the last of the 70 columns, matching Property ordinal 69.
            stmt.bindString(70, muteTimeZone);
        }
    }

    /**
     * Same mapping as the DatabaseStatement version above, applied to a raw
     * android.database.sqlite.SQLiteStatement; any change to one overload has to be made in the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppAccount entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUserId());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String trueNickName = entity.getTrueNickName();
        if (trueNickName != null) {
            stmt.bindString(4, trueNickName);
        }
        stmt.bindLong(5, entity.getLastLoginTime());
        stmt.bindLong(6, entity.getUpdateTime());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
 
        String avatarWater = entity.getAvatarWater();
        if (avatarWater != null) {
            stmt.bindString(9, avatarWater);
        }
        stmt.bindLong(10, entity.getGender());
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(12, sign);
        }
        stmt.bindLong(13, entity.getVipExpireTime());
        stmt.bindLong(14, entity.getUserType());
        stmt.bindLong(15, entity.getLoginMethod());
        stmt.bindLong(16, entity.getRegisterTime());
        stmt.bindLong(17, entity.getStatus());
 
        String riskTxt = entity.getRiskTxt();
        if (riskTxt != null) {
            stmt.bindString(18, riskTxt);
        }
 
        String cancelStatus = entity.getCancelStatus();
        if (cancelStatus != null) {
            stmt.bindString(19, cancelStatus);
        }
        stmt.bindLong(20, entity.getMessageStatus());
        stmt.bindLong(21, entity.getCompleteStatus());
        stmt.bindLong(22, entity.getInsbStatus());
        stmt.bindLong(23, entity.getHidWehcat());
        stmt.bindLong(24, entity.getOutDistance());
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(25, distance);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(26, inviteCode);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(27, password);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(28, token);
        }
 
        String wechatToken = entity.getWechatToken();
        if (wechatToken != null) {
            stmt.bindString(29, wechatToken);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(30, imUserId);
        }
 
        String imToken = entity.getImToken();
        if (imToken != null) {
            stmt.bindString(31, imToken);
        }
        stmt.bindLong(32, entity.getVipStatus());
        stmt.bindLong(33, entity.getNewUserStatus());
 
        String viewText = entity.getViewText();
        if (viewText != null) {
            stmt.bindString(34, viewText);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(35, wechat);
        }
 
        String currentCity = entity.getCurrentCity();
        if (currentCity != null) {
            stmt.bindString(36, currentCity);
        }
 
        String rsdCity = entity.getRsdCity();
        if (rsdCity != null) {
            stmt.bindString(37, rsdCity);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(38, lon);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(39, lat);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(40, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(41, weight);
        }
 
        String professional = entity.getProfessional();
        if (professional != null) {
            stmt.bindString(42, professional);
        }
 
        String photoEncryptStatus = entity.getPhotoEncryptStatus();
        if (photoEncryptStatus != null) {
            stmt.bindString(43, photoEncryptStatus);
        }
 
        String photoUnlockStatus = entity.getPhotoUnlockStatus();
        if (photoUnlockStatus != null) {
            stmt.bindString(44, photoUnlockStatus);
        }
        stmt.bindLong(45, entity.getRemainingUnlocks());
        stmt.bindLong(46, entity.getViewsRemaining());
        stmt.bindLong(47, entity.getViewCount());
        stmt.bindLong(48, entity.getDeviceType());
        stmt.bindLong(49, entity.getOnlineStatus());
 
        String onlineStatusTxt = entity.getOnlineStatusTxt();
        if (onlineStatusTxt != null) {
            stmt.bindString(50, onlineStatusTxt);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(51, deviceName);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(52, channelId);
        }
 
        String joinStatus = entity.getJoinStatus();
        if (joinStatus != null) {
            stmt.bindString(53, joinStatus);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(54, email);
        }
        stmt.bindLong(55, entity.getLikeStatus());
        stmt.bindLong(56, entity.getLikemeStatus());
        stmt.bindLong(57, entity.getBlockStatus());
        stmt.bindLong(58, entity.getSelfPhotoCount());
        stmt.bindLong(59, entity.getWomenCertStatus());
 
        // The stored text must be what convertToEntityProperty in readEntity expects to parse.
        List<UserLabel> userLabel = entity.getUserLabel();
        if (userLabel != null) {
            stmt.bindString(60, userLabelConverter.convertToDatabaseValue(userLabel));
        }
        stmt.bindLong(61, entity.getOnekeyGreetNum());
        stmt.bindLong(62, entity.getMatchScore());
        stmt.bindLong(63, entity.getMatchLevel());
        stmt.bindLong(64, entity.getLtgtScore());
        stmt.bindLong(65, entity.getFansCount());
        stmt.bindLong(66, entity.getCheckTime());
        stmt.bindLong(67, entity.getUnlockTime());
        stmt.bindLong(68, entity.getUnlockStatus());
        stmt.bindLong(69, entity.getMuteStatus());
 
        String muteTimeZone = entity.getMuteTimeZone();
        if (muteTimeZone != null) {
            stmt.bindString(70, muteTimeZone);
        }
    }

    /**
     * Called by greenDAO for entities it loads or inserts; after the superclass hook runs, the
     * entity receives the session stored by the two-argument constructor, which is null when the
     * one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(AppAccount entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key at the given offset; a NULL _id yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row starting at offset. Offset is 0 for a plain query and
     * larger when this table's columns follow others in a joined row. Nullable TEXT columns are
     * checked with isNull so they become Java null, while NOT NULL columns are read directly.
     */
    @Override
    public AppAccount readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. For example, the 60th argument is read from
        // offset + 59, the USER_LABEL text, and goes through the converter unless it is NULL.
        AppAccount entity = new AppAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // trueNickName
            cursor.getLong(offset + 4), // lastLoginTime
            cursor.getLong(offset + 5), // updateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatar
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatarWater
            cursor.getInt(offset + 9), // gender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // age
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sign
            cursor.getLong(offset + 12), // vipExpireTime
            cursor.getInt(offset + 13), // userType
            cursor.getInt(offset + 14), // loginMethod
            cursor.getLong(offset + 15), // registerTime
            cursor.getInt(offset + 16), // status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // riskTxt
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // cancelStatus
            cursor.getInt(offset + 19), // messageStatus
            cursor.getInt(offset + 20), // completeStatus
            cursor.getInt(offset + 21), // insbStatus
            cursor.getInt(offset + 22), // hidWehcat
            cursor.getInt(offset + 23), // outDistance
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // distance
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // inviteCode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // password
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // token
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // wechatToken
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // imUserId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // imToken
            cursor.getInt(offset + 31), // vipStatus
            cursor.getInt(offset + 32), // newUserStatus
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // viewText
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // wechat
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // currentCity
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // rsdCity
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // lon
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // lat
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // height
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // weight
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // professional
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // photoEncryptStatus
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // photoUnlockStatus
            cursor.getInt(offset + 44), // remainingUnlocks
            cursor.getInt(offset + 45), // viewsRemaining
            cursor.getInt(offset + 46), // viewCount
            cursor.getInt(offset + 47), // deviceType
            cursor.getInt(offset + 48), // onlineStatus
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // onlineStatusTxt
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // deviceName
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // channelId
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // joinStatus
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // email
            cursor.getInt(offset + 54), // likeStatus
            cursor.getInt(offset + 55), // likemeStatus
            cursor.getInt(offset + 56), // blockStatus
            cursor.getInt(offset + 57), // selfPhotoCount
            cursor.getInt(offset + 58), // womenCertStatus
            cursor.isNull(offset + 59) ? null : userLabelConverter.convertToEntityProperty(cursor.getString(offset + 59)), // userLabel
            cursor.getInt(offset + 60), // onekeyGreetNum
            cursor.getInt(offset + 61), // matchScore
            cursor.getInt(offset + 62), // matchLevel
            cursor.getInt(offset + 63), // ltgtScore
            cursor.getInt(offset + 64), // fansCount
            cursor.getLong(offset + 65), // checkTime
            cursor.getLong(offset + 66), // unlockTime
            cursor.getInt(offset + 67), // unlockStatus
            cursor.getInt(offset + 68), // muteStatus
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69) // muteTimeZone
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, for cases where
     * greenDAO reuses an object instead of constructing a new one; it must follow the same offsets
     * as the constructing readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, AppAccount entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull check because USER_ID is declared NOT NULL.
        entity.setUserId(cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTrueNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastLoginTime(cursor.getLong(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvatarWater(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.getInt(offset + 9));
        entity.setAge(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSign(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVipExpireTime(cursor.getLong(offset + 12));
        entity.setUserType(cursor.getInt(offset + 13));
        entity.setLoginMethod(cursor.getInt(offset + 14));
        entity.setRegisterTime(cursor.getLong(offset + 15));
        entity.setStatus(cursor.getInt(offset + 16));
        entity.setRiskTxt(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCancelStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMessageStatus(cursor.getInt(offset + 19));
        entity.setCompleteStatus(cursor.getInt(offset + 20));
        entity.setInsbStatus(cursor.getInt(offset + 21));
        entity.setHidWehcat(cursor.getInt(offset + 22));
        entity.setOutDistance(cursor.getInt(offset + 23));
        entity.setDistance(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setInviteCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPassword(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setToken(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setWechatToken(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setImUserId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setImToken(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setVipStatus(cursor.getInt(offset + 31));
        entity.setNewUserStatus(cursor.getInt(offset + 32));
        entity.setViewText(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setWechat(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCurrentCity(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setRsdCity(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setLon(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setLat(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setHeight(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setWeight(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setProfessional(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setPhotoEncryptStatus(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setPhotoUnlockStatus(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRemainingUnlocks(cursor.getInt(offset + 44));
        entity.setViewsRemaining(cursor.getInt(offset + 45));
        entity.setViewCount(cursor.getInt(offset + 46));
        entity.setDeviceType(cursor.getInt(offset + 47));
        entity.setOnlineStatus(cursor.getInt(offset + 48));
        entity.setOnlineStatusTxt(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setDeviceName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setChannelId(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setJoinStatus(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setEmail(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setLikeStatus(cursor.getInt(offset + 54));
        entity.setLikemeStatus(cursor.getInt(offset + 55));
        entity.setBlockStatus(cursor.getInt(offset + 56));
        entity.setSelfPhotoCount(cursor.getInt(offset + 57));
        entity.setWomenCertStatus(cursor.getInt(offset + 58));
        // Same null rule as the constructing path: a NULL USER_LABEL sets the list to null,
        // otherwise the converter parses the stored text.
        entity.setUserLabel(cursor.isNull(offset + 59) ? null : userLabelConverter.convertToEntityProperty(cursor.getString(offset + 59)));
        entity.setOnekeyGreetNum(cursor.getInt(offset + 60));
        entity.setMatchScore(cursor.getInt(offset + 61));
        entity.setMatchLevel(cursor.getInt(offset + 62));
        entity.setLtgtScore(cursor.getInt(offset + 63));
        entity.setFansCount(cursor.getInt(offset + 64));
        entity.setCheckTime(cursor.getLong(offset + 65));
        entity.setUnlockTime(cursor.getLong(offset + 66));
        entity.setUnlockStatus(cursor.getInt(offset + 67));
        entity.setMuteStatus(cursor.getInt(offset + 68));
        entity.setMuteTimeZone(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
     }
    
    /**
     * Because _id is declared INTEGER PRIMARY KEY, the SQLite row id returned by the insert is the
     * _id value. Writing it into the entity lets later updates or deletes of the same object find
     * the new row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AppAccount entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity and returns a null key instead of failing.
     */
    @Override
    public Long getKey(AppAccount entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so it must not be null; false means no id is set on
     * the object yet.
     */
    @Override    
    public boolean hasKey(AppAccount entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows AbstractDao to run update statements for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "users" to-many relationship of IMGroup. */
    public List<AppAccount> _queryIMGroup_Users(Long groupId) {
        // Building is synchronized on the DAO so two threads cannot both create the shared query;
        // only the build is guarded, and each caller then works on its own per-thread copy.
        synchronized (this) {
            if (iMGroup_UsersQuery == null) {
                QueryBuilder<AppAccount> queryBuilder = queryBuilder();
                // greenDAO's join matches JoinUserWithGroup.UserId against this entity's primary
                // key, and the where clause filters join rows by group. The groupId of the first
                // call only becomes the query's initial parameter value.
                queryBuilder.join(JoinUserWithGroup.class, JoinUserWithGroupDao.Properties.UserId)
                    .where(JoinUserWithGroupDao.Properties.GroupId.eq(groupId));
                iMGroup_UsersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a Query instance tied to the calling thread, so setting its
        // parameter does not disturb other threads using the same cached query.
        Query<AppAccount> query = iMGroup_UsersQuery.forCurrentThread();
        // Parameter 0 is the single '?' from the GroupId condition. Resetting it on every call
        // makes the cached query return this call's group: built with group 5, a later call with 9
        // sets the parameter to 9 and lists group 9's accounts.
        query.setParameter(0, groupId);
        return query.list();
    }

    /**
     * Builds the shared prefix for all deep loads once and caches it. This table's columns come
     * first under alias T, followed by all UserSettings columns under T0, so in a result row the
     * settings columns start at index getAllColumns().length.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            // getAllColumns lists columns in Property order, which is what readEntity expects from
            // offset 0.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Settings columns are listed in UserSettingsDao's own column order, which is the
            // order loadCurrentOther reads them in from its offset.
            SqlUtils.appendColumns(builder, "T0", daoSession.getUserSettingsDao().getAllColumns());
            builder.append(" FROM AWESOME_USERS T");
            // LEFT JOIN keeps accounts with no matching USER_SETTINGS row; for those rows every T0
            // column is NULL.
            builder.append(" LEFT JOIN USER_SETTINGS T0 ON T.\"USER_ID\"=T0.\"USER_ID\"");
            // The trailing space lets callers append "WHERE ..." directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Reads one joined row: the account from the first 70 columns, then the settings from the
     * columns after them.
     */
    protected AppAccount loadCurrentDeep(Cursor cursor, boolean lock) {
        // Offset 0 because T's columns come first. lock tells loadCurrent whether to take the
        // identity-scope lock itself; it is false when the caller already holds it.
        AppAccount entity = loadCurrent(cursor, 0, lock);
        // getAllColumns().length is 70 here, so the settings entity is read starting at cursor
        // index 70.
        int offset = getAllColumns().length;

        UserSettings userSettings = loadCurrentOther(daoSession.getUserSettingsDao(), cursor, offset);
         // setUserSettings is skipped when loadCurrentOther returns null, leaving the account's
         // userSettings as it was instead of setting it to null.
         if(userSettings != null) {
            entity.setUserSettings(userSettings);
        }

        return entity;    
    }

    /**
     * Loads one account with its settings by primary key; it returns null for a null key or when
     * no row matches.
     */
    public AppAccount loadDeep(Long key) {
        // Loading by a single key needs exactly one primary-key column; assertSinglePk throws
        // otherwise.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the key column with alias T and a '?', so the condition names the account's _id
        // and cannot be confused with a T0 column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as the string argument for that single '?'; for example, key 42
        // becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty result returns null. More than one row for a primary key is an error and is
            // reported before anything is loaded.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // getCount is used only to build the message; none of the rows is loaded when this
                // is thrown.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load is not inside a batch that already holds the
            // identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every exit, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new AppAccount objects. */
    public List<AppAccount> loadAllDeepFromCursor(Cursor cursor) {
        // The count is taken first so the list and the identity scope can be sized before
        // iterating.
        int count = cursor.getCount();
        List<AppAccount> list = new ArrayList<AppAccount>(count);
        
        if (cursor.moveToFirst()) {
            // When an identity scope exists, it is locked once for the whole batch rather than per
            // row, which is why loadCurrentDeep is called with lock false in the loop.
            if (identityScope != null) {
                identityScope.lock();
                // reserveRoom(count) prepares the scope for all rows of this cursor up front.
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Each row yields one account with its joined settings, added in cursor order.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the identity scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor skips both the loop and the locking and returns an empty list. This
        // method leaves the cursor open; loadDeepAllAndCloseCursor is the variant that closes it.
        return list;
    }

    /**
     * Wraps loadAllDeepFromCursor so the cursor is closed whether reading succeeds or throws.
     */
    protected List<AppAccount> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<AppAccount> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the prefix's trailing space, so it must start
        // with its own keyword, such as WHERE T."USER_ID"=?, and refer to columns through the T
        // and T0 aliases. selectionArg fills its '?' placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
