/*
 * Clears the app's internal and external cache directories, deletes a named database, and measures
 * and formats storage sizes. Both clean methods pass their directory to one recursive helper that
 * empties it depth first. getFolderSize walks a tree the same way and sums file lengths, and
 * getFormatSize turns such a byte count into short text. No state is kept between calls.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理
 */
public class FileCacheUtil {

    /**
     * 清除内部缓存目录
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesInDir(context.getCacheDir());
    }

    /**
     * 清除外部缓存目录
     */
    public static void cleanExternalCache(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, and the helper
        // returns at once on null.
        deleteFilesInDir(context.getExternalCacheDir());
    }

    /**
     * 删除数据库
     */
    public static void cleanDatabaseByName(Context context, String dbName) {
        context.deleteDatabase(dbName);
    }

    /**
     * 目录大小（字节），目录为空或不存在时为 0
     */
    public static long getFolderSize(File file) {
        // A null or missing path counts as 0, and a plain file gives its own length, so a single
        // file can be measured as well as a directory.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be read, and that subtree then adds 0
        // instead of failing.
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化大小，如 0K、12.5KB、3.2MB
     */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        // Below 1024 bytes the result is "0K", with the unit "K" rather than "KB"; for example,
        // 512 bytes gives kb 0.5, which returns "0K".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // setScale(2) always keeps two decimals, so 12800 bytes gives kb 12.5 and returns
            // "12.50KB".
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    /**
     * Empties dir recursively but keeps dir itself; delete results are ignored, so files that fail
     * to delete are skipped silently.
     */
    private static void deleteFilesInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first because File.delete does not remove a directory that still has
                // entries.
                deleteFilesInDir(file);
            }
            file.delete();
        }
    }
}
