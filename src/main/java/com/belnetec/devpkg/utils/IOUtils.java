/*
 * Closes a resource while swallowing any failure, and makes sure a directory path exists.
 */
package com.belnetec.devpkg.utils;

import java.io.Closeable;
import java.io.File;

/**
 * IO 工具
 */
public class IOUtils {

    /**
     * 关闭，忽略异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 创建目录（含父目录）
     *
     * @return 目录存在或创建成功
     */
    public static boolean createFolder(String folder) {
        File file = new File(folder);
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists; if the path exists as a plain file, both checks are false.
        return file.isDirectory() || file.mkdirs();
    }
}
