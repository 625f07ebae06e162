/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): Crop, reads the result a crop screen returns. */
package com.luck.picture.lib.config;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Reads the output of a crop screen from its result intent.
 */
public final class Crop {

    public static final String EXTRA_OUTPUT_URI = MediaStore.EXTRA_OUTPUT;
    public static final String EXTRA_UCROP_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_CUSTOM_EXTRA_DATA = "customExtraData";

    private Crop() {
    }

    /** The cropped file, under "output" or else under the uCrop output key. */
    public static Uri getOutput(Intent intent) {
        Uri uri = intent.getParcelableExtra(EXTRA_OUTPUT_URI);
        if (uri == null) {
            uri = intent.getParcelableExtra(EXTRA_UCROP_OUTPUT_URI);
        }
        return uri;
    }

    public static int getOutputImageWidth(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_WIDTH, -1);
    }

    public static int getOutputImageHeight(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, -1);
    }

    public static int getOutputImageOffsetX(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_OFFSET_X, 0);
    }

    public static int getOutputImageOffsetY(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_OFFSET_Y, 0);
    }

    public static float getOutputCropAspectRatio(Intent intent) {
        return intent.getFloatExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, 0f);
    }

    public static String getOutputCustomExtraData(Intent intent) {
        return intent.getStringExtra(EXTRA_CUSTOM_EXTRA_DATA);
    }
}
