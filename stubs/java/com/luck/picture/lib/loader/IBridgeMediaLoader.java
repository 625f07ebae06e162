/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): IBridgeMediaLoader (3.0-3.10 form with initConfig), base of the media loaders. */
package com.luck.picture.lib.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads media from MediaStore (or the sandbox directory) for the session options given to
 * initConfig. Queries run on a worker thread; listeners are answered on the main thread.
 */
public abstract class IBridgeMediaLoader {

    /** Bucket id of the all-media album. */
    public static final long ALL_BUCKET_ID = -1;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    private Context mContext;
    private PictureSelectionConfig mConfig;

    public void initConfig(Context context, PictureSelectionConfig config) {
        this.mContext = context.getApplicationContext();
        this.mConfig = config;
    }

    public Context getContext() {
        return mContext;
    }

    public PictureSelectionConfig getConfig() {
        return mConfig;
    }

    /** All albums, the all-media album first. */
    public abstract void loadAllAlbum(OnQueryAllAlbumListener<LocalMediaFolder> query);

    /** One page (1-based) of an album. */
    public abstract void loadPageMediaData(long bucketId, int page, int pageSize, OnQueryDataResultListener<LocalMedia> query);

    /** Everything in the sandbox directory as one album, or null when it holds nothing. */
    public void loadOnlyInAppDirAllMedia(OnQueryAlbumListener<LocalMediaFolder> query) {
        runInBackground(() -> {
            LocalMediaFolder folder = readSandboxDir();
            MAIN.post(() -> query.onComplete(folder));
        });
    }

    protected void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    protected void postResult(Runnable result) {
        MAIN.post(result);
    }

    /**
     * Media of bucketId (or of every album for ALL_BUCKET_ID), newest first unless the options
     * give a sort order, skipping offset rows and returning at most limit rows (limit 0 or less
     * means all).
     */
    protected ArrayList<LocalMedia> queryMedia(long bucketId, int limit, int offset) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        // The selection built here filters only by media type, non-zero size, bucket and GIF. The
        // library's loaders also apply the config's file size limits, video duration limits and
        // query-only MIME types, so items those options would hide still appear from this stub.
        appendMediaTypeSelection(selection, args);
        if (bucketId != ALL_BUCKET_ID) {
            selection.append(" AND ").append(MediaStore.MediaColumns.BUCKET_ID).append("=?");
            args.add(String.valueOf(bucketId));
        }
        if (!mConfig.isGif) {
            selection.append(" AND ").append(MediaStore.MediaColumns.MIME_TYPE).append("!=?");
            args.add(PictureMimeType.ofGIF());
        }
        String sortOrder = TextUtils.isEmpty(mConfig.sortOrder)
                ? MediaStore.MediaColumns.DATE_MODIFIED + " DESC" : mConfig.sortOrder;
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = mContext.getContentResolver().query(QUERY_URI, projection,
                selection.toString(), args.toArray(new String[0]), sortOrder)) {
            if (cursor == null || offset >= cursor.getCount() || !cursor.moveToPosition(Math.max(offset, 0))) {
                return result;
            }
            do {
                result.add(readMedia(cursor));
            } while ((limit <= 0 || result.size() < limit) && cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Albums of the given media: the all-media album (bucket -1) first, then one per bucket in
     * the order met. Each album counts its items and takes its first item as cover; withData also
     * fills in the items.
     */
    protected List<LocalMediaFolder> buildFolders(List<LocalMedia> media, boolean withData) {
        List<LocalMediaFolder> folders = new ArrayList<>();
        if (media.isEmpty()) {
            return folders;
        }
        LocalMediaFolder all = new LocalMediaFolder();
        all.setBucketId(ALL_BUCKET_ID);
        all.setFolderName(mContext.getString(mConfig.chooseMode == SelectMimeType.ofAudio()
                ? R.string.ps_all_audio : R.string.ps_camera_roll));
        all.setFirstImagePath(media.get(0).getPath());
        all.setFirstMimeType(media.get(0).getMimeType());
        all.setFolderTotalNum(media.size());
        if (withData) {
            all.getData().addAll(media);
        }
        folders.add(all);
        Map<Long, LocalMediaFolder> buckets = new LinkedHashMap<>();
        for (LocalMedia item : media) {
            LocalMediaFolder folder = buckets.get(item.getBucketId());
            if (folder == null) {
                folder = new LocalMediaFolder();
                folder.setBucketId(item.getBucketId());
                folder.setFolderName(item.getParentFolderName());
                folder.setFirstImagePath(item.getPath());
                folder.setFirstMimeType(item.getMimeType());
                buckets.put(item.getBucketId(), folder);
            }
            folder.setFolderTotalNum(folder.getFolderTotalNum() + 1);
            if (withData) {
                folder.getData().add(item);
            }
        }
        folders.addAll(buckets.values());
        return folders;
    }

    private void appendMediaTypeSelection(StringBuilder selection, List<String> args) {
        List<Integer> types = new ArrayList<>();
        int chooseMode = mConfig.chooseMode;
        if (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) {
            types.add(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        }
        if (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofVideo()) {
            types.add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        }
        if (chooseMode == SelectMimeType.ofAudio()) {
            types.add(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        }
        selection.append('(');
        for (int i = 0; i < types.size(); i++) {
            if (i > 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
            args.add(String.valueOf(types.get(i)));
        }
        selection.append(')');
        selection.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
    }

    private LocalMedia readMedia(Cursor cursor) {
        long id = cursor.getLong(0);
        String data = cursor.getString(1);
        String mimeType = cursor.getString(2);
        LocalMedia media = new LocalMedia();
        media.setId(id);
        media.setRealPath(data);
        media.setPath(SdkVersionUtils.isQ() ? contentUriOf(id, mimeType).toString() : data);
        media.setMimeType(mimeType);
        media.setWidth(cursor.getInt(3));
        media.setHeight(cursor.getInt(4));
        media.setDuration(cursor.getLong(5));
        media.setSize(cursor.getLong(6));
        media.setParentFolderName(cursor.getString(7));
        media.setFileName(cursor.getString(8));
        media.setBucketId(cursor.getLong(9));
        // DATE_ADDED is in seconds; the media keeps milliseconds.
        media.setDateAddedTime(cursor.getLong(10) * 1000L);
        media.setChooseModel(mConfig.chooseMode);
        return media;
    }

    private static Uri contentUriOf(long id, String mimeType) {
        Uri base;
        if (PictureMimeType.isHasVideo(mimeType)) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (PictureMimeType.isHasAudio(mimeType)) {
            base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        return ContentUris.withAppendedId(base, id);
    }

    /** The files of the sandbox directory that match chooseMode, newest first. */
    private LocalMediaFolder readSandboxDir() {
        if (TextUtils.isEmpty(mConfig.sandboxDir)) {
            return null;
        }
        File dir = new File(mConfig.sandboxDir);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        LocalMediaFolder folder = new LocalMediaFolder();
        folder.setFolderName(dir.getName());
        folder.setBucketId(dir.getName().hashCode());
        for (File file : files) {
            if (!file.isFile() || file.length() <= 0) {
                continue;
            }
            String mimeType = MediaUtils.getMimeTypeFromMediaUrl(file.getAbsolutePath());
            if (!matchesChooseMode(mimeType)) {
                continue;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), mimeType);
            media.setRealPath(file.getAbsolutePath());
            media.setId(file.getAbsolutePath().hashCode());
            media.setFileName(file.getName());
            media.setParentFolderName(dir.getName());
            media.setBucketId(folder.getBucketId());
            media.setSize(file.length());
            media.setDateAddedTime(file.lastModified());
            media.setChooseModel(mConfig.chooseMode);
            folder.getData().add(media);
        }
        if (folder.getData().isEmpty()) {
            return null;
        }
        folder.setFirstImagePath(folder.getData().get(0).getPath());
        folder.setFirstMimeType(folder.getData().get(0).getMimeType());
        folder.setFolderTotalNum(folder.getData().size());
        folder.setHasMore(false);
        return folder;
    }

    private boolean matchesChooseMode(String mimeType) {
        int chooseMode = mConfig.chooseMode;
        if (chooseMode == SelectMimeType.ofImage()) {
            return PictureMimeType.isHasImage(mimeType) && (mConfig.isGif || !PictureMimeType.isHasGif(mimeType));
        }
        if (chooseMode == SelectMimeType.ofVideo()) {
            return PictureMimeType.isHasVideo(mimeType);
        }
        if (chooseMode == SelectMimeType.ofAudio()) {
            return PictureMimeType.isHasAudio(mimeType);
        }
        return PictureMimeType.isHasImage(mimeType) || PictureMimeType.isHasVideo(mimeType);
    }
}
