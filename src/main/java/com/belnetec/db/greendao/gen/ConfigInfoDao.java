/*
 * Persists ConfigInfo objects, an optional Long id plus a push token, in the CONFIG_INFO table
 * through greenDAO's AbstractDao. The id lives in an _id INTEGER PRIMARY KEY column, so when an
 * entity is inserted with a null id SQLite assigns one, and updateKeyAfterInsert copies it back
 * into the entity. attachEntity hands each entity the DaoSession given to the two-argument
 * constructor.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.ConfigInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONFIG_INFO".
 */
public class ConfigInfoDao extends AbstractDao<ConfigInfo, Long> {

    public static final String TABLENAME = "CONFIG_INFO";

    /**
     * Properties of entity ConfigInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true argument marks id as the primary key; the _id column name matches what
         * Android's CursorAdapter requires.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PushToken = new Property(1, String.class, "pushToken", false, "PUSH_TOKEN");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity passes on whatever is
     * stored here.
     */
    private DaoSession daoSession;


    public ConfigInfoDao(DaoConfig config) {
        super(config);
    }

    public ConfigInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIG_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PUSH_TOKEN\" TEXT);"); // 1: pushToken
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigInfo entity) {
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL after clearBindings, so SQLite picks a new rowid; a
        // set id is stored as given, and a plain insert fails if a row already holds it.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pushToken = entity.getPushToken();
        if (pushToken != null) {
            stmt.bindString(2, pushToken);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pushToken = entity.getPushToken();
        if (pushToken != null) {
            stmt.bindString(2, pushToken);
        }
    }

    @Override
    protected final void attachEntity(ConfigInfo entity) {
        // The super call runs first, then the entity receives this DAO's session through
        // __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; greenDAO uses it to look up
        // an already cached instance before building a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConfigInfo readEntity(Cursor cursor, int offset) {
        ConfigInfo entity = new ConfigInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // pushToken
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConfigInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPushToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConfigInfo entity, long rowId) {
        // rowId is the new row's SQLite rowid, which equals _id because an INTEGER PRIMARY KEY
        // column aliases it; e.g. inserting with a null id when the largest _id is 4 usually
        // yields 5, which is written into the entity and returned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConfigInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigInfo entity) {
        // AbstractDao.save relies on this: a non-null id leads to update, a null id to insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


}
