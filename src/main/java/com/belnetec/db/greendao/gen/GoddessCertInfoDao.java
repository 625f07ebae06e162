/*
 * Maps GoddessCertInfo objects to the GODDESS_CERT_INFO table, which has no primary-key column:
 * the id field is an ordinary NOT NULL int column, and USER_ID carries a unique index. The
 * entity's List of UserResource is stored in a single TEXT column, converted through a
 * UserResourceConverter when binding and when reading. The key methods return null or false, so
 * this DAO tracks no key for its entities, and the row id from an insert is not written back.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.converter.UserResourceConverter;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GODDESS_CERT_INFO".
 */
public class GoddessCertInfoDao extends AbstractDao<GoddessCertInfo, Void> {

    public static final String TABLENAME = "GODDESS_CERT_INFO";

    /**
     * Properties of entity GoddessCertInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UserId has ordinal 0 but is not a primary key, and the id at ordinal 6 is a plain column
         * named ID, not _id.
         */
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        public final static Property Step = new Property(1, int.class, "step", false, "STEP");
        public final static Property WomanImgUrl = new Property(2, String.class, "womanImgUrl", false, "WOMAN_IMG_URL");
        /**
         * Typed as String because the column holds the converted text, while the entity field is a
         * list.
         */
        public final static Property PhotosList = new Property(3, String.class, "photosList", false, "PHOTOS_LIST");
        public final static Property AuditStatus = new Property(4, int.class, "auditStatus", false, "AUDIT_STATUS");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property Id = new Property(6, int.class, "id", false, "ID");
    }

    /**
     * One converter instance serves every bind and read of the photo list, and it is only called
     * for non-null values.
     */
    private final UserResourceConverter photosListConverter = new UserResourceConverter();

    public GoddessCertInfoDao(DaoConfig config) {
        super(config);
    }

    public GoddessCertInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GODDESS_CERT_INFO\" (" +
                "\"USER_ID\" TEXT ," + // 0: userId
                "\"STEP\" INTEGER NOT NULL ," + // 1: step
                "\"WOMAN_IMG_URL\" TEXT ," + // 2: womanImgUrl
                "\"PHOTOS_LIST\" TEXT ," + // 3: photosList
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 4: auditStatus
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"ID\" INTEGER NOT NULL);"); // 6: id
        // Unique index on USER_ID: a plain insert of a second row with the same user id fails,
        // while INSERT OR REPLACE replaces the old row. SQLite does not treat NULLs as equal here,
        // so several rows may lack a user id.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GODDESS_CERT_INFO_USER_ID ON \"GODDESS_CERT_INFO\"" +
                " (\"USER_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GODDESS_CERT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoddessCertInfo entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        // Step, audit status, time and id are primitives, bound without null checks to match their
        // NOT NULL columns.
        stmt.bindLong(2, entity.getStep());

        String womanImgUrl = entity.getWomanImgUrl();
        if (womanImgUrl != null) {
            stmt.bindString(3, womanImgUrl);
        }

        List<UserResource> photosList = entity.getPhotosList();
        if (photosList != null) {
            // The list is turned into one string before binding; a null list leaves PHOTOS_LIST
            // NULL, while an empty list still goes through the converter.
            stmt.bindString(4, photosListConverter.convertToDatabaseValue(photosList));
        }
        stmt.bindLong(5, entity.getAuditStatus());
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getId());
    }

    /**
     * Same binding for a raw SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoddessCertInfo entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        stmt.bindLong(2, entity.getStep());

        String womanImgUrl = entity.getWomanImgUrl();
        if (womanImgUrl != null) {
            stmt.bindString(3, womanImgUrl);
        }

        List<UserResource> photosList = entity.getPhotosList();
        if (photosList != null) {
            stmt.bindString(4, photosListConverter.convertToDatabaseValue(photosList));
        }
        stmt.bindLong(5, entity.getAuditStatus());
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getId());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }

    @Override
    public GoddessCertInfo readEntity(Cursor cursor, int offset) {
        // The photo list is converted only when its column is non-NULL, so a stored NULL gives a
        // null list rather than an empty one.
        GoddessCertInfo entity = new GoddessCertInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
                cursor.getInt(offset + 1), // step
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // womanImgUrl
                cursor.isNull(offset + 3) ? null : photosListConverter.convertToEntityProperty(cursor.getString(offset + 3)), // photosList
                cursor.getInt(offset + 4), // auditStatus
                cursor.getLong(offset + 5), // time
                cursor.getInt(offset + 6) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GoddessCertInfo entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStep(cursor.getInt(offset + 1));
        entity.setWomanImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotosList(cursor.isNull(offset + 3) ? null : photosListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setAuditStatus(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        // The id comes from the plain ID column; an insert never changes it, because
        // updateKeyAfterInsert ignores the row id.
        entity.setId(cursor.getInt(offset + 6));
    }

    /**
     * The SQLite row id is discarded, and nothing is written back to the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(GoddessCertInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(GoddessCertInfo entity) {
        return null;
    }

    /**
     * With hasKey false, greenDAO treats every entity of this type as having no key.
     */
    @Override
    public boolean hasKey(GoddessCertInfo entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
