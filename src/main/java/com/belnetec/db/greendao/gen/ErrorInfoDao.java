/*
 * Maps ErrorInfo rows, each with a Long id, a code, a lang, three message texts and an int type,
 * to and from the ERROR_INFO table. bindValues copies the fields into statement parameters 1 to 7
 * in column order, and the readEntity overloads rebuild or refresh an entity from cursor columns
 * starting at an offset. The text fields may be null, but type is a primitive and always written.
 * After an insert, the assigned row id is stored back into the entity's id.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.db.entity.ErrorInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ERROR_INFO".
 */
public class ErrorInfoDao extends AbstractDao<ErrorInfo, Long> {

    public static final String TABLENAME = "ERROR_INFO";

    /**
     * Properties of entity ErrorInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 fix the order of columns, statement positions (ordinal plus one) and
         * cursor reads (offset plus ordinal); a new column means updating all of these together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Lang = new Property(2, String.class, "lang", false, "LANG");
        public final static Property MessageCn = new Property(3, String.class, "messageCn", false, "MESSAGE_CN");
        public final static Property MessageEn = new Property(4, String.class, "messageEn", false, "MESSAGE_EN");
        public final static Property MessageVie = new Property(5, String.class, "messageVie", false, "MESSAGE_VIE");
        /**
         * Type is a primitive int, so unlike the other fields it has no null state.
         */
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
    }

    public ErrorInfoDao(DaoConfig config) {
        super(config);
    }

    public ErrorInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only TYPE is NOT NULL, matching the int field; the id may be left NULL on insert and
        // every text column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ERROR_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CODE\" TEXT ," + // 1: code
                "\"LANG\" TEXT ," + // 2: lang
                "\"MESSAGE_CN\" TEXT ," + // 3: messageCn
                "\"MESSAGE_EN\" TEXT ," + // 4: messageEn
                "\"MESSAGE_VIE\" TEXT ," + // 5: messageVie
                "\"TYPE\" INTEGER NOT NULL);"); // 6: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ERROR_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ErrorInfo entity) {
        // After clearing, each null field skipped below leaves its parameter NULL. For example,
        // with id null, code set and all other texts null, only positions 2 and 7 are bound, and
        // SQLite assigns the id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(3, lang);
        }

        String messageCn = entity.getMessageCn();
        if (messageCn != null) {
            stmt.bindString(4, messageCn);
        }

        String messageEn = entity.getMessageEn();
        if (messageEn != null) {
            stmt.bindString(5, messageEn);
        }

        String messageVie = entity.getMessageVie();
        if (messageVie != null) {
            stmt.bindString(6, messageVie);
        }
        // Bound without a check because an int always has a value, which keeps the NOT NULL column
        // satisfied.
        stmt.bindLong(7, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ErrorInfo entity) {
        // Same binding for a raw SQLiteStatement; both overloads must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(3, lang);
        }

        String messageCn = entity.getMessageCn();
        if (messageCn != null) {
            stmt.bindString(4, messageCn);
        }

        String messageEn = entity.getMessageEn();
        if (messageEn != null) {
            stmt.bindString(5, messageEn);
        }

        String messageVie = entity.getMessageVie();
        if (messageVie != null) {
            stmt.bindString(6, messageVie);
        }
        stmt.bindLong(7, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the given offset, giving null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ErrorInfo readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's order: id, code, lang, messageCn, messageEn,
        // messageVie, type.
        ErrorInfo entity = new ErrorInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lang
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // messageCn
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // messageEn
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // messageVie
                cursor.getInt(offset + 6) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ErrorInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLang(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageCn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessageEn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageVie(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No null check here because the TYPE column is NOT NULL.
        entity.setType(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ErrorInfo entity, long rowId) {
        // Stores the SQLite row id in the entity, so an entity inserted with a null id gets its
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ErrorInfo entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ErrorInfo entity) {
        // Reads the id without checking the entity, so a non-null entity is required.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
