/*
 * Reads an assets file as UTF-8 text into one string.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 读取 assets 文件
 */
public class AssetsUtil {

    /**
     * 读取文本文件全部内容（去掉换行），失败返回空字符串
     */
    public static String readLine(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            // Line breaks are dropped, so a file with lines "a" and "b" gives "ab". If reading
            // fails partway, the lines read so far are returned.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
