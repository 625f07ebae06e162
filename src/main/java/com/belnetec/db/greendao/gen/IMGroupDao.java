/*
 * Maps IMGroup objects to the IMGROUP table for greenDAO's AbstractDao, keeping Properties
 * ordinals, CREATE TABLE columns, statement bind indexes and cursor offsets in one shared order.
 * It also lists the groups linked to a user id through a cached query that joins IMGROUP with the
 * JOIN_USER_WITH_GROUP link table. That query is built once per DAO instance, and each call runs
 * it on a thread-local copy with the caller's id.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.JoinUserWithGroup;
import com.belnetec.baselibrary.entity.IMGroup;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "IMGROUP".
 */
public class IMGroupDao extends AbstractDao<IMGroup, Long> {

    public static final String TABLENAME = "IMGROUP";

    /**
     * Properties of entity IMGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All four properties are object types, so every column may be NULL and every field is
         * bound and read with a null check.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Head = new Property(3, String.class, "head", false, "HEAD");
    }

    /**
     * Cached join query, created on the first call of _queryAppAccount_Groups and reused for all
     * later calls.
     */
    private Query<IMGroup> appAccount_GroupsQuery;

    public IMGroupDao(DaoConfig config) {
        super(config);
    }

    public IMGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is the rowid alias, and it is this column that the join at the
        // end of the class matches against the link table's GROUP_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"IMGROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_ID\" TEXT ," + // 1: groupId
                "\"NAME\" TEXT ," + // 2: name
                "\"HEAD\" TEXT);"); // 3: head
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also discards any rows; with ifExists false a missing table makes
        // this fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMGROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMGroup entity) {
        // Resetting bindings to NULL before binding keeps a null groupId, name or head from
        // inheriting the previous entity's value on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(4, head);
        }
    }

    /**
     * Same column-to-index mapping as the overload above, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IMGroup entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(4, head);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key at offset + 0; offset is nonzero when this table's columns follow others in a joined
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IMGroup readEntity(Cursor cursor, int offset) {
        // Builds a new IMGroup in column order, turning each SQL NULL into Java null.
        IMGroup entity = new IMGroup( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // head
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IMGroup entity, int offset) {
        // Refills an existing instance in place from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHead(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(IMGroup entity, long rowId) {
        // Stores the assigned rowid as the id: rowId 7 becomes id 7 and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IMGroup entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IMGroup entity) {
        // Needs a non-null entity, unlike getKey; false means no id has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "groups" to-many relationship of AppAccount. */
    public List<IMGroup> _queryAppAccount_Groups(Long userId) {
        // Only the lazy build is synchronized, so concurrent first calls still produce one Query.
        synchronized (this) {
            if (appAccount_GroupsQuery == null) {
                QueryBuilder<IMGroup> queryBuilder = queryBuilder();
                // The join matches link rows whose GROUP_ID equals IMGROUP._id, and the where
                // clause filters those link rows by USER_ID; the userId passed on the first call
                // only seeds that condition's parameter, which each call overwrites below.
                queryBuilder.join(JoinUserWithGroup.class, JoinUserWithGroupDao.Properties.GroupId)
                    .where(JoinUserWithGroupDao.Properties.UserId.eq(userId));
                appAccount_GroupsQuery = queryBuilder.build();
            }
        }
        // A thread-local copy lets each thread set its own parameter on the shared cached query.
        Query<IMGroup> query = appAccount_GroupsQuery.forCurrentThread();
        // Index 0 is the join condition's USER_ID value, the query's only parameter.
        query.setParameter(0, userId);
        return query.list();
    }

}
