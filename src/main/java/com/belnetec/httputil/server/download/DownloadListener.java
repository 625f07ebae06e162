package com.belnetec.httputil.server.download;

import com.belnetec.httputil.model.Progress;

import java.io.File;

/**
 * Callbacks of a DownloadTask, all on the main thread. The tag names the listener.
 */
public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
