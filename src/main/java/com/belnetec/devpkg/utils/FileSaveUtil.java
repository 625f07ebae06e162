/*
 * Writes a bitmap as a JPEG into the shared Pictures collection through MediaStore. It first
 * inserts a row to obtain a content Uri and then streams the compressed image into that Uri. If
 * any write step fails, it deletes the row again so that no empty entry is left behind.
 */
package com.belnetec.devpkg.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 保存文件到系统相册
 */
public class FileSaveUtil {

    /**
     * 保存图片到相册（Pictures 目录）
     *
     * @return 保存后的 Uri 字符串，失败返回 null
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the entry under the Pictures folder of shared storage; this
        // MediaStore column exists from API 29.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 is the top JPEG setting, and a null stream or a false result from
            // compress is handled as a failure, like an exception.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
            return uri.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // This catch also receives exceptions thrown while try-with-resources closes the
            // stream, so a failed close removes the row too.
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
