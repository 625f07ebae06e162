/*
 * Opens the library's SQLite file through SQLiteOpenHelper and owns the schema of its two tables:
 * cache rows keyed by key, download rows keyed by tag. One instance is shared, created on first
 * use from RetrofitClient's context.
 */
package com.belnetec.httputil.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnetec.httputil.RetrofitClient;

/**
 * The database of the http library: cached answers and download tasks.
 */
class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "rxhttp.db";
    /**
     * Raising this number makes onUpgrade run on devices that already have the database.
     */
    private static final int DB_VERSION = 1;

    static final String TABLE_CACHE = "cache";
    static final String TABLE_DOWNLOAD = "download";

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built helper to
     * other threads.
     */
    private static volatile DBHelper instance;

    static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(RetrofitClient.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CACHE + " (key TEXT PRIMARY KEY, localExpire INTEGER, data BLOB)");
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOAD + " (tag TEXT PRIMARY KEY, status INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables, so all cached answers and saved download states are lost
        // rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CACHE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOWNLOAD);
        onCreate(db);
    }
}
