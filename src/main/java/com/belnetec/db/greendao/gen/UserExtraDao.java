/*
 * Stores UserExtra records in USER_EXTRA, each with a long key, a nullable user id and a list of
 * UserResource objects. The list has no column type of its own, so a UserResourceConverter held by
 * this DAO turns it into one text value when binding and back into a list when reading. A null
 * list and a NULL column both skip the converter. Column order in Properties, createTable, the
 * bind indices and the cursor offsets must stay aligned.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.UserExtra;
import com.belnetec.baselibrary.entity.converter.UserResourceConverter;
import com.belnetec.baselibrary.entity.response.UserResource;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_EXTRA".
 */
public class UserExtraDao extends AbstractDao<UserExtra, Long> {

    public static final String TABLENAME = "USER_EXTRA";

    /**
     * Properties of entity UserExtra.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * Declared as String.class because the column holds the converted text, not the list;
         * queries on this property compare against that stored text.
         */
        public final static Property UserResources = new Property(2, String.class, "userResources", false, "USER_RESOURCES");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity methods, so
     * reads and writes always use the same encoding.
     */
    private final UserResourceConverter userResourcesConverter = new UserResourceConverter();

    public UserExtraDao(DaoConfig config) {
        super(config);
    }

    public UserExtraDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_EXTRA\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"USER_RESOURCES\" TEXT);"); // 2: userResources
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_EXTRA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserExtra entity) {
        // Clearing first means an unbound id, userId or list is written as NULL rather than as a
        // leftover value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        // Only a non-null list is converted. A null list leaves index 3 unbound and stores NULL,
        // so the converter is not called with null here.
        List<UserResource> userResources = entity.getUserResources();
        if (userResources != null) {
            stmt.bindString(3, userResourcesConverter.convertToDatabaseValue(userResources));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserExtra entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        // Same conversion as the DatabaseStatement overload; both must produce the same text for
        // index 3.
        List<UserResource> userResources = entity.getUserResources();
        if (userResources != null) {
            stmt.bindString(3, userResourcesConverter.convertToDatabaseValue(userResources));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserExtra readEntity(Cursor cursor, int offset) {
        // The list is rebuilt from text only when the column is not NULL; a NULL column yields a
        // null list, not an empty one.
        UserExtra entity = new UserExtra( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : userResourcesConverter.convertToEntityProperty(cursor.getString(offset + 2)) // userResources
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserExtra entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Refreshes an existing entity, running the stored text through the same converter as the
        // constructor path above.
        entity.setUserResources(cursor.isNull(offset + 2) ? null : userResourcesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserExtra entity, long rowId) {
        // The rowid assigned on insert becomes the entity's id, linking the object to its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserExtra entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserExtra entity) {
        // A null id marks the record as new, so save inserts it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
