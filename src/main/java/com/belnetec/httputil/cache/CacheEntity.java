/*
 * Holds one cached answer as CacheManager reads it back: the key it was stored under, the
 * deserialized data and the localExpire value from the same row. Serializing the entity also needs
 * T to be serializable.
 */
package com.belnetec.httputil.cache;

import java.io.Serializable;

/**
 * One cached answer: its key, the data and when it was saved.
 */
public class CacheEntity<T> implements Serializable {

    private String key;
    private T data;
    /**
     * Copied from the localExpire INTEGER column of the cache table; CacheManager does not check
     * it.
     */
    private long localExpire;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }
}
