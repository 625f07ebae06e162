/*
 * Maps Wallet objects to rows of the WALLET table for greenDAO and back. createTable and dropTable
 * build the table's SQL, the two bindValues methods fill an insert or update statement from the
 * entity's fields, and the readEntity and readKey methods rebuild values from a cursor row
 * starting at a given column offset. The order of the Properties, the CREATE TABLE columns, the
 * bind indexes and the cursor offsets must stay the same: id, then userId, ebNum, earnNum. After
 * an insert, the row id SQLite assigns is written back into the entity as its key.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.Wallet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLET".
 */
public class WalletDao extends AbstractDao<Wallet, Long> {

    public static final String TABLENAME = "WALLET";

    /**
     * Properties of entity Wallet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset that
         * readEntity uses (ordinal 0 is read at offset + 0). The fourth argument marks the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property EbNum = new Property(2, String.class, "ebNum", false, "EB_NUM");
        public final static Property EarnNum = new Property(3, String.class, "earnNum", false, "EARN_NUM");
    }

    public WalletDao(DaoConfig config) {
        super(config);
    }

    public WalletDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "WALLET" (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"EB_NUM\" TEXT ," + // 2: ebNum
                "\"EARN_NUM\" TEXT);"); // 3: earnNum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Wallet entity) {
        // The statement may be reused, and a null field skips its bind call. Clearing first makes
        // such a field go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // SQLite bind indexes start at 1, so each field binds at its Property ordinal plus
            // one.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String ebNum = entity.getEbNum();
        if (ebNum != null) {
            stmt.bindString(3, ebNum);
        }

        String earnNum = entity.getEarnNum();
        if (earnNum != null) {
            stmt.bindString(4, earnNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Wallet entity) {
        // Same bindings as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // Keep both overloads in step when a column changes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String ebNum = entity.getEbNum();
        if (ebNum != null) {
            stmt.bindString(3, ebNum);
        }

        String earnNum = entity.getEarnNum();
        if (earnNum != null) {
            stmt.bindString(4, earnNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is the first
        // of them. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Wallet readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull, so a SQL NULL becomes a null field in the new
        // Wallet.
        Wallet entity = new Wallet( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ebNum
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // earnNum
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Wallet entity, int offset) {
        // Fills an existing Wallet in place instead of creating one. It reads the same columns at
        // the same offsets as the constructor version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEbNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEarnNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Wallet entity, long rowId) {
        // rowId is the id SQLite gave the new row. Because _id is declared INTEGER PRIMARY KEY,
        // this is the same value as the row's _id column.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Wallet entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Wallet entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null Wallet. A Wallet whose
        // id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on Wallet entities.
        return true;
    }

}
