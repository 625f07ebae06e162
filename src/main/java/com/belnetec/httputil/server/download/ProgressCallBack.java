/*
 * Writes a download body to destFileDir/destFileName with blocking I/O on the calling thread. Only
 * the progress(sum, total) calls are posted to the main looper. onSuccess, onError and the other
 * callbacks arrive on whatever thread DownLoadSubscriber receives its events.
 */
package com.belnetec.httputil.server.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Callback of DownLoadManager.downLoad: saveFile writes the body to destFileDir/destFileName and
 * reports the progress on the main thread; the other callbacks come from DownLoadSubscriber.
 */
public abstract class ProgressCallBack<T> {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        // A missing folder is created; if that fails the copy stops with IOException before any
        // file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create folder " + destFileDir);
        }
        // An existing file of that name is overwritten from the start.
        File file = new File(dir, destFileName);
        // This is -1 when the length is unknown, and progress then receives -1 as its total.
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // A copy is made because the posted lambda needs an effectively final value. For
                // example, chunks of 8192 and 1808 bytes post progress(8192, total) and then
                // progress(10000, total).
                final long finalSum = sum;
                MAIN_HANDLER.post(() -> progress(finalSum, total));
            }
            fos.flush();
        } finally {
            // The body is closed even when the copy fails.
            body.close();
        }
    }
}
