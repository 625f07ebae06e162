/*
 * Singleton registry of DownloadTask objects keyed by tag, plus the target folder for downloaded
 * files. On first creation it resolves the app's external Downloads folder and rewrites persisted
 * progress rows so that statuses 1, 2 and 3 become 0. The static request and restore methods
 * return the existing task for a tag, or create and store a new one. The bulk methods then start,
 * pause, remove or cancel every stored task. Cancelling goes through the OkHttp client owned by
 * DownLoadManager.
 */
package com.belnetec.httputil.server;

import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.db.DownloadDao;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * ================================================
 * RxJava下载控制器，使用该框架的下载功能，必须使用这个类。
 * ================================================
 */
public class RxDownLoad {
    private static final AtomicReference<RxDownLoad> INSTANCE = new AtomicReference<>();

    private String folder;  //下载目标文件夹
    private ConcurrentHashMap<String, DownloadTask> taskMap;  //保存正在下载或等待下载的任务

    private RxDownLoad() {
        // Index 0 is the primary external storage location returned by ContextCompat. The app
        // Context must already be set in RetrofitClient.
        File file = ContextCompat.getExternalFilesDirs(RetrofitClient.getInstance().getContext(),
                Environment.DIRECTORY_DOWNLOADS)[0];
        // The trailing separator lets callers append a file name directly.
        folder = file.getAbsolutePath()+File.separator;
        IOUtils.createFolder(folder);
        taskMap = new ConcurrentHashMap<>();
        List<Progress> progresses = DownloadDao.getInstance().getDownloading();
        // 上次未完成的任务（状态1、2、3）重置为状态0
        for (Progress progress : progresses) {
            if (1 == progress.status
                    || 2 == progress.status
                    || 3 == progress.status) {
                progress.status = 0;
            }
        }
        // The whole list is written back, including rows whose status was left unchanged.
        DownloadDao.getInstance().replace(progresses);
    }

    public static RxDownLoad getInstance() {
        // Lock-free lazy init. Under contention several instances may be built, each running the
        // constructor's database update, but only the one that wins compareAndSet is kept and
        // returned.
        for (; ; ) {
            RxDownLoad instance = INSTANCE.get();
            if (instance != null) return instance;
            instance = new RxDownLoad();
            if (INSTANCE.compareAndSet(null, instance)) return instance;
        }
    }

    public static DownloadTask request(String tag, String url) {
        RxDownLoad downLoad = RxDownLoad.getInstance();
        Map<String, DownloadTask> taskMap = downLoad.getTaskMap();
        DownloadTask downloadTask = null;
        // A non-empty tag that is already registered returns its existing task and ignores the url
        // argument. An empty or null tag is given the current time in milliseconds as a decimal
        // string.
        if (!TextUtils.isEmpty(tag)) {
            downloadTask = taskMap.get(tag);
        } else {
            tag = System.currentTimeMillis() + "";
        }
        if (downloadTask == null) {
            downloadTask = new DownloadTask(tag, url);
            taskMap.put(tag, downloadTask);
        }
        return downloadTask;
    }

    public void cancelAll(){
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            call.cancel();
            // When a running call's request tag matches a task tag, that task is removed from the
            // map. Queued calls are cancelled without touching the map.
            Object tag = call.request().tag();
            if (tag != null) {
                if(taskMap.containsKey(tag)) {
                    taskMap.remove(tag);
                }
            }
        }

        // The remaining tasks are then unsubscribed and lose their listeners, but they stay in the
        // map.
        unRegister();
    }

    public void unRegister(){
        Map<String, DownloadTask> taskMap = getInstance().getTaskMap();
        for (DownloadTask task : taskMap.values()) {
            task.unsubscribe();
            task.removeAllDownloadListener();
        }
    }

    public OkHttpClient getOkHttpClient(){
        return DownLoadManager.getInstance().getClient();
    }

    /**
     * 使用数据库Progress恢复一个任务
     */
    public static DownloadTask restore(Progress progress) {
        RxDownLoad downLoad = RxDownLoad.getInstance();
        Map<String, DownloadTask> taskMap = downLoad.getTaskMap();
        // An existing task under the same tag wins over the given Progress, so restoring twice
        // yields the same object.
        DownloadTask downloadTask = taskMap.get(progress.tag);
        if(downloadTask == null){
            downloadTask = new DownloadTask(progress);
            taskMap.put(progress.tag, downloadTask);
        }
        return downloadTask;
    }

    /**
     * Uses the same lookup as the single restore for each entry; the returned list keeps the input
     * order.
     */
    public static List<DownloadTask> restore(List<Progress> progresses) {
        RxDownLoad downLoad = RxDownLoad.getInstance();
        Map<String, DownloadTask> taskMap = downLoad.getTaskMap();
        DownloadTask downloadTask;
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress p : progresses) {
            downloadTask = taskMap.get(p.tag);
            if(downloadTask == null){
                downloadTask = new DownloadTask(p);
                taskMap.put(p.tag, downloadTask);
            }
            tasks.add(downloadTask);
        }
        return tasks;
    }

    public void startAll() {
        for (Map.Entry<String, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                LogUtil.w("can't find task with tag = " + entry.getKey());
            } else {
                task.start();
            }
        }
    }

    /**
     * Works in two passes: every task not at status 2 is paused first, then the tasks at status 2.
     * Status is read again in the second pass, so a task that reached 2 during the first pass is
     * still paused.
     */
    public void pauseAll() {
        // 第一遍，先暂停所有不处于状态2（下载中）的任务
        for (Map.Entry<String, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                LogUtil.w("can't find task with tag = " + entry.getKey());
            } else if (task.progress.status != 2) {
                task.pause();
            }
        }

        // 第二遍，暂停所有下载中的任务
        for (Map.Entry<String, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                LogUtil.w("can't find task with tag = " + entry.getKey());
            } else if (task.progress.status == 2) {
                task.pause();
            }
        }
    }

    public void removeAll() {
        removeAll(false);
    }

    public void removeAll(boolean isDeleteFile) {
        // Loops over a copy so that any change task.remove makes to taskMap cannot disturb the
        // iteration. It uses the same two-pass order as pauseAll, with the second pass reading
        // statuses after the first pass's removals.
        Map<String, DownloadTask> tempMap = new HashMap<>(taskMap);
        for (Map.Entry<String, DownloadTask> entry : tempMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                LogUtil.w("can't find task with tag = " + entry.getKey());
            } else if (task.progress.status != 2) {
                task.remove(isDeleteFile);
            }
        }

        for (Map.Entry<String, DownloadTask> entry : tempMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                LogUtil.w("can't find task with tag = " + entry.getKey());
            } else if (task.progress.status == 2) {
                task.remove(isDeleteFile);
            }
        }
    }

    public String getFolder() {
        return folder;
    }

    /**
     * Returns this for chaining. Unlike the constructor, it does not create the folder.
     */
    public RxDownLoad setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    /**
     * Returns the live map, not a copy; request and restore insert into it directly.
     */
    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    public File getFile(String tag) {
        // A file is returned only when the stored status is 5 and the file on disk is a regular
        // file whose length equals totalSize. For example, 1000 bytes on disk against a totalSize
        // of 1024 gives null.
        Progress progress = DownloadDao.getInstance().get(tag);
        // 状态5表示下载完成
        if (progress != null && progress.status == 5) {
            File file = new File(progress.filePath);
            if (file.exists() && file.isFile() && file.length() == progress.totalSize) return file;
        }
        return null;
    }

    public DownloadTask removeTask(String tag) {
        return taskMap.remove(tag);
    }
}
