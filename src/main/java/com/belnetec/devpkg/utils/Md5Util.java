/*
 * Computes a file's MD5 digest by streaming the file in fixed-size chunks and writing the 16-byte
 * result as 32 lowercase hex characters.
 */
package com.belnetec.devpkg.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5
 */
public class Md5Util {

    /**
     * 文件内容的 MD5（小写十六进制），读取失败返回 null
     */
    public static String getFileMD5(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reading 8192 bytes at a time keeps memory flat for large files.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Only the len bytes actually read are hashed, which matters for the last, partial
                // chunk.
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads each byte to two digits and prints it unsigned, so 0x0a gives "0a" and
                // -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
