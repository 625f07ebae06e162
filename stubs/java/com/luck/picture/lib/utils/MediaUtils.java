/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): MediaUtils, size and type of media files. */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.MediaExtraInfo;

import java.io.InputStream;

/**
 * Reads sizes and types of media files (paths or content uris).
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** An image much taller than wide (more than three times). */
    public static boolean isLongImage(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        return height > width * 3;
    }

    /** MIME type from the extension of a path or url; empty when unknown. */
    public static String getMimeTypeFromMediaUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String clean = path;
        int query = clean.indexOf('?');
        if (query >= 0) {
            clean = clean.substring(0, query);
        }
        int dot = clean.lastIndexOf('.');
        if (dot < 0 || dot == clean.length() - 1) {
            return "";
        }
        String extension = clean.substring(dot + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "";
    }

    /**
     * Width and height of an image, swapped for images stored rotated by 90 or 270 degrees. Zero
     * when the file cannot be read.
     */
    public static MediaExtraInfo getImageSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (TextUtils.isEmpty(path)) {
            return info;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            if (PictureMimeType.isContent(path)) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                    if (in != null) {
                        orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    }
                }
            } else {
                BitmapFactory.decodeFile(path, options);
                orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);
        boolean rotated = orientation == ExifInterface.ORIENTATION_ROTATE_90
                || orientation == ExifInterface.ORIENTATION_ROTATE_270
                || orientation == ExifInterface.ORIENTATION_TRANSPOSE
                || orientation == ExifInterface.ORIENTATION_TRANSVERSE;
        info.setWidth(rotated ? height : width);
        info.setHeight(rotated ? width : height);
        info.setOrientation(String.valueOf(orientation));
        return info;
    }

    /**
     * Width, height (swapped for 90/270 rotation), duration in ms and rotation of a video. Zero
     * when the file cannot be read.
     */
    public static MediaExtraInfo getVideoSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (TextUtils.isEmpty(path)) {
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (PictureMimeType.isContent(path)) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            int width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            boolean rotated = "90".equals(rotation) || "270".equals(rotation);
            info.setWidth(rotated ? height : width);
            info.setHeight(rotated ? width : height);
            info.setOrientation(rotation);
            info.setDuration(parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    private static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
