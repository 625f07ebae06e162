/*
 * Maps CertificationInfo objects to rows of the CERTIFICATION_INFO table and back for greenDAO's
 * AbstractDao. Each field's ordinal in Properties must line up in four other places: its column
 * position in createTable, its bind index minus one in both bindValues methods, and its cursor
 * offset in both readEntity methods. The two converter fields turn the nested realCertData and
 * goddessCertInfo objects into TEXT on write and back into objects on read. The entity has no
 * primary key (key type Void), so the only per-row rule is the unique index on USER_ID.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.converter.GoddessCertificationConverter;
import com.belnetec.baselibrary.entity.converter.RealPersonConverter;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CERTIFICATION_INFO".
 */
public class CertificationInfoDao extends AbstractDao<CertificationInfo, Void> {

    /**
     * The SQL in createTable and dropTable spells the table name out rather than reading this
     * constant, so a rename has to touch both.
     */
    public static final String TABLENAME = "CERTIFICATION_INFO";

    /**
     * Properties of entity CertificationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false argument marks userId as a non-key property, even though createTable puts a
         * unique index on its column.
         */
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        public final static Property RealCertType = new Property(1, int.class, "realCertType", false, "REAL_CERT_TYPE");
        /**
         * Declared as String because the column holds the converter's text form, not the
         * RealCertDataBean object itself; GoddessCertInfo below works the same way.
         */
        public final static Property RealCertData = new Property(2, String.class, "realCertData", false, "REAL_CERT_DATA");
        public final static Property WomanCertType = new Property(3, int.class, "womanCertType", false, "WOMAN_CERT_TYPE");
        public final static Property WomanCertQualStatus = new Property(4, String.class, "womanCertQualStatus", false, "WOMAN_CERT_QUAL_STATUS");
        public final static Property WomanCertQualTime = new Property(5, long.class, "womanCertQualTime", false, "WOMAN_CERT_QUAL_TIME");
        public final static Property GoddessCertInfo = new Property(6, String.class, "goddessCertInfo", false, "GODDESS_CERT_INFO");
    }

    /**
     * These converters live as long as the DAO and are shared by both bindValues overloads and
     * both readEntity methods.
     */
    private final RealPersonConverter realCertDataConverter = new RealPersonConverter();
    private final GoddessCertificationConverter goddessCertInfoConverter = new GoddessCertificationConverter();

    public CertificationInfoDao(DaoConfig config) {
        super(config);
    }

    public CertificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true a repeated
        // call does not fail, while with false the second call fails on the existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CERTIFICATION_INFO\" (" +
                "\"USER_ID\" TEXT NOT NULL ," + // 0: userId
                "\"REAL_CERT_TYPE\" INTEGER NOT NULL ," + // 1: realCertType
                "\"REAL_CERT_DATA\" TEXT," + // 2: realCertData
                "\"WOMAN_CERT_TYPE\" INTEGER NOT NULL ," + // 3: womanCertType
                "\"WOMAN_CERT_QUAL_STATUS\" TEXT," + // 4: womanCertQualStatus
                "\"WOMAN_CERT_QUAL_TIME\" INTEGER NOT NULL ," + // 5: womanCertQualTime
                "\"GODDESS_CERT_INFO\" TEXT);"); // 6: goddessCertInfo
        // Because this index is unique, a plain insert of a second row with an existing USER_ID
        // fails on the constraint, whereas SQLite's INSERT OR REPLACE deletes the old row and
        // writes the new one.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CERTIFICATION_INFO_USER_ID ON \"CERTIFICATION_INFO\"" +
                " (\"USER_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes together with the table, so
        // IDX_CERTIFICATION_INFO_USER_ID disappears here as well.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CERTIFICATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CertificationInfo entity) {
        // A reused statement would otherwise keep the previous entity's values; after clearing,
        // every parameter is NULL, which is how columns 3, 5 and 7 get NULL when their field is
        // null and the bind below is skipped.
        stmt.clearBindings();
        // No null check here: the column is NOT NULL and Android's bindString rejects a null
        // argument, so every entity must carry a user id before it is written.
        stmt.bindString(1, entity.getUserId());
        // Primitive int and long fields are always bound; a default of 0 is stored as 0, not as
        // NULL.
        stmt.bindLong(2, entity.getRealCertType());

        CertificationInfo.RealCertDataBean realCertData = entity.getRealCertData();
        if (realCertData != null) {
            stmt.bindString(3, realCertDataConverter.convertToDatabaseValue(realCertData));
        }
        stmt.bindLong(4, entity.getWomanCertType());

        String womanCertQualStatus = entity.getWomanCertQualStatus();
        if (womanCertQualStatus != null) {
            stmt.bindString(5, womanCertQualStatus);
        }
        stmt.bindLong(6, entity.getWomanCertQualTime());

        GoddessCertInfo goddessCertInfo = entity.getGoddessCertInfo();
        if (goddessCertInfo != null) {
            stmt.bindString(7, goddessCertInfoConverter.convertToDatabaseValue(goddessCertInfo));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, used when greenDAO works with a raw Android
     * SQLiteStatement; any change to one must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CertificationInfo entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getUserId());
        stmt.bindLong(2, entity.getRealCertType());

        CertificationInfo.RealCertDataBean realCertData = entity.getRealCertData();
        if (realCertData != null) {
            stmt.bindString(3, realCertDataConverter.convertToDatabaseValue(realCertData));
        }
        stmt.bindLong(4, entity.getWomanCertType());

        String womanCertQualStatus = entity.getWomanCertQualStatus();
        if (womanCertQualStatus != null) {
            stmt.bindString(5, womanCertQualStatus);
        }
        stmt.bindLong(6, entity.getWomanCertQualTime());

        GoddessCertInfo goddessCertInfo = entity.getGoddessCertInfo();
        if (goddessCertInfo != null) {
            stmt.bindString(7, goddessCertInfoConverter.convertToDatabaseValue(goddessCertInfo));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so every row yields a null key.
        return null;
    }

    @Override
    public CertificationInfo readEntity(Cursor cursor, int offset) {
        // Reads the columns starting at offset, which is nonzero when this table's columns follow
        // others in a joined cursor; e.g. with offset 3, userId comes from column 3 and
        // goddessCertInfo from column 9. Nullable TEXT columns are checked with isNull first, so a
        // converter is only ever handed a stored string.
        CertificationInfo entity = new CertificationInfo( //
                cursor.getString(offset + 0), // userId
                cursor.getInt(offset + 1), // realCertType
                cursor.isNull(offset + 2) ? null : realCertDataConverter.convertToEntityProperty(cursor.getString(offset + 2)), // realCertData
                cursor.getInt(offset + 3), // womanCertType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // womanCertQualStatus
                cursor.getLong(offset + 5), // womanCertQualTime
                cursor.isNull(offset + 6) ? null : goddessCertInfoConverter.convertToEntityProperty(cursor.getString(offset + 6)) // goddessCertInfo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CertificationInfo entity, int offset) {
        // Refills an existing entity using the same column layout as the constructor-based
        // readEntity above.
        entity.setUserId(cursor.getString(offset + 0));
        entity.setRealCertType(cursor.getInt(offset + 1));
        entity.setRealCertData(cursor.isNull(offset + 2) ? null : realCertDataConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setWomanCertType(cursor.getInt(offset + 3));
        entity.setWomanCertQualStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWomanCertQualTime(cursor.getLong(offset + 5));
        entity.setGoddessCertInfo(cursor.isNull(offset + 6) ? null : goddessCertInfoConverter.convertToEntityProperty(cursor.getString(offset + 6)));
    }

    /**
     * With no key field there is nowhere to store the SQLite rowId, so it is dropped and null is
     * returned.
     */
    @Override
    protected final Void updateKeyAfterInsert(CertificationInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(CertificationInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(CertificationInfo entity) {
        // AbstractDao.save checks hasKey to choose between update and insert; false makes it
        // always insert, so saving a second entity for an existing userId hits the unique index.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
