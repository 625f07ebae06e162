/*
 * Keeps one process-wide DaoSession and carries table data across schema versions. init opens the
 * database through MigrationOpenHelper and must run before getDaoSession. Opening may call
 * onUpgrade, which renames each listed DAO's existing table to a _TEMP name and lets DaoMaster
 * drop and recreate all tables. It then inserts the old rows back through the columns the two
 * schemas share and drops each _TEMP table.
 */
package com.belnetec.db.util;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.belnetec.db.greendao.gen.DaoMaster;
import com.belnetec.db.greendao.gen.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Opens the app database once and holds its DaoSession. On a schema upgrade, the tables of the
 * DAOs given to init keep their rows (columns that still exist are copied over); every other
 * table is created again empty.
 */
public class GreenDaoManager {

    private static final String TAG = "GreenDaoManager";
    private static final String DB_NAME = "belnetec.db";

    /**
     * volatile stops another thread from seeing a partly built instance through the unlocked check
     * in getInstance.
     */
    private static volatile GreenDaoManager instance;

    private DaoSession daoSession;

    private GreenDaoManager() {
    }

    public static GreenDaoManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, keeps two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param daoList the DAOs whose rows are kept when the schema version changes
     */
    public void init(Context context, List<Class<? extends AbstractDao<?, ?>>> daoList) {
        // The helper gets the application context rather than the caller's context. A null daoList
        // is accepted, and then no table keeps its rows on upgrade.
        MigrationOpenHelper helper = new MigrationOpenHelper(context.getApplicationContext(), DB_NAME, daoList);
        // getWritableDb opens the file and runs onCreate or onUpgrade first when the stored
        // version differs. Calling init again replaces the session with one on a new helper.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Throws IllegalStateException until init has been called.
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            throw new IllegalStateException("GreenDaoManager.init(context, daoList) must be called first");
        }
        return daoSession;
    }

    private static class MigrationOpenHelper extends DaoMaster.OpenHelper {

        private final List<Class<? extends AbstractDao<?, ?>>> daoList;

        MigrationOpenHelper(Context context, String name, List<Class<? extends AbstractDao<?, ?>>> daoList) {
            super(context, name);
            // A null list becomes empty, so onUpgrade then renames nothing and every table is
            // recreated empty.
            this.daoList = daoList == null ? new ArrayList<>() : daoList;
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i(TAG, "Upgrading schema from version " + oldVersion + " to " + newVersion);
            // The kept tables are renamed aside, then every table is created for the new schema.
            List<DaoConfig> kept = new ArrayList<>();
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoList) {
                DaoConfig config = new DaoConfig(db, daoClass);
                // A listed DAO whose table does not exist in the old database is skipped, and its
                // new table starts empty.
                if (tableExists(db, config.tablename)) {
                    // Any table already using the temporary name is dropped first, because ALTER
                    // TABLE ... RENAME TO fails when the new name is taken.
                    db.execSQL("DROP TABLE IF EXISTS \"" + tempName(config) + "\"");
                    db.execSQL("ALTER TABLE \"" + config.tablename + "\" RENAME TO \"" + tempName(config) + "\"");
                    kept.add(config);
                }
            }
            // The _TEMP names differ from every DAO table name, so the renamed copies survive this
            // drop while all DAO tables are rebuilt from the new schema.
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, false);
            // Rows come back for the columns both versions have.
            for (DaoConfig config : kept) {
                // LIMIT 0 returns no rows but still carries the column names of the old table.
                List<String> oldColumns = columns(db, tempName(config));
                StringBuilder common = new StringBuilder();
                // Keeps the new schema's column order and takes only names present in both. For
                // example, old _id, USER_ID, EB_NUM and new _id, USER_ID, EB_NUM, EARN_NUM give
                // "_id","USER_ID","EB_NUM", and EARN_NUM is NULL in the copied rows.
                for (String column : config.allColumns) {
                    if (oldColumns.contains(column)) {
                        if (common.length() > 0) {
                            common.append(',');
                        }
                        common.append('"').append(column).append('"');
                    }
                }
                // If no column is shared, no insert runs and the old rows are lost with the _TEMP
                // table.
                if (common.length() > 0) {
                    db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + common + ") SELECT " + common
                            + " FROM \"" + tempName(config) + "\"");
                }
                // Runs whether or not rows were copied, so no _TEMP table remains after the
                // upgrade.
                db.execSQL("DROP TABLE \"" + tempName(config) + "\"");
            }
        }

        private static String tempName(DaoConfig config) {
            return config.tablename + "_TEMP";
        }

        private static boolean tableExists(Database db, String table) {
            // sqlite_master lists the database's schema objects. The table name is bound as a
            // parameter and compared exactly.
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
                return cursor.moveToFirst() && cursor.getInt(0) > 0;
            }
        }

        private static List<String> columns(Database db, String table) {
            List<String> columns = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
                for (String column : cursor.getColumnNames()) {
                    columns.add(column);
                }
            }
            return columns;
        }
    }
}
