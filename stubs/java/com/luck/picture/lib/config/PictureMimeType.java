/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureMimeType, MIME type checks. */
package com.luck.picture.lib.config;

import android.text.TextUtils;

/**
 * MIME type constants and checks on MIME types and paths.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static String ofGIF() {
        return "image/gif";
    }

    public static String ofWEBP() {
        return "image/webp";
    }

    /** A content:// uri string. */
    public static boolean isContent(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("content://");
    }

    /** An http(s) address. */
    public static boolean isHasHttp(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isHasGif(String mimeType) {
        return mimeType != null && mimeType.toLowerCase().equals("image/gif");
    }

    public static boolean isHasWebp(String mimeType) {
        return mimeType != null && mimeType.toLowerCase().equals("image/webp");
    }

    public static boolean isUrlHasGif(String url) {
        return urlEndsWith(url, ".gif");
    }

    public static boolean isUrlHasWebp(String url) {
        return urlEndsWith(url, ".webp");
    }

    /** Compares the file extension of a path or url, ignoring case and any query string. */
    private static boolean urlEndsWith(String url, String suffix) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        return lower.endsWith(suffix);
    }
}
