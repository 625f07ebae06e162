/*
 * Maps AppConfigContainer objects to the APP_CONFIG_CONTAINER table for greenDAO. Two object
 * fields are stored as TEXT: an AppConfig through AppConfigConverter and a List of RuleTxt through
 * RuleConverter. They are converted to strings when bound and parsed back by the same converters
 * when read. Both columns are nullable: a null field is left unbound on write, and a NULL column
 * reads back as null without calling its converter. The shared layout is id at cursor column 0 and
 * bind index 1, appConfig at 1 and 2, and ruleTxt at 2 and 3.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.appconfig.AppConfig;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.converter.AppConfigConverter;
import com.belnetec.baselibrary.entity.converter.RuleConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppConfigContainerDao extends AbstractDao<AppConfigContainer, Long> {

    public static final String TABLENAME = "APP_CONFIG_CONTAINER";

    /**
     * Properties of entity AppConfigContainer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property type is String because queries on this column compare against the converted
         * text, not against an AppConfig object.
         */
        public final static Property AppConfig = new Property(1, String.class, "appConfig", false, "APP_CONFIG");
        public final static Property RuleTxt = new Property(2, String.class, "ruleTxt", false, "RULE_TXT");
    }

    /**
     * One converter of each kind is created per DAO and reused for every bind and read.
     */
    private final AppConfigConverter appConfigConverter = new AppConfigConverter();
    private final RuleConverter ruleTxtConverter = new RuleConverter();


    public AppConfigContainerDao(DaoConfig config) {
        super(config);
    }

    public AppConfigContainerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without AUTOINCREMENT, SQLite picks the next id as one past the current largest, so the
        // id of a deleted last row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_CONFIG_CONTAINER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APP_CONFIG\" TEXT," + // 1: appConfig
                "\"RULE_TXT\" TEXT);"); // 2: ruleTxt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_CONFIG_CONTAINER\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppConfigContainer entity) {
        // Clearing first matters because the null checks below skip binding, and a skipped slot
        // must end up NULL rather than hold the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The converter is only called on a non-null value, so it never receives null on write.
        AppConfig appConfig = entity.getAppConfig();
        if (appConfig != null) {
            stmt.bindString(2, appConfigConverter.convertToDatabaseValue(appConfig));
        }

        // A null list is stored as NULL, while an empty list still goes through the converter and
        // is stored as whatever text it produces, so the two stay distinct.
        List<RuleTxt> ruleTxt = entity.getRuleTxt();
        if (ruleTxt != null) {
            stmt.bindString(3, ruleTxtConverter.convertToDatabaseValue(ruleTxt));

        }
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must change together when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppConfigContainer entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        AppConfig appConfig = entity.getAppConfig();
        if (appConfig != null) {
            stmt.bindString(2, appConfigConverter.convertToDatabaseValue(appConfig));
        }

        List<RuleTxt> ruleTxt = entity.getRuleTxt();
        if (ruleTxt != null) {
            stmt.bindString(3, ruleTxtConverter.convertToDatabaseValue(ruleTxt));
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; column 0 from there is
        // the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AppConfigContainer readEntity(Cursor cursor, int offset) {
        // Each isNull check comes before convertToEntityProperty, so the converters never receive
        // a null string on read.
        AppConfigContainer entity = new AppConfigContainer( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : appConfigConverter.convertToEntityProperty(cursor.getString(offset + 1)), // appConfig
                cursor.isNull(offset + 2) ? null : ruleTxtConverter.convertToEntityProperty(cursor.getString(offset + 2)) // ruleTxt
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AppConfigContainer entity, int offset) {
        // Overwrites every field of the given instance, setting a field to null when its column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppConfig(cursor.isNull(offset + 1) ? null : appConfigConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setRuleTxt(cursor.isNull(offset + 2) ? null : ruleTxtConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AppConfigContainer entity, long rowId) {
        // The row id SQLite gave the insert becomes the entity's id, so the object matches its row
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AppConfigContainer entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AppConfigContainer entity) {
        // A null id marks an entity not yet stored; greenDAO's save() inserts it rather than
        // updating.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the assigned row id back onto inserted entities.
        return true;
    }

}
