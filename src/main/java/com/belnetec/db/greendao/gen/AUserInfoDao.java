/*
 * Maps AUserInfo objects to the AUSER_INFO SQLite table for greenDAO. Properties describes the
 * columns for queries, createTable and dropTable manage the schema, bindValues copies an entity
 * into a prepared statement, and readKey and readEntity rebuild one from a cursor row. Positions
 * must agree across all of them: id is cursor column 0 and bind index 1, userId is 1 and 2,
 * unLockNum is 2 and 3. userId is NOT NULL with a unique index, so each user id can occupy only
 * one row.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.AUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AUserInfoDao extends AbstractDao<AUserInfo, Long> {

    public static final String TABLENAME = "AUSER_INFO";

    /**
     * Properties of entity AUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must match the cursor offsets and bind
         * indexes used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UnLockNum = new Property(2, int.class, "unLockNum", false, "UN_LOCK_NUM");
    }


    public AUserInfoDao(DaoConfig config) {
        super(config);
    }

    public AUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements get IF NOT EXISTS, so
        // running them on an existing schema does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, and the unique index on
        // USER_ID makes a second row with the same userId fail on plain insert.
        db.execSQL("CREATE TABLE " + constraint + "\"AUSER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"UN_LOCK_NUM\" INTEGER NOT NULL );"); // 2: unLockNum
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AUSER_INFO_USER_ID ON \"AUSER_INFO\"" +
                " (\"USER_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUSER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AUserInfo entity) {
        // Bindings are cleared first so that a null id leaves slot 1 as NULL instead of the
        // previous entity's id; SQLite then assigns a new row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId must be non-null: Android's bindString rejects null, matching the NOT NULL
        // column.
        stmt.bindString(2, entity.getUserId());
        stmt.bindLong(3, entity.getUnLockNum());
    }

    /**
     * This overload mirrors the DatabaseStatement one for the platform SQLiteStatement; both must
     * change together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AUserInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUserId());
        stmt.bindLong(3, entity.getUnLockNum());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code can read
        // a row that also holds other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AUserInfo readEntity(Cursor cursor, int offset) {
        // The column order here follows the AUserInfo constructor's parameters: id, userId,
        // unLockNum.
        AUserInfo entity = new AUserInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // userId
                cursor.getInt(offset + 2) // unLockNum
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AUserInfo entity, int offset) {
        // Fills an existing instance in place and overwrites all three fields, including setting
        // id to null for a NULL column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getString(offset + 1));
        entity.setUnLockNum(cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AUserInfo entity, long rowId) {
        // greenDAO passes the new SQLite row id after an insert; storing it on the entity lets
        // later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AUserInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AUserInfo entity) {
        // greenDAO's save() uses this to choose between insert (null id) and update.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write key changes back into entity instances after insert.
        return true;
    }

}
