package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

/**
 * 媒体文件类型
 */
public class MediaFileTool {

    /**
     * 图片格式，如 image/png 为 png；无法识别时为 jpeg
     */
    public static String getImgFormat(String mimeType) {
        if (TextUtils.isEmpty(mimeType) || !mimeType.contains("/")) {
            return "jpeg";
        }
        return mimeType.substring(mimeType.indexOf('/') + 1).toLowerCase();
    }

    /**
     * 文件后缀，如 image/png 为 .png，image/jpeg 为 .jpg，video/mp4 为 .mp4
     */
    public static String getLastImgSuffix(String mimeType) {
        String format = getImgFormat(mimeType);
        if ("jpeg".equals(format)) {
            return ".jpg";
        }
        return "." + format;
    }
}
