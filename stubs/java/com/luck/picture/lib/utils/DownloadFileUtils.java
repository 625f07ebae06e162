/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): DownloadFileUtils, copies a file into the public media folders. */
package com.luck.picture.lib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a local file into the shared Pictures, Movies or Music folder.
 */
public final class DownloadFileUtils {

    private DownloadFileUtils() {
    }

    /**
     * Copies path (a file path or content uri) into the public folder for its mimeType and
     * answers the saved location: a content uri string from Android Q on, a file path before.
     * An empty string means the copy failed.
     */
    public static void saveLocalFile(Context context, String path, String mimeType, OnCallbackListener<String> listener) {
        // The copy runs on the calling thread, and the listener is answered before this method
        // returns. The library does the work on a background thread and answers on the main
        // thread.
        String result = "";
        try {
            result = copyToPublic(context, path, mimeType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onCall(result == null ? "" : result);
        }
    }

    private static String copyToPublic(Context context, String path, String mimeType) throws Exception {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String type = TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType;
        String directory;
        Uri collection;
        if (PictureMimeType.isHasVideo(type)) {
            directory = Environment.DIRECTORY_MOVIES;
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (PictureMimeType.isHasAudio(type)) {
            directory = Environment.DIRECTORY_MUSIC;
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            directory = Environment.DIRECTORY_PICTURES;
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        String fileName = DateUtils.getCreateFileName("") + extensionOf(path, type);
        if (SdkVersionUtils.isQ()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, type);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
            Uri uri = context.getContentResolver().insert(collection, values);
            if (uri == null) {
                return "";
            }
            try (InputStream in = open(context, path);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (in == null || out == null) {
                    return "";
                }
                copy(in, out);
            }
            return uri.toString();
        }
        File folder = Environment.getExternalStoragePublicDirectory(directory);
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File target = new File(folder, fileName);
        try (InputStream in = open(context, path); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return "";
            }
            copy(in, out);
        }
        return target.getAbsolutePath();
    }

    private static InputStream open(Context context, String path) throws Exception {
        // Only content uris and file paths are opened here, so an http url fails and the result is
        // empty. The library downloads network urls.
        if (PictureMimeType.isContent(path)) {
            return context.getContentResolver().openInputStream(Uri.parse(path));
        }
        return new FileInputStream(path);
    }

    private static String extensionOf(String path, String mimeType) {
        int dot = path.lastIndexOf('.');
        if (dot >= 0 && dot > path.lastIndexOf('/') && path.length() - dot <= 6) {
            return path.substring(dot);
        }
        int slash = mimeType.indexOf('/');
        return slash >= 0 ? "." + mimeType.substring(slash + 1) : ".jpg";
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }
}
