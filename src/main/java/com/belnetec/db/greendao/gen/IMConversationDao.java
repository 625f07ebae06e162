/*
 * Maps IMConversation objects to the IMCONVERSATION table for greenDAO's AbstractDao, with
 * Properties ordinals, CREATE TABLE columns, 1-based bind indexes and cursor offsets all following
 * one order. Besides the per-row mapping it owns one cached query that lists conversations whose
 * USER_ID text equals a given user id. That query is built lazily on the first call and shared
 * through this DAO instance; every call then works on a thread-local copy and sets its parameter
 * there.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.IMConversation;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "IMCONVERSATION".
 */
public class IMConversationDao extends AbstractDao<IMConversation, Long> {

    public static final String TABLENAME = "IMCONVERSATION";

    /**
     * Properties of entity IMConversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 match the CREATE TABLE order; type, timestamp and unreadMessageCount are
         * primitives, so their columns are NOT NULL and are bound and read without null checks.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * UserId is TEXT, and the relationship query at the end of this class compares it with a
         * String.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Head = new Property(4, String.class, "head", false, "HEAD");
        public final static Property Summary = new Property(5, String.class, "summary", false, "SUMMARY");
        /**
         * Timestamp is a Java long in an INTEGER column; SQLite integers are 64-bit, so the full
         * long range is kept.
         */
        public final static Property Timestamp = new Property(6, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property UnreadMessageCount = new Property(7, int.class, "unreadMessageCount", false, "UNREAD_MESSAGE_COUNT");
    }

    /**
     * Left null until the first call of _queryAppAccount_Conversations builds it, then reused by
     * every later call.
     */
    private Query<IMConversation> appAccount_ConversationsQuery;

    public IMConversationDao(DaoConfig config) {
        super(config);
    }

    public IMConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY aliases the SQLite rowid, which updateKeyAfterInsert writes
        // back to the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"IMCONVERSATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TITLE\" TEXT ," + // 3: title
                "\"HEAD\" TEXT ," + // 4: head
                "\"SUMMARY\" TEXT ," + // 5: summary
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 6: timestamp
                "\"UNREAD_MESSAGE_COUNT\" INTEGER NOT NULL);"); // 7: unreadMessageCount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides between an SQL error and a no-op when the table is missing; existing
        // rows are discarded either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMCONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMConversation entity) {
        // Clearing every parameter to NULL first matters because the statement is reused: a null
        // userId, title, head or summary is skipped below and must not keep the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // type binds at index 3 (ordinal 2 plus one) with no null check, since its column is an
        // int declared NOT NULL.
        stmt.bindLong(3, entity.getType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(5, head);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
        // timestamp and unreadMessageCount bind at 7 and 8 unconditionally; both columns are NOT
        // NULL.
        stmt.bindLong(7, entity.getTimestamp());
        stmt.bindLong(8, entity.getUnreadMessageCount());
    }

    /**
     * Mirror of the DatabaseStatement overload for SQLiteStatement; keep both in step when columns
     * change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IMConversation entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(5, head);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
        stmt.bindLong(7, entity.getTimestamp());
        stmt.bindLong(8, entity.getUnreadMessageCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IMConversation readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; NOT NULL columns use getInt and getLong
        // directly, the others go through isNull so SQL NULL stays null.
        IMConversation entity = new IMConversation( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // head
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // summary
                cursor.getLong(offset + 6), // timestamp
                cursor.getInt(offset + 7) // unreadMessageCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IMConversation entity, int offset) {
        // Refreshes an existing instance in place, setting all eight fields from the row at
        // offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHead(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSummary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimestamp(cursor.getLong(offset + 6));
        entity.setUnreadMessageCount(cursor.getInt(offset + 7));
    }

    /**
     * Copies the rowid SQLite returned after insert into the entity: rowId 12 sets id to 12 and
     * returns 12 as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(IMConversation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IMConversation entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IMConversation entity) {
        // Dereferences entity, so callers must pass a non-null one; false means it has not been
        // inserted or given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "conversations" to-many relationship of AppAccount. */
    public List<IMConversation> _queryAppAccount_Conversations(String userId) {
        // Only the one-time build is locked, so two threads making the first call together still
        // create a single Query; after that the field is only read.
        synchronized (this) {
            if (appAccount_ConversationsQuery == null) {
                QueryBuilder<IMConversation> queryBuilder = queryBuilder();
                // eq(null) is a placeholder that fixes the WHERE USER_ID = ? shape; the real value
                // is supplied on each call through setParameter(0, ...).
                queryBuilder.where(Properties.UserId.eq(null));
                appAccount_ConversationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy tied to the calling thread, so setting the parameter next
        // does not race with other threads running the same cached query.
        Query<IMConversation> query = appAccount_ConversationsQuery.forCurrentThread();
        query.setParameter(0, userId);
        return query.list();
    }

}
