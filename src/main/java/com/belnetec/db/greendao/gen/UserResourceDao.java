/*
 * Persists UserResource objects in USER_RESOURCE, a table with no primary key. Each row holds an
 * int id, a type, three nullable URL strings, two nullable text fields, several int status fields
 * and a boolean. The key type is Void, so readKey, getKey and updateKeyAfterInsert all return null
 * and hasKey reports false, leaving the DAO no key with which to identify a stored row. Binding
 * and reading follow the same twelve-column order, and the boolean is stored as 0 or 1.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.response.UserResource;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RESOURCE".
 */
public class UserResourceDao extends AbstractDao<UserResource, Void> {

    public static final String TABLENAME = "USER_RESOURCE";

    /**
     * Properties of entity UserResource.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is an ordinary int column with its primary-key flag false, and createTable gives it
         * no UNIQUE constraint, so several rows may share the same id value.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property ResourceType = new Property(1, int.class, "resourceType", false, "RESOURCE_TYPE");
        public final static Property ImgUrl = new Property(2, String.class, "imgUrl", false, "IMG_URL");
        public final static Property SmallImgUrl = new Property(3, String.class, "smallImgUrl", false, "SMALL_IMG_URL");
        public final static Property VideoUrl = new Property(4, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property SelfStatus = new Property(5, int.class, "selfStatus", false, "SELF_STATUS");
        public final static Property MatchScore = new Property(6, String.class, "matchScore", false, "MATCH_SCORE");
        public final static Property HighMatchStatus = new Property(7, String.class, "highMatchStatus", false, "HIGH_MATCH_STATUS");
        public final static Property AuditStatus = new Property(8, int.class, "auditStatus", false, "AUDIT_STATUS");
        public final static Property BurnStatus = new Property(9, int.class, "burnStatus", false, "BURN_STATUS");
        public final static Property BurnLookStatus = new Property(10, int.class, "burnLookStatus", false, "BURN_LOOK_STATUS");
        /**
         * Stored in an INTEGER column: bindValues writes 1 for true and 0 for false, and
         * readEntity treats any non-zero value as true.
         */
        public final static Property Browsed = new Property(11, boolean.class, "browsed", false, "BROWSED");
    }

    public UserResourceDao(DaoConfig config) {
        super(config);
    }

    public UserResourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table has no _id or PRIMARY KEY column; SQLite still keeps an implicit rowid for
        // each row, but this DAO never reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RESOURCE\" (" +
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"RESOURCE_TYPE\" INTEGER NOT NULL ," + // 1: resourceType
                "\"IMG_URL\" TEXT ," + // 2: imgUrl
                "\"SMALL_IMG_URL\" TEXT ," + // 3: smallImgUrl
                "\"VIDEO_URL\" TEXT ," + // 4: videoUrl
                "\"SELF_STATUS\" INTEGER NOT NULL ," + // 5: selfStatus
                "\"MATCH_SCORE\" TEXT ," + // 6: matchScore
                "\"HIGH_MATCH_STATUS\" TEXT ," + // 7: highMatchStatus
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 8: auditStatus
                "\"BURN_STATUS\" INTEGER NOT NULL ," + // 9: burnStatus
                "\"BURN_LOOK_STATUS\" INTEGER NOT NULL ," + // 10: burnLookStatus
                "\"BROWSED\" INTEGER NOT NULL);"); // 11: browsed
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RESOURCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserResource entity) {
        stmt.clearBindings();
        // id and resourceType are ints in NOT NULL columns, so they are always bound; the entity
        // has no null state for them.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getResourceType());

        // The URL strings, matchScore and highMatchStatus are bound only when non-null, so their
        // slots stay NULL otherwise.
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }

        String smallImgUrl = entity.getSmallImgUrl();
        if (smallImgUrl != null) {
            stmt.bindString(4, smallImgUrl);
        }

        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(5, videoUrl);
        }
        stmt.bindLong(6, entity.getSelfStatus());

        String matchScore = entity.getMatchScore();
        if (matchScore != null) {
            stmt.bindString(7, matchScore);
        }

        String highMatchStatus = entity.getHighMatchStatus();
        if (highMatchStatus != null) {
            stmt.bindString(8, highMatchStatus);
        }
        stmt.bindLong(9, entity.getAuditStatus());
        stmt.bindLong(10, entity.getBurnStatus());
        stmt.bindLong(11, entity.getBurnLookStatus());
        // SQLite has no boolean type, so the flag is stored as 1L or 0L; for example, a browsed
        // resource stores 1 at index 12.
        stmt.bindLong(12, entity.isBrowsed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserResource entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement; the twelve indices must
        // match it exactly.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getResourceType());

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }

        String smallImgUrl = entity.getSmallImgUrl();
        if (smallImgUrl != null) {
            stmt.bindString(4, smallImgUrl);
        }

        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(5, videoUrl);
        }
        stmt.bindLong(6, entity.getSelfStatus());

        String matchScore = entity.getMatchScore();
        if (matchScore != null) {
            stmt.bindString(7, matchScore);
        }

        String highMatchStatus = entity.getHighMatchStatus();
        if (highMatchStatus != null) {
            stmt.bindString(8, highMatchStatus);
        }
        stmt.bindLong(9, entity.getAuditStatus());
        stmt.bindLong(10, entity.getBurnStatus());
        stmt.bindLong(11, entity.getBurnLookStatus());
        stmt.bindLong(12, entity.isBrowsed() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, whatever the offset.
        return null;
    }

    @Override
    public UserResource readEntity(Cursor cursor, int offset) {
        // Reads cursor positions offset through offset + 11. The last column is read as a short
        // and compared with 0, so a stored 1 becomes true.
        UserResource entity = new UserResource( //
                cursor.getInt(offset + 0), // id
                cursor.getInt(offset + 1), // resourceType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // smallImgUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoUrl
                cursor.getInt(offset + 5), // selfStatus
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // matchScore
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // highMatchStatus
                cursor.getInt(offset + 8), // auditStatus
                cursor.getInt(offset + 9), // burnStatus
                cursor.getInt(offset + 10), // burnLookStatus
                cursor.getShort(offset + 11) != 0 // browsed
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserResource entity, int offset) {
        // Refills an existing object from the same positions as the constructor call above,
        // including the same 0 or non-zero rule for browsed.
        entity.setId(cursor.getInt(offset + 0));
        entity.setResourceType(cursor.getInt(offset + 1));
        entity.setImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmallImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSelfStatus(cursor.getInt(offset + 5));
        entity.setMatchScore(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHighMatchStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAuditStatus(cursor.getInt(offset + 8));
        entity.setBurnStatus(cursor.getInt(offset + 9));
        entity.setBurnLookStatus(cursor.getInt(offset + 10));
        entity.setBrowsed(cursor.getShort(offset + 11) != 0);
    }

    /**
     * The rowid SQLite assigns is dropped because the entity has no key field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(UserResource entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(UserResource entity) {
        // Returns null even for a non-null entity, because there is no key property to report.
        return null;
    }

    @Override
    public boolean hasKey(UserResource entity) {
        // Always false, so every UserResource is treated as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
