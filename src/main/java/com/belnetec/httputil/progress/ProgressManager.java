/*
 * Static registry of progress listeners keyed by URL, backed by a synchronized map so network
 * threads and callers can share it. The internal listener handed out by getInternalListener only
 * watches progress, and it removes a URL's registered listener once that download reaches 100
 * percent.
 */
package com.belnetec.httputil.progress;

import android.text.TextUtils;

import com.belnetec.httputil.server.InternalProgressListener;
import com.belnetec.httputil.server.ProgressListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProgressManager {

    private ProgressManager() {}

    private static final Map<String, ProgressListener<Object>> listenersMap = Collections.synchronizedMap(new HashMap<>());

    // 进度达到100%后自动移除对应的监听
    private final static InternalProgressListener LISTENER = (url, bytesRead, contentLength) -> {
        ProgressListener<?> listener = getProgressListener(url);
        // Percent done comes from float division, e.g. 512 of 1024 bytes gives 50. A zero
        // contentLength with bytes already read gives infinity, which casts to Integer.MAX_VALUE
        // and so also counts as done.
        int progress = (int) (bytesRead * 1.0f / contentLength * 100.0f);
        if (null!= listener && progress >= 100) {
            removeListener(url);
        }
    };

    public static InternalProgressListener getInternalListener() {
        return LISTENER;
    }

    public static void addListener(String key, ProgressListener progressListener) {
        if (!TextUtils.isEmpty(key) && progressListener != null) {
            listenersMap.put(key, progressListener);
        }
    }

    public static void removeListener(String key) {
        if (!TextUtils.isEmpty(key)) {
            listenersMap.remove(key);
        }
    }

    public static ProgressListener getProgressListener(String url) {
        if (!TextUtils.isEmpty(url) && listenersMap != null && listenersMap.size() != 0) {
            ProgressListener<Object> listener = listenersMap.get(url);
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }
}
