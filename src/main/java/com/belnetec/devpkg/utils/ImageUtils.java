/*
 * Reads an image file, recompresses it as a JPEG and returns the bytes as single-line Base64 text.
 */
package com.belnetec.devpkg.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片编码
 */
public class ImageUtils {

    /**
     * 把图片文件压缩为 JPEG 后转为 Base64 字符串，读取失败返回 null
     *
     * @param quality 压缩质量 0-100
     */
    public static String bitmapToString(String path, int quality) {
        // decodeFile returns null for a missing or undecodable file, and the whole image is
        // decoded into memory at full size.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // NO_WRAP leaves out line breaks, so the result is one continuous string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
