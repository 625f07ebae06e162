/*
 * Persists UnRead records in the UN_READ table, each with a long key, a nullable user id string
 * and four int counters. Writes go through the two bindValues overloads, reads go through
 * readEntity and readKey, and the static createTable and dropTable build or remove the table. The
 * counters are primitive ints stored in NOT NULL columns, so they are always bound and are read
 * without null checks. The id and user id are optional and are skipped when null. Column n in
 * Properties sits at bind index n + 1 and at cursor position offset + n, so all three places must
 * change together.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.UnRead;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UN_READ".
 */
public class UnReadDao extends AbstractDao<UnRead, Long> {

    public static final String TABLENAME = "UN_READ";

    /**
     * Properties of entity UnRead.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key (the fourth argument is true). It maps to the _id
         * column, and the other properties map to upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property NewBeviewCount = new Property(2, int.class, "newBeviewCount", false, "NEW_BEVIEW_COUNT");
        public final static Property NewFansCount = new Property(3, int.class, "newFansCount", false, "NEW_FANS_COUNT");
        public final static Property NewUnlockCount = new Property(4, int.class, "newUnlockCount", false, "NEW_UNLOCK_COUNT");
        public final static Property NewDynamicLikeCount = new Property(5, int.class, "newDynamicLikeCount", false, "NEW_DYNAMIC_LIKE_COUNT");
    }

    public UnReadDao(DaoConfig config) {
        super(config);
    }

    public UnReadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The four count columns are declared NOT NULL to match int fields that have no null
        // state, so every insert must supply a number for each.
        db.execSQL("CREATE TABLE " + constraint + "\"UN_READ\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"NEW_BEVIEW_COUNT\" INTEGER NOT NULL ," + // 2: newBeviewCount
                "\"NEW_FANS_COUNT\" INTEGER NOT NULL ," + // 3: newFansCount
                "\"NEW_UNLOCK_COUNT\" INTEGER NOT NULL ," + // 4: newUnlockCount
                "\"NEW_DYNAMIC_LIKE_COUNT\" INTEGER NOT NULL);"); // 5: newDynamicLikeCount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UN_READ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnRead entity) {
        // Clearing first resets slots left over from an earlier entity; an unbound id or userId is
        // therefore written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Counters are bound unconditionally from int getters and widened to long; for example, a
        // fans count of 7 goes into slot 4 as 7L.
        stmt.bindLong(3, entity.getNewBeviewCount());
        stmt.bindLong(4, entity.getNewFansCount());
        stmt.bindLong(5, entity.getNewUnlockCount());
        stmt.bindLong(6, entity.getNewDynamicLikeCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnRead entity) {
        // Binds the same values as the DatabaseStatement overload, but for Android's
        // SQLiteStatement. Both overloads must use the same indices, or inserts through the two
        // paths would store different columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getNewBeviewCount());
        stmt.bindLong(4, entity.getNewFansCount());
        stmt.bindLong(5, entity.getNewUnlockCount());
        stmt.bindLong(6, entity.getNewDynamicLikeCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UnRead readEntity(Cursor cursor, int offset) {
        // Reads the six columns in Properties order starting at offset. Only id and userId can be
        // NULL and come back as null, while the counters are taken directly with getInt.
        UnRead entity = new UnRead( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.getInt(offset + 2), // newBeviewCount
                cursor.getInt(offset + 3), // newFansCount
                cursor.getInt(offset + 4), // newUnlockCount
                cursor.getInt(offset + 5) // newDynamicLikeCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UnRead entity, int offset) {
        // Refreshes an existing entity in place, using the same column positions as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNewBeviewCount(cursor.getInt(offset + 2));
        entity.setNewFansCount(cursor.getInt(offset + 3));
        entity.setNewUnlockCount(cursor.getInt(offset + 4));
        entity.setNewDynamicLikeCount(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnRead entity, long rowId) {
        // Stores the rowid assigned on insert as the entity's id, so the object now identifies its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnRead entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnRead entity) {
        // A null id marks the record as new, so save inserts it rather than updating it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
