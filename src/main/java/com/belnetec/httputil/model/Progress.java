/*
 * Holds the state of one transfer and updates it through changeProgress. That method adds the
 * written bytes and, when enough time has passed or the transfer is complete, recomputes fraction
 * and speed and calls the given Action. speed, exception and the two timing counters are
 * transient, so they are not persisted and restart at zero.
 */
package com.belnetec.httputil.model;

import android.os.SystemClock;

import com.belnetec.httputil.RetrofitClient;

import java.io.Serializable;

/**
 * State of one upload or download. status: 0 none, 1 waiting, 2 loading, 3 paused, 4 error,
 * 5 finished.
 */
public class Progress implements Serializable {

    private static final long serialVersionUID = 6353658567594109891L;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
    public transient long speed;
    public int status;
    public int priority;
    public long date;
    public transient Throwable exception;

    private transient long tempSize;
    private transient long lastRefreshTime;

    public Progress() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        // -1 marks an unknown total, and changeProgress then reports a fraction of 0.
        totalSize = -1;
        date = System.currentTimeMillis();
    }

    /**
     * Adds writeSize bytes to the progress. The action is called at most every
     * RetrofitClient.REFRESH_TIME ms, and always when everything is written.
     */
    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        return changeProgress(progress, writeSize, progress.totalSize, action);
    }

    public static Progress changeProgress(Progress progress, long writeSize, long totalSize, Action action) {
        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.tempSize += writeSize;

        long currentTime = SystemClock.elapsedRealtime();
        boolean isNotify = (currentTime - progress.lastRefreshTime) >= RetrofitClient.REFRESH_TIME;
        // The equality check forces a last report when the final bytes arrive inside the refresh
        // interval.
        if (isNotify || progress.currentSize == totalSize) {
            long diffTime = currentTime - progress.lastRefreshTime;
            // Prevents a division by zero when two reports fall in the same millisecond.
            if (diffTime == 0) diffTime = 1;
            progress.fraction = totalSize <= 0 ? 0 : progress.currentSize * 1.0f / totalSize;
            // Bytes per second since the last call.
            progress.speed = progress.tempSize * 1000 / diffTime;
            progress.lastRefreshTime = currentTime;
            // tempSize is reset only when a report happens, so bytes from skipped calls count
            // toward the next speed.
            progress.tempSize = 0;
            if (action != null) {
                action.call(progress);
            }
        }
        return progress;
    }

    public interface Action {
        void call(Progress progress);
    }
}
