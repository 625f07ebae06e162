/*
 * Looks up one row of the cache table by key and turns it into a CacheEntity, reading the data
 * column back with Java object serialization. It uses DBHelper's shared database, so
 * RetrofitClient must be able to supply a context before the first call.
 */
package com.belnetec.httputil.db;

import android.database.Cursor;

import com.belnetec.httputil.cache.CacheEntity;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Reads cached answers by key from the http library's database.
 */
public class CacheManager {

    private static volatile CacheManager instance;

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * @return the entry saved under key, or null when there is none or it can't be read
     */
    public CacheEntity<?> get(String key) {
        // try-with-resources closes the cursor on every path, including the early null return and
        // exceptions.
        try (Cursor cursor = DBHelper.getInstance().getReadableDatabase().query(DBHelper.TABLE_CACHE,
                new String[]{"key", "localExpire", "data"}, "key = ?", new String[]{key}, null, null, null)) {
            // key is the primary key, so at most one row matches; no row means nothing is cached
            // under it.
            if (!cursor.moveToFirst()) {
                return null;
            }
            CacheEntity<Object> entity = new CacheEntity<>();
            entity.setKey(cursor.getString(0));
            entity.setLocalExpire(cursor.getLong(1));
            byte[] data = cursor.getBlob(2);
            // A NULL data column leaves data null instead of failing the read.
            if (data != null) {
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
                    entity.setData(in.readObject());
                }
            }
            return entity;
        } catch (Exception e) {
            // Any failure, such as a corrupt blob or a class that no longer deserializes, is
            // printed and reported as a miss.
            e.printStackTrace();
            return null;
        }
    }
}
