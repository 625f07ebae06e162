/*
 * Maps IMGroupUser objects to the IMGROUP_USER table, whose rows hold an id key plus nullable
 * GROUP_ID and USER_ID integers. Properties ordinals, CREATE TABLE order, 1-based bind indexes and
 * cursor offsets follow one shared order, which greenDAO's AbstractDao relies on when it writes
 * entities through bindValues, rebuilds them with readEntity, and tracks the Long key through
 * updateKeyAfterInsert, getKey and hasKey.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.IMGroupUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMGROUP_USER".
 */
public class IMGroupUserDao extends AbstractDao<IMGroupUser, Long> {

    public static final String TABLENAME = "IMGROUP_USER";

    /**
     * Properties of entity IMGroupUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * GroupId and UserId are Long objects, so either may be null; their columns are plain
         * INTEGER without NOT NULL or foreign-key constraints, so the table does not check that
         * the ids exist elsewhere.
         */
        public final static Property GroupId = new Property(1, Long.class, "groupId", false, "GROUP_ID");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
    }

    public IMGroupUserDao(DaoConfig config) {
        super(config);
    }

    public IMGroupUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GROUP_ID comes before USER_ID here, the reverse of JOIN_USER_WITH_GROUP; the bind
        // indexes and cursor offsets below depend on this order.
        db.execSQL("CREATE TABLE " + constraint + "\"IMGROUP_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_ID\" INTEGER ," + // 1: groupId
                "\"USER_ID\" INTEGER);"); // 2: userId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMGROUP_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMGroupUser entity) {
        // The reused statement is cleared so that any id skipped below as null is written as NULL,
        // not left over from the last entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // groupId binds at index 2 (ordinal 1 plus one) and userId at 3.
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(2, groupId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
    }

    /**
     * Mirror of the overload above for SQLiteStatement; both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IMGroupUser entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(2, groupId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key alone from offset + 0, null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IMGroupUser readEntity(Cursor cursor, int offset) {
        // Each of the three Long columns is read through isNull so a missing id stays null.
        IMGroupUser entity = new IMGroupUser( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // groupId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IMGroupUser entity, int offset) {
        // Refreshes an existing instance from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(IMGroupUser entity, long rowId) {
        // The rowid from the insert becomes the id: rowId 3 sets id 3 and returns 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IMGroupUser entity) {
        // Returns null for a null entity, whereas hasKey requires a non-null one.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IMGroupUser entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO change these entities in place through setters, as
        // updateKeyAfterInsert and the refreshing readEntity do.
        return true;
    }

}
