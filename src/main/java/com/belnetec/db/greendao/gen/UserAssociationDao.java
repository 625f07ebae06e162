/*
 * Stores UserAssociation records in USER_ASSOCIATION. Each row holds a long key, association and
 * user id strings, a nullable wechat string and eleven numeric status, count and time fields.
 * createTable also builds a unique index on ASSOCIATION_ID, so at most one row can hold any given
 * non-null association id. The two bindValues overloads write the fifteen columns by 1-based
 * index, and readEntity builds or refills an entity from a cursor starting at a given offset.
 * updateKeyAfterInsert and hasKey tie the SQLite row id to the entity. Property ordinals, the
 * CREATE TABLE column list, the bind indices and the cursor offsets all follow one order.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.UserAssociation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ASSOCIATION".
 */
public class UserAssociationDao extends AbstractDao<UserAssociation, Long> {

    public static final String TABLENAME = "USER_ASSOCIATION";

    /**
     * Properties of entity UserAssociation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key. The three time properties use long.class
         * while statuses and counts use int.class, and that type decides whether getLong or getInt
         * reads each one back.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AssociationId = new Property(1, String.class, "associationId", false, "ASSOCIATION_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property UnlockStatus = new Property(3, int.class, "unlockStatus", false, "UNLOCK_STATUS");
        /**
         * Declared long so the full 64-bit value is kept; it is bound with bindLong and read with
         * getLong.
         */
        public final static Property UnlockUserExpirationTime = new Property(4, long.class, "unlockUserExpirationTime", false, "UNLOCK_USER_EXPIRATION_TIME");
        public final static Property UnlockWechatStatus = new Property(5, int.class, "unlockWechatStatus", false, "UNLOCK_WECHAT_STATUS");
        public final static Property UnlockWechatExpirationTime = new Property(6, long.class, "unlockWechatExpirationTime", false, "UNLOCK_WECHAT_EXPIRATION_TIME");
        public final static Property RemainingUnlockTimes = new Property(7, int.class, "remainingUnlockTimes", false, "REMAINING_UNLOCK_TIMES");
        public final static Property RemainingWeChatUnlockTimes = new Property(8, int.class, "remainingWeChatUnlockTimes", false, "REMAINING_WE_CHAT_UNLOCK_TIMES");
        public final static Property Wechat = new Property(9, String.class, "wechat", false, "WECHAT");
        public final static Property UnlockWxYCNum = new Property(10, int.class, "unlockWxYCNum", false, "UNLOCK_WX_YCNUM");
        public final static Property UnlockUerConsumptionTimes = new Property(11, int.class, "unlockUerConsumptionTimes", false, "UNLOCK_UER_CONSUMPTION_TIMES");
        public final static Property UnlockUerConsumptionYC = new Property(12, int.class, "unlockUerConsumptionYC", false, "UNLOCK_UER_CONSUMPTION_YC");
        public final static Property SameCityStatus = new Property(13, int.class, "sameCityStatus", false, "SAME_CITY_STATUS");
        public final static Property UpdateTime = new Property(14, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public UserAssociationDao(DaoConfig config) {
        super(config);
    }

    public UserAssociationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same constraint prefix is reused for the table and for the index below, so with
        // ifNotExists true both statements are skipped when the objects already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ASSOCIATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ASSOCIATION_ID\" TEXT ," + // 1: associationId
                "\"USER_ID\" TEXT ," + // 2: userId
                "\"UNLOCK_STATUS\" INTEGER NOT NULL ," + // 3: unlockStatus
                "\"UNLOCK_USER_EXPIRATION_TIME\" INTEGER NOT NULL ," + // 4: unlockUserExpirationTime
                "\"UNLOCK_WECHAT_STATUS\" INTEGER NOT NULL ," + // 5: unlockWechatStatus
                "\"UNLOCK_WECHAT_EXPIRATION_TIME\" INTEGER NOT NULL ," + // 6: unlockWechatExpirationTime
                "\"REMAINING_UNLOCK_TIMES\" INTEGER NOT NULL ," + // 7: remainingUnlockTimes
                "\"REMAINING_WE_CHAT_UNLOCK_TIMES\" INTEGER NOT NULL ," + // 8: remainingWeChatUnlockTimes
                "\"WECHAT\" TEXT ," + // 9: wechat
                "\"UNLOCK_WX_YCNUM\" INTEGER NOT NULL ," + // 10: unlockWxYCNum
                "\"UNLOCK_UER_CONSUMPTION_TIMES\" INTEGER NOT NULL ," + // 11: unlockUerConsumptionTimes
                "\"UNLOCK_UER_CONSUMPTION_YC\" INTEGER NOT NULL ," + // 12: unlockUerConsumptionYC
                "\"SAME_CITY_STATUS\" INTEGER NOT NULL ," + // 13: sameCityStatus
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 14: updateTime
        // The unique index rejects a second row with the same associationId: a plain insert of a
        // duplicate fails with a constraint error, while an INSERT OR REPLACE deletes the old row
        // first. SQLite treats NULLs as distinct in a unique index, so several rows may leave
        // ASSOCIATION_ID null.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_ASSOCIATION_ASSOCIATION_ID ON \"USER_ASSOCIATION\"" +
                " (\"ASSOCIATION_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its index, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ASSOCIATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAssociation entity) {
        // Clears bindings left by the previous entity so that skipped nullable fields become NULL
        // rather than stale values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // A null associationId is left unbound and written as NULL, so it does not take part in
        // the uniqueness check on that column.
        String associationId = entity.getAssociationId();
        if (associationId != null) {
            stmt.bindString(2, associationId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        // From here the primitive fields are bound without checks. Int and long values both go
        // through bindLong, so an unlockStatus of 2 becomes 2L at index 4.
        stmt.bindLong(4, entity.getUnlockStatus());
        stmt.bindLong(5, entity.getUnlockUserExpirationTime());
        stmt.bindLong(6, entity.getUnlockWechatStatus());
        stmt.bindLong(7, entity.getUnlockWechatExpirationTime());
        stmt.bindLong(8, entity.getRemainingUnlockTimes());
        stmt.bindLong(9, entity.getRemainingWeChatUnlockTimes());

        // wechat is the only nullable column after userId; it has ordinal 9 and therefore bind
        // index 10.
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(10, wechat);
        }
        stmt.bindLong(11, entity.getUnlockWxYCNum());
        stmt.bindLong(12, entity.getUnlockUerConsumptionTimes());
        stmt.bindLong(13, entity.getUnlockUerConsumptionYC());
        stmt.bindLong(14, entity.getSameCityStatus());
        stmt.bindLong(15, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAssociation entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Any added or
        // reordered column must change here as well, at the same index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String associationId = entity.getAssociationId();
        if (associationId != null) {
            stmt.bindString(2, associationId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getUnlockStatus());
        stmt.bindLong(5, entity.getUnlockUserExpirationTime());
        stmt.bindLong(6, entity.getUnlockWechatStatus());
        stmt.bindLong(7, entity.getUnlockWechatExpirationTime());
        stmt.bindLong(8, entity.getRemainingUnlockTimes());
        stmt.bindLong(9, entity.getRemainingWeChatUnlockTimes());

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(10, wechat);
        }
        stmt.bindLong(11, entity.getUnlockWxYCNum());
        stmt.bindLong(12, entity.getUnlockUerConsumptionTimes());
        stmt.bindLong(13, entity.getUnlockUerConsumptionYC());
        stmt.bindLong(14, entity.getSameCityStatus());
        stmt.bindLong(15, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserAssociation readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. Text columns map NULL to null, and the NOT NULL
        // numeric columns use getInt or getLong to match each property's declared type, so a time
        // value at offset + 4 is never narrowed to int.
        UserAssociation entity = new UserAssociation( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // associationId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
                cursor.getInt(offset + 3), // unlockStatus
                cursor.getLong(offset + 4), // unlockUserExpirationTime
                cursor.getInt(offset + 5), // unlockWechatStatus
                cursor.getLong(offset + 6), // unlockWechatExpirationTime
                cursor.getInt(offset + 7), // remainingUnlockTimes
                cursor.getInt(offset + 8), // remainingWeChatUnlockTimes
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // wechat
                cursor.getInt(offset + 10), // unlockWxYCNum
                cursor.getInt(offset + 11), // unlockUerConsumptionTimes
                cursor.getInt(offset + 12), // unlockUerConsumptionYC
                cursor.getInt(offset + 13), // sameCityStatus
                cursor.getLong(offset + 14) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserAssociation entity, int offset) {
        // Refills an existing object in place; the setters take the same positions, offset + 0 to
        // offset + 14, as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAssociationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnlockStatus(cursor.getInt(offset + 3));
        entity.setUnlockUserExpirationTime(cursor.getLong(offset + 4));
        entity.setUnlockWechatStatus(cursor.getInt(offset + 5));
        entity.setUnlockWechatExpirationTime(cursor.getLong(offset + 6));
        entity.setRemainingUnlockTimes(cursor.getInt(offset + 7));
        entity.setRemainingWeChatUnlockTimes(cursor.getInt(offset + 8));
        entity.setWechat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUnlockWxYCNum(cursor.getInt(offset + 10));
        entity.setUnlockUerConsumptionTimes(cursor.getInt(offset + 11));
        entity.setUnlockUerConsumptionYC(cursor.getInt(offset + 12));
        entity.setSameCityStatus(cursor.getInt(offset + 13));
        entity.setUpdateTime(cursor.getLong(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserAssociation entity, long rowId) {
        // The rowid SQLite assigned becomes the entity's id, so that the object is linked to its
        // row after the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserAssociation entity) {
        // Returns null for a null entity instead of dereferencing it; otherwise the key is just
        // the current id, which may itself be null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserAssociation entity) {
        // An entity without an id counts as unsaved, so save inserts it; with an id it is updated.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
