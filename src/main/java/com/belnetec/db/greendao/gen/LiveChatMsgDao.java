/*
 * Maps LiveChatMsg objects to rows of the LIVE_CHAT_MSG table through greenDAO's AbstractDao,
 * keyed by a nullable Long id. createTable and dropTable manage the schema. For writes, the two
 * bindValues overloads copy an entity's thirteen fields into statement parameters 1 to 13. For
 * reads, the readEntity overloads copy a cursor row back out, either into a new object or into an
 * existing one. Properties, the CREATE TABLE text, the bind indexes and the cursor offsets all
 * share one column order, so adding, removing or reordering a field means changing all four
 * together, and after an insert updateKeyAfterInsert writes the SQLite row id back into the
 * entity.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.LiveChatMsg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIVE_CHAT_MSG".
 */
public class LiveChatMsgDao extends AbstractDao<LiveChatMsg, Long> {

    /**
     * The same name is also written literally into the SQL of createTable and dropTable, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "LIVE_CHAT_MSG";

    /**
     * Properties of entity LiveChatMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It is the cursor index relative to
         * offset in readEntity and one less than its bind index in bindValues; for example, Grade
         * is ordinal 12, is read at offset + 12 and is bound at 13. Only Id is marked as primary
         * key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msg_conversationId = new Property(1, String.class, "msg_conversationId", false, "MSG_CONVERSATION_ID");
        public final static Property MsgId = new Property(2, String.class, "msgId", false, "MSG_ID");
        /**
         * Fields declared as primitive int or long map to NOT NULL columns, which is why
         * readEntity reads them without an isNull check.
         */
        public final static Property IndType = new Property(3, int.class, "indType", false, "IND_TYPE");
        public final static Property MsgType = new Property(4, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property TimeString = new Property(7, String.class, "timeString", false, "TIME_STRING");
        /**
         * The column name FROM is an SQL keyword, and it works as a column name in createTable
         * only because every column name there is wrapped in double quotes.
         */
        public final static Property From = new Property(8, String.class, "from", false, "FROM");
        public final static Property MediaFilePath = new Property(9, String.class, "mediaFilePath", false, "MEDIA_FILE_PATH");
        public final static Property Duration = new Property(10, long.class, "duration", false, "DURATION");
        public final static Property Progress = new Property(11, String.class, "progress", false, "PROGRESS");
        public final static Property Grade = new Property(12, int.class, "grade", false, "GRADE");
    }

    public LiveChatMsgDao(DaoConfig config) {
        super(config);
    }

    public LiveChatMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error if LIVE_CHAT_MSG is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite treats it as an alias of the row id and
        // fills it in when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_CHAT_MSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MSG_CONVERSATION_ID\" TEXT ," + // 1: msg_conversationId
                "\"MSG_ID\" TEXT ," + // 2: msgId
                "\"IND_TYPE\" INTEGER NOT NULL ," + // 3: indType
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 4: msgType
                "\"CONTENT\" TEXT ," + // 5: content
                "\"NICK_NAME\" TEXT ," + // 6: nickName
                "\"TIME_STRING\" TEXT ," + // 7: timeString
                "\"FROM\" TEXT ," + // 8: from
                "\"MEDIA_FILE_PATH\" TEXT ," + // 9: mediaFilePath
                "\"DURATION\" INTEGER NOT NULL ," + // 10: duration
                "\"PROGRESS\" TEXT ," + // 11: progress
                "\"GRADE\" INTEGER NOT NULL);"); // 12: grade
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is tolerated; with false SQLite fails when the table
        // is absent. Dropping the table discards every stored message.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_CHAT_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveChatMsg entity) {
        // Bindings persist on a statement until they are cleared, and null fields below are
        // skipped rather than bound. Clearing first therefore makes each skipped parameter NULL
        // instead of a value left over from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite assign a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msg_conversationId = entity.getMsg_conversationId();
        if (msg_conversationId != null) {
            stmt.bindString(2, msg_conversationId);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(3, msgId);
        }
        // indType, msgType, duration and grade are primitives, so they are always bound, and their
        // NOT NULL columns rely on that.
        stmt.bindLong(4, entity.getIndType());
        stmt.bindLong(5, entity.getMsgType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String timeString = entity.getTimeString();
        if (timeString != null) {
            stmt.bindString(8, timeString);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }

        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(10, mediaFilePath);
        }
        stmt.bindLong(11, entity.getDuration());

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(12, progress);
        }
        stmt.bindLong(13, entity.getGrade());
    }

    /**
     * This does the same binding as the DatabaseStatement overload but on a raw Android
     * SQLiteStatement. The two must be kept identical, or rows written through one path will
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveChatMsg entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msg_conversationId = entity.getMsg_conversationId();
        if (msg_conversationId != null) {
            stmt.bindString(2, msg_conversationId);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(3, msgId);
        }
        stmt.bindLong(4, entity.getIndType());
        stmt.bindLong(5, entity.getMsgType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String timeString = entity.getTimeString();
        if (timeString != null) {
            stmt.bindString(8, timeString);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }

        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(10, mediaFilePath);
        }
        stmt.bindLong(11, entity.getDuration());

        String progress = entity.getProgress();
        if (progress != null) {
            stmt.bindString(12, progress);
        }
        stmt.bindLong(13, entity.getGrade());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the key is read at offset +
        // 0; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveChatMsg readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which must match the column
        // ordinals; with offset 0, cursor column 4 becomes msgType and column 10 becomes duration.
        LiveChatMsg entity = new LiveChatMsg( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msg_conversationId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgId
                cursor.getInt(offset + 3), // indType
                cursor.getInt(offset + 4), // msgType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeString
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // from
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mediaFilePath
                cursor.getLong(offset + 10), // duration
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // progress
                cursor.getInt(offset + 12) // grade
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveChatMsg entity, int offset) {
        // Overwrites every field of an existing entity from the row, and sets nullable fields back
        // to null when their column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsg_conversationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndType(cursor.getInt(offset + 3));
        entity.setMsgType(cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeString(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFrom(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMediaFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDuration(cursor.getLong(offset + 10));
        entity.setProgress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGrade(cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveChatMsg entity, long rowId) {
        // rowId is the value SQLite assigned, and because _id aliases the row id, storing it makes
        // the entity's key match its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveChatMsg entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveChatMsg entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. A null
        // id means insert will let SQLite choose the row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entities can be changed in place through their setters,
        // which is what updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }

}
