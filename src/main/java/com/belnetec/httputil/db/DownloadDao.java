/*
 * Stores each download task's Progress as a JSON string in the download table. tag and status are
 * copied into their own columns so rows can be found and filtered without parsing. Reads go
 * through query, which turns each matching row back into a Progress with Gson. Writes use SQLite
 * replace, so saving a tag again overwrites its row. Gson skips transient fields such as speed and
 * exception, so they come back as defaults.
 */
package com.belnetec.httputil.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnetec.httputil.model.Progress;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Progress of download tasks in the http library's database, one row per tag.
 */
public class DownloadDao {

    private static volatile DownloadDao instance;

    private final Gson gson = new Gson();

    private DownloadDao() {
    }

    public static DownloadDao getInstance() {
        if (instance == null) {
            synchronized (DownloadDao.class) {
                if (instance == null) {
                    instance = new DownloadDao();
                }
            }
        }
        return instance;
    }

    public Progress get(String tag) {
        List<Progress> list = query("tag = ?", new String[]{tag});
        // tag is the primary key, so at most one row comes back; null means the tag was never
        // saved or has been deleted.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @return every task that has not finished (status other than 5)
     */
    public List<Progress> getDownloading() {
        // Filters on the status column, so the result is only current if replace stored the latest
        // status there.
        return query("status != ?", new String[]{"5"});
    }

    public void replace(Progress progress) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("status", progress.status);
        values.put("data", gson.toJson(progress));
        // replace deletes any row with the same tag and inserts this one, so the whole JSON is
        // rewritten each time.
        db.replace(DBHelper.TABLE_DOWNLOAD, null, values);
    }

    public void replace(List<Progress> progresses) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        // All rows are written in one transaction: if any replace throws, endTransaction runs
        // without setTransactionSuccessful and rolls back the whole batch.
        db.beginTransaction();
        try {
            for (Progress progress : progresses) {
                replace(progress);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(String tag) {
        DBHelper.getInstance().getWritableDatabase().delete(DBHelper.TABLE_DOWNLOAD, "tag = ?", new String[]{tag});
    }

    private List<Progress> query(String selection, String[] args) {
        List<Progress> list = new ArrayList<>();
        try (Cursor cursor = DBHelper.getInstance().getReadableDatabase().query(DBHelper.TABLE_DOWNLOAD,
                new String[]{"data"}, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                Progress progress = gson.fromJson(cursor.getString(0), Progress.class);
                // Gson returns null for a null or empty JSON string, and such rows are skipped.
                if (progress != null) {
                    list.add(progress);
                }
            }
        }
        return list;
    }
}
