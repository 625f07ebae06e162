/*
 * Downloads one URL with Retrofit on io threads and tells its listeners on the main looper. start
 * subscribes and writeFile copies the body, updating the shared Progress as it goes. Every
 * listener call is posted to the main looper and loops over a copy of the list. progress.status
 * carries the state that start, pause and the error branch check: start sets 1 and then 2, pause
 * sets 3, a failure sets 4 and a finished file sets 5. saveProgress writes each change to
 * DownloadDao only after save(true).
 */
package com.belnetec.httputil.server.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.httputil.db.DownloadDao;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.ApiService;
import com.belnetec.httputil.server.DownLoadManager;
import com.belnetec.httputil.server.RxDownLoad;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * One download: fetches progress.url into folder/fileName on an io thread and tells its
 * listeners on the main thread. With save(true) the progress is kept in DownloadDao.
 */
public class DownloadTask {

    /**
     * One Handler shared by all tasks, so callbacks from every task run on the main looper in the
     * order they were posted.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The same Progress object goes to every callback and keeps being written on the io thread, so
     * a listener that holds it sees later changes too.
     */
    public Progress progress;

    private final List<DownloadListener> listeners = new ArrayList<>();
    private boolean isSave;
    private LifecycleModel<?> lifecycleModel;
    private Disposable disposable;

    /**
     * A new task starts at status 0 in RxDownLoad's default folder; its fileName stays unset until
     * start falls back to the tag.
     */
    public DownloadTask(String tag, String url) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = url;
        progress.folder = RxDownLoad.getInstance().getFolder();
        progress.status = 0;
    }

    /**
     * The given Progress keeps its status, so calling start on one that holds 1 or 2 does nothing.
     */
    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask save(boolean isSave) {
        this.isSave = isSave;
        return this;
    }

    public DownloadTask lifecycle(LifecycleModel<?> lifecycleModel) {
        this.lifecycleModel = lifecycleModel;
        return this;
    }

    /**
     * A null listener is ignored, and a listener added twice is told twice.
     */
    public DownloadTask addDownloadListener(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public void removeAllDownloadListener() {
        listeners.clear();
    }

    /**
     * Starts the download. A task that is waiting or loading is left alone; a finished task whose
     * file is still complete reports onFinish again without loading.
     */
    public void start() {
        // Status 1 or 2 means a stream is already set up, so a second start opens no second
        // stream.
        if (progress.status == 1 || progress.status == 2) {
            return;
        }
        if (TextUtils.isEmpty(progress.fileName)) {
            progress.fileName = progress.tag;
        }
        File file = new File(progress.folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        // A finished task counts as complete only if the file length equals totalSize. For
        // example, a 1,000 byte file with totalSize 1,000 reports onFinish at once, while 800
        // bytes falls through to a fresh download.
        if (progress.status == 5 && file.exists() && file.length() == progress.totalSize) {
            postFinish(file);
            return;
        }
        // Counters are reset to zero, so the download always begins again from the first byte and
        // the file is rewritten.
        progress.status = 1;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.exception = null;
        saveProgress();
        postOnMain(() -> {
            // Iterating over a copy means a listener that adds or removes listeners during the
            // callback does not throw ConcurrentModificationException.
            for (DownloadListener listener : new ArrayList<>(listeners)) {
                listener.onStart(progress);
            }
        });
        Observable<ResponseBody> observable = DownLoadManager.getInstance().getRetrofit()
                .create(ApiService.class)
                .download(progress.url);
        // The lifecycle transformer is applied only when one was set.
        if (lifecycleModel != null) {
            observable = observable.compose(lifecycleModel.<ResponseBody>lifecycle());
        }
        // Both subscribing and observing on io keep the blocking writeFile off the main thread.
        disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(body -> {
                    progress.status = 2;
                    saveProgress();
                    // If writeFile throws, RxJava's lambda observer sends the exception to the
                    // error consumer below, so a failed write ends in status 4.
                    writeFile(body, file);
                    progress.status = 5;
                    progress.fraction = 1;
                    saveProgress();
                    postFinish(file);
                }, throwable -> {
                    // A pause disposes the download; only real failures count as errors.
                    if (progress.status == 3) {
                        return;
                    }
                    // Any other failure is stored with status 4, so a later start is allowed to
                    // retry.
                    progress.status = 4;
                    progress.exception = throwable;
                    saveProgress();
                    postOnMain(() -> {
                        for (DownloadListener listener : new ArrayList<>(listeners)) {
                            listener.onError(progress);
                        }
                    });
                });
    }

    /**
     * Only status 1 or 2 changes to 3, so a task that is idle, finished or failed keeps its
     * status, though its stream is still disposed.
     */
    public void pause() {
        if (progress.status == 1 || progress.status == 2) {
            progress.status = 3;
            saveProgress();
        }
        unsubscribe();
    }

    /**
     * Stops the task, forgets it and its stored progress, and deletes the file when asked.
     */
    public DownloadTask remove(boolean isDeleteFile) {
        // Pausing first disposes the stream before the file and the records are removed.
        pause();
        if (isDeleteFile && !TextUtils.isEmpty(progress.filePath)) {
            File file = new File(progress.filePath);
            if (file.exists()) {
                file.delete();
            }
        }
        // The DAO record is deleted even when the task was never saved.
        DownloadDao.getInstance().delete(progress.tag);
        DownloadTask task = RxDownLoad.getInstance().removeTask(progress.tag);
        // Listeners are cleared on the main thread after onRemove, so callbacks posted earlier
        // still reach them.
        postOnMain(() -> {
            for (DownloadListener listener : new ArrayList<>(listeners)) {
                listener.onRemove(progress);
            }
            listeners.clear();
        });
        return task;
    }

    public void unsubscribe() {
        // Does nothing when no stream was started or the stream is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void writeFile(ResponseBody body, File file) throws IOException {
        File folder = file.getParentFile();
        // When the folder cannot be made, the IOException travels the error path and sets status
        // 4.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("can't create folder " + folder);
        }
        // OkHttp reports -1 when the answer has no length.
        progress.totalSize = body.contentLength();
        byte[] buffer = new byte[8192];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                // Each chunk of up to 8192 bytes is passed to Progress.changeProgress together
                // with the total; the callback handed in posts onProgress to the main looper.
                Progress.changeProgress(progress, len, progress.totalSize, p -> postOnMain(() -> {
                    for (DownloadListener listener : new ArrayList<>(listeners)) {
                        listener.onProgress(p);
                    }
                }));
            }
            fos.flush();
        } finally {
            // The body is closed even when reading or writing fails; the streams themselves are
            // closed by try-with-resources.
            body.close();
        }
        // An answer without a length is complete when the stream ends.
        if (progress.totalSize < 0) {
            // For example, contentLength -1 with 5,000 bytes written sets totalSize to 5,000, so
            // the length check in a later start can match.
            progress.totalSize = file.length();
        }
    }

    private void postFinish(File file) {
        postOnMain(() -> {
            for (DownloadListener listener : new ArrayList<>(listeners)) {
                listener.onFinish(file, progress);
            }
        });
    }

    private void saveProgress() {
        if (isSave) {
            // Without save(true), status changes stay in memory only.
            DownloadDao.getInstance().replace(progress);
        }
    }

    private static void postOnMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
