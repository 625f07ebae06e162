/*
 * Persists ScanFaceResult objects in SCAN_FACE_RESULT, keyed by a nullable Long id, with a user
 * id, an int face score and a nested AuditDataBean stored as TEXT. bindValues writes the fields to
 * statement parameters 1 to 4, using AuditDataConverter to turn the bean into a string. readEntity
 * reverses this with the same converter. Properties, the table definition, the bind indexes and
 * the cursor offsets share one column order that has to change together.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.converter.AuditDataConverter;
import com.belnetec.baselibrary.entity.response.certification.ScanFaceResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCAN_FACE_RESULT".
 */
public class ScanFaceResultDao extends AbstractDao<ScanFaceResult, Long> {

    public static final String TABLENAME = "SCAN_FACE_RESULT";

    /**
     * Properties of entity ScanFaceResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property FaceScore = new Property(2, int.class, "faceScore", false, "FACE_SCORE");
        /**
         * Typed as String because the AUDIT_DATA column holds the converter's text form of the
         * entity's AuditDataBean.
         */
        public final static Property AuditData = new Property(3, String.class, "auditData", false, "AUDIT_DATA");
    }

    /**
     * One converter instance is used in both directions, so a change to its text format affects
     * how existing rows are read.
     */
    private final AuditDataConverter auditDataConverter = new AuditDataConverter();

    public ScanFaceResultDao(DaoConfig config) {
        super(config);
    }

    public ScanFaceResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FACE_SCORE is NOT NULL because faceScore is a primitive int that is always bound;
        // AUDIT_DATA, the last column, may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_FACE_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"FACE_SCORE\" INTEGER NOT NULL ," + // 2: faceScore
                "\"AUDIT_DATA\" TEXT);"); // 3: auditData
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_FACE_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanFaceResult entity) {
        // Clearing is needed because null fields are skipped, and a reused statement would
        // otherwise keep the previous entity's userId or auditData.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        // Bound unconditionally, so a score of 0 is stored as 0, not as NULL.
        stmt.bindLong(3, entity.getFaceScore());

        ScanFaceResult.AuditDataBean auditData = entity.getAuditData();
        // A null bean leaves parameter 4 NULL without calling the converter.
        if (auditData != null) {
            stmt.bindString(4, auditDataConverter.convertToDatabaseValue(auditData));
        }
    }

    /**
     * Follows the same steps as the DatabaseStatement overload, but for a raw SQLiteStatement; the
     * two must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanFaceResult entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        stmt.bindLong(3, entity.getFaceScore());

        ScanFaceResult.AuditDataBean auditData = entity.getAuditData();
        if (auditData != null) {
            stmt.bindString(4, auditDataConverter.convertToDatabaseValue(auditData));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScanFaceResult readEntity(Cursor cursor, int offset) {
        // With offset 0, column 2 is the score and column 3 the audit text; a NULL audit column
        // yields a null bean.
        ScanFaceResult entity = new ScanFaceResult( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.getInt(offset + 2), // faceScore
                cursor.isNull(offset + 3) ? null : auditDataConverter.convertToEntityProperty(cursor.getString(offset + 3)) // auditData
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScanFaceResult entity, int offset) {
        // Resets all four fields in place, so a NULL column clears the matching field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFaceScore(cursor.getInt(offset + 2));
        entity.setAuditData(cursor.isNull(offset + 3) ? null : auditDataConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScanFaceResult entity, long rowId) {
        // rowId equals the stored _id because _id is INTEGER PRIMARY KEY, and it becomes the
        // entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScanFaceResult entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanFaceResult entity) {
        // This dereferences entity, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
