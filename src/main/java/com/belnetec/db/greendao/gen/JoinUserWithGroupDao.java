/*
 * Maps JoinUserWithGroup objects, link rows pairing a user id with a group id, to the
 * JOIN_USER_WITH_GROUP table. IMGroupDao joins this table on GROUP_ID and filters it by USER_ID to
 * list a user's groups, so those two properties are used outside this class as well. Properties
 * ordinals, CREATE TABLE columns, 1-based bind indexes and cursor offsets share one order that
 * greenDAO's AbstractDao relies on when writing and reading rows.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.JoinUserWithGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JOIN_USER_WITH_GROUP".
 */
public class JoinUserWithGroupDao extends AbstractDao<JoinUserWithGroup, Long> {

    public static final String TABLENAME = "JOIN_USER_WITH_GROUP";

    /**
     * Properties of entity JoinUserWithGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * UserId sits at ordinal 1 and GroupId at 2, the opposite order from IMGroupUser;
         * IMGroupDao's join filters on this UserId property.
         */
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        /**
         * IMGroupDao's join matches this column against IMGROUP._id.
         */
        public final static Property GroupId = new Property(2, Long.class, "groupId", false, "GROUP_ID");
    }

    public JoinUserWithGroupDao(DaoConfig config) {
        super(config);
    }

    public JoinUserWithGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Neither USER_ID nor GROUP_ID is NOT NULL or unique, so the table itself accepts null ids
        // and repeated pairs.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_USER_WITH_GROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER ," + // 1: userId
                "\"GROUP_ID\" INTEGER);"); // 2: groupId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_USER_WITH_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JoinUserWithGroup entity) {
        // Clearing first makes any id skipped below as null bind as NULL rather than keep the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // userId binds at index 2 and groupId at 3, each only when non-null.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }
    }

    /**
     * Mirror of the overload above for SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JoinUserWithGroup entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key from offset + 0, null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JoinUserWithGroup readEntity(Cursor cursor, int offset) {
        // All three Long columns go through isNull, so a NULL id becomes null rather than 0.
        JoinUserWithGroup entity = new JoinUserWithGroup( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // groupId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JoinUserWithGroup entity, int offset) {
        // Overwrites the fields of an existing link entity from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(JoinUserWithGroup entity, long rowId) {
        // Writes the insert's rowid into the entity: rowId 4 becomes id 4 and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JoinUserWithGroup entity) {
        // A null entity yields a null key; hasKey below instead requires a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JoinUserWithGroup entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base DAO these link entities may be modified in place through their setters.
        return true;
    }

}
