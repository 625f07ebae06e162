/*
 * Maps Gift objects, each with a Long id, a name, a url and an amount, to and from the GIFT table
 * for greenDAO's AbstractDao. bindValues fills parameters 1 to 4 in column order, skipping null
 * fields, and readEntity reads the same columns back from a cursor offset. After an insert, the
 * row id SQLite assigned is written into the entity's id.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.Gift;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GIFT".
 */
public class GiftDao extends AbstractDao<Gift, Long> {

    public static final String TABLENAME = "GIFT";

    /**
     * Properties of entity Gift.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column index: parameter position is ordinal plus one, and the cursor
         * column is offset plus ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * Amount is a String stored as TEXT, so queries compare it as text, not as a number; for
         * example, "10" sorts before "9".
         */
        public final static Property Amount = new Property(3, String.class, "amount", false, "AMOUNT");
    }

    public GiftDao(DaoConfig config) {
        super(config);
    }

    public GiftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column besides _id has a constraint, so every text field may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GIFT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"URL\" TEXT ," + // 2: url
                "\"AMOUNT\" TEXT);"); // 3: amount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Gift entity) {
        // Because bindings are cleared first, a skipped null field is stored as NULL; for example,
        // a Gift with a name and url but no amount binds positions 2 and 3, and position 4 stays
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Gift entity) {
        // Same binding for a raw SQLiteStatement; change both overloads together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Gift readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order: id, name, url, amount.
        Gift entity = new Gift( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // amount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Gift entity, int offset) {
        // Refreshes an existing instance in place, setting a field to null where its column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Gift entity, long rowId) {
        // Stores the assigned row id in the entity, filling an id that was null before insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Gift entity) {
        // Returns null for a null entity instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Gift entity) {
        // Reads the id directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
