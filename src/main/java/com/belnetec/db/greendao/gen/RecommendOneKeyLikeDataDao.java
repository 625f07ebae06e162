/*
 * Stores RecommendOneKeyLikeData records in RECOMMEND_ONE_KEY_LIKE_DATA, keyed by a nullable Long
 * id, with a user id, an update time and a List of AppAccount kept in a single TEXT column. On
 * writes, bindValues turns the list into a string with AppAccountConverter. On reads, readEntity
 * turns the string back into a list with the same converter instance. A NULL column and a null
 * list map to each other without the converter being called, and the ordinals in Properties, the
 * CREATE TABLE columns, the bind indexes and the cursor offsets all follow the same order.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.RecommendOneKeyLikeData;
import com.belnetec.baselibrary.entity.converter.AppAccountConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECOMMEND_ONE_KEY_LIKE_DATA".
 */
public class RecommendOneKeyLikeDataDao extends AbstractDao<RecommendOneKeyLikeData, Long> {

    public static final String TABLENAME = "RECOMMEND_ONE_KEY_LIKE_DATA";

    /**
     * Properties of entity RecommendOneKeyLikeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * Declared as String because the column holds the converter's text, even though the entity
         * field is a List of AppAccount.
         */
        public final static Property RecommendOneKeyList = new Property(2, String.class, "recommendOneKeyList", false, "RECOMMEND_ONE_KEY_LIST");
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * A single converter is shared by every bind and read on this DAO, so a change to its text
     * format also affects how rows already stored are read back.
     */
    private final AppAccountConverter recommendOneKeyListConverter = new AppAccountConverter();

    public RecommendOneKeyLikeDataDao(DaoConfig config) {
        super(config);
    }

    public RecommendOneKeyLikeDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UPDATE_TIME is NOT NULL because updateTime is a primitive long that is always bound;
        // every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMEND_ONE_KEY_LIKE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"RECOMMEND_ONE_KEY_LIST\" TEXT ," + // 2: recommendOneKeyList
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 3: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table causes no error; the stored lists are lost along with
        // the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMEND_ONE_KEY_LIKE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendOneKeyLikeData entity) {
        // Clearing first keeps a skipped null field from inheriting a value that was bound for an
        // earlier entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        List<AppAccount> recommendOneKeyList = entity.getRecommendOneKeyList();
        // A null list leaves parameter 3 NULL, and the converter is only called on a non-null
        // list.
        if (recommendOneKeyList != null) {
            stmt.bindString(3, recommendOneKeyListConverter.convertToDatabaseValue(recommendOneKeyList));
        }
        stmt.bindLong(4, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendOneKeyLikeData entity) {
        // This mirrors the DatabaseStatement overload for a raw SQLiteStatement, so any change
        // must be made to both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        List<AppAccount> recommendOneKeyList = entity.getRecommendOneKeyList();
        if (recommendOneKeyList != null) {
            stmt.bindString(3, recommendOneKeyListConverter.convertToDatabaseValue(recommendOneKeyList));
        }
        stmt.bindLong(4, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecommendOneKeyLikeData readEntity(Cursor cursor, int offset) {
        // With offset 0, column 2 holds the list text and column 3 the update time. A NULL column
        // 2 gives a null list instead of a converter call.
        RecommendOneKeyLikeData entity = new RecommendOneKeyLikeData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : recommendOneKeyListConverter.convertToEntityProperty(cursor.getString(offset + 2)), // recommendOneKeyList
                cursor.getLong(offset + 3) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecommendOneKeyLikeData entity, int offset) {
        // Refreshes an existing entity in place, replacing its list with a newly converted one or
        // with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecommendOneKeyList(cursor.isNull(offset + 2) ? null : recommendOneKeyListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setUpdateTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecommendOneKeyLikeData entity, long rowId) {
        // Stores the row id SQLite assigned, which is the _id value because _id is INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecommendOneKeyLikeData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecommendOneKeyLikeData entity) {
        // Requires a non-null entity; a null id marks an entity for which insert lets SQLite
        // choose the key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
