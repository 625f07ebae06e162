/* Stand-in for PictureSelector's unserved uCrop fork (io.github.lucksiege:ucrop, package com.yalantis.ucrop): FileUtils, uri checks of the crop screen. */
package com.yalantis.ucrop.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Uri helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** A content:// uri string. */
    public static boolean isContent(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("content://");
    }

    /** The MIME type the content provider gives for uri; null when it gives none. */
    public static String getMimeTypeFromMediaContentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            return context.getContentResolver().getType(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
