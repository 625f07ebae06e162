package com.belnetec.picture.lib.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Directories inside the app's own storage where picked, shot, recorded, cropped and compressed
 * files are written. Each one is created when missing.
 */
public class FileUtils {

    /**
     * General working directory of the picker: crop and compression output, transcoded videos.
     */
    public static String getSandboxPath(Context context) {
        return getDir(context, "Sandbox");
    }

    /**
     * Where photos and videos taken with the camera go.
     */
    public static String getSandboxCameraOutputPath(Context context) {
        return getDir(context, Environment.DIRECTORY_DCIM);
    }

    /**
     * Where recorded audio goes.
     */
    public static String getSandboxAudioOutputPath(Context context) {
        return getDir(context, Environment.DIRECTORY_MUSIC);
    }

    /**
     * A folder of the app-specific external files directory, or of the internal files directory
     * when no external storage is mounted. Ends with a separator.
     */
    private static String getDir(Context context, String name) {
        File root = context.getExternalFilesDir("");
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
