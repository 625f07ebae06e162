/*
 * Maps SystemAnnouncement objects, each with a nullable Long id, a user id, a title, content and a
 * long time, to rows of SYSTEM_ANNOUNCEMENT. The two bindValues overloads fill statement
 * parameters 1 to 5 from the entity: one for greenDAO's DatabaseStatement and one for Android's
 * SQLiteStatement. The readEntity overloads read columns offset to offset + 4 back into a new or
 * existing object. Ordinals in Properties, the column list in createTable, the bind indexes and
 * the cursor offsets follow one order, so a new field has to be added to all of them.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.SystemAnnouncement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYSTEM_ANNOUNCEMENT".
 */
public class SystemAnnouncementDao extends AbstractDao<SystemAnnouncement, Long> {

    public static final String TABLENAME = "SYSTEM_ANNOUNCEMENT";

    /**
     * Properties of entity SystemAnnouncement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal argument is the column's index counted from offset in a cursor, and one less
         * than its bind index; Time is ordinal 4, is read at offset + 4 and is bound at 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    public SystemAnnouncementDao(DaoConfig config) {
        super(config);
    }

    public SystemAnnouncementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only TIME is NOT NULL, matching the only primitive field, and _id as INTEGER PRIMARY KEY
        // doubles as SQLite's row id.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_ANNOUNCEMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"TITLE\" TEXT ," + // 2: title
                "\"CONTENT\" TEXT ," + // 3: content
                "\"TIME\" INTEGER NOT NULL);"); // 4: time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table causes no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_ANNOUNCEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemAnnouncement entity) {
        // Nullable fields are skipped when null, so stale bindings from a reused statement must be
        // cleared first for those fields to be stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String title = entity.getTitle();
        // A null title leaves parameter 3 NULL, and reading that row back yields null again.
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // Bound every time, because its column is NOT NULL.
        stmt.bindLong(5, entity.getTime());
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemAnnouncement entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemAnnouncement readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order: at offset 0, column 2 is title and column
        // 3 is content. Both are Strings, so swapping them would exchange the two values without
        // any error.
        SystemAnnouncement entity = new SystemAnnouncement( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemAnnouncement entity, int offset) {
        // Replaces every field of the given entity, setting nullable ones to null for NULL
        // columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SystemAnnouncement entity, long rowId) {
        // The assigned row id is the _id value, so the entity now carries the key of its stored
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemAnnouncement entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemAnnouncement entity) {
        // Requires a non-null entity; a result of false means insert lets SQLite choose the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because updateKeyAfterInsert and the three-argument readEntity change the
        // entity in place through its setters.
        return true;
    }

}
