/* Stand-in for AgentWeb 4.x download module (com.just.agentweb.download): downloads the file a page offers over HTTP into the app's Download folder. */
package com.just.agentweb.download;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.just.agentweb.PermissionInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Handles the downloads a page starts: asks the permission interceptor, lets the listener take
 * over or set options, then fetches the file over HTTP on a background thread into the app's
 * Download folder, reporting progress and the result on the main thread.
 */
public class DefaultDownloadImpl implements android.webkit.DownloadListener {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Activity activity;
    private final DownloadListener downloadListener;
    private final DownloadingListener downloadingListener;
    private final PermissionInterceptor permissionInterceptor;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DefaultDownloadImpl(Activity activity, DownloadListener downloadListener,
                                DownloadingListener downloadingListener, PermissionInterceptor permissionInterceptor) {
        this.activity = activity;
        this.downloadListener = downloadListener;
        this.downloadingListener = downloadingListener;
        this.permissionInterceptor = permissionInterceptor;
    }

    public static DefaultDownloadImpl create(Activity activity, WebView webView, DownloadListener downloadListener,
                                             DownloadingListener downloadingListener,
                                             PermissionInterceptor permissionInterceptor) {
        return new DefaultDownloadImpl(activity, downloadListener, downloadingListener, permissionInterceptor);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // Only the interceptor is asked here. Unlike AgentWeb's downloader, this stub never checks
        // or requests the storage permission itself before writing the file.
        if (permissionInterceptor != null && permissionInterceptor.intercept(url, STORAGE, "download")) {
            return;
        }
        AgentWebDownloader.Extra extra = new AgentWebDownloader.Extra();
        if (userAgent != null) {
            extra.addHeader("User-Agent", userAgent);
        }
        if (downloadListener != null && downloadListener.onStart(url, userAgent, contentDisposition, mimetype,
                contentLength, extra)) {
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        File file = new File(dir, URLUtil.guessFileName(url, contentDisposition, mimetype));
        // The icon, enableIndicator, parallelDownload and forceDownload options are never read
        // here, so no notification is shown and the user is never asked. AgentWeb instead shows a
        // progress notification when enableIndicator is set, and asks before downloading on a
        // mobile network unless forceDownload is set.
        Task task = new Task(url, file, mimetype, extra);
        Thread thread = new Thread(task, "agentweb-download");
        thread.start();
    }

    /** One download on its own thread. */
    private final class Task extends DownloadingService implements Runnable {
        private final String url;
        private final File file;
        private final String mimetype;
        private final AgentWebDownloader.Extra extra;
        private volatile boolean shutdown;

        Task(String url, File file, String mimetype, AgentWebDownloader.Extra extra) {
            this.url = url;
            this.file = file;
            this.mimetype = mimetype;
            this.extra = extra;
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public void shutdownNow() {
            shutdown = true;
        }

        @Override
        public void run() {
            if (downloadingListener != null) {
                main.post(() -> downloadingListener.onBindService(url, this));
            }
            Throwable error = null;
            try {
                fetch();
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            Throwable result = error;
            main.post(() -> {
                if (downloadingListener != null) {
                    downloadingListener.onUnbindService(url, this);
                }
                boolean handled = downloadListener != null
                        && downloadListener.onResult(result == null ? file.getAbsolutePath() : null, url, result);
                if (!handled && result == null && extra.autoOpen) {
                    open();
                }
            });
        }

        private void fetch() throws IOException {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            long start = SystemClock.elapsedRealtime();
            long existing = extra.openBreakPointDownload && file.exists() ? file.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(extra.connectTimeOut);
                connection.setReadTimeout(extra.blockMaxTime);
                for (Map.Entry<String, String> header : extra.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (existing > 0) {
                    connection.setRequestProperty("Range", "bytes=" + existing + "-");
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                long loaded = append ? existing : 0;
                long length = connection.getContentLengthLong();
                long total = length < 0 ? -1 : length + loaded;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (shutdown) {
                            throw new IOException("download stopped");
                        }
                        long used = SystemClock.elapsedRealtime() - start;
                        if (used > extra.downloadTimeOut) {
                            throw new IOException("download timed out");
                        }
                        out.write(buffer, 0, n);
                        loaded += n;
                        if (downloadingListener != null) {
                            long done = loaded;
                            main.post(() -> downloadingListener.onProgress(url, done, total, used));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        }

        private void open() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimetype);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                // nothing opens this file type
            } catch (RuntimeException e) {
                // file:// URIs may not leave the app
            }
        }
    }
}
