/* Stand-in for PictureSelector's unserved uCrop fork (io.github.lucksiege:ucrop, package com.yalantis.ucrop): UCrop, crop request keys and options. */
package com.yalantis.ucrop;

import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Intent keys of a crop request and its Options.
 */
public final class UCrop {

    public static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";

    private UCrop() {
    }

    /**
     * Options of a crop screen, kept in a bundle under EXTRA_PREFIX keys (getOptionBundle()).
     */
    public static class Options {

        public static final String EXTRA_COMPRESSION_FORMAT_NAME = EXTRA_PREFIX + ".CompressionFormatName";
        public static final String EXTRA_COMPRESSION_QUALITY = EXTRA_PREFIX + ".CompressionQuality";
        public static final String EXTRA_CROP_TOTAL_DATA_SOURCE = EXTRA_PREFIX + ".CropTotalDataSource";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        public static final String EXTRA_SHOW_CROP_FRAME = EXTRA_PREFIX + ".ShowCropFrame";
        public static final String EXTRA_SHOW_CROP_GRID = EXTRA_PREFIX + ".ShowCropGrid";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = EXTRA_PREFIX + ".CircleDimmedLayer";
        public static final String EXTRA_DIMMED_LAYER_COLOR = EXTRA_PREFIX + ".DimmedLayerColor";
        public static final String EXTRA_MAX_SCALE_MULTIPLIER = EXTRA_PREFIX + ".MaxScaleMultiplier";
        public static final String EXTRA_MULTIPLE_ASPECT_RATIO = EXTRA_PREFIX + ".MultipleAspectRatio";
        public static final String EXTRA_CROP_OUTPUT_DIR = EXTRA_PREFIX + ".CropOutputDir";
        public static final String EXTRA_CROP_DRAG_CENTER = EXTRA_PREFIX + ".CropDragSmoothToCenter";
        public static final String EXTRA_CROP_FORBID_GIF_WEBP = EXTRA_PREFIX + ".ForbidCropGifWebp";
        public static final String EXTRA_CROP_FORBID_SKIP = EXTRA_PREFIX + ".ForbidSkipCrop";
        public static final String EXTRA_ROOT_VIEW_BACKGROUND_COLOR = EXTRA_PREFIX + ".RootViewBackgroundColor";

        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        /** The user may change the crop frame's ratio. */
        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            mOptionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle);
        }

        /** Colour of the area outside the crop frame. */
        public void setDimmedLayerColor(int color) {
            mOptionBundle.putInt(EXTRA_DIMMED_LAYER_COLOR, color);
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
            mOptionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, maxScaleMultiplier);
        }

        /** Fixed crop ratio x:y. */
        public void withAspectRatio(float x, float y) {
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /** The ratios offered when several images are cropped in turn. */
        public void setMultipleCropAspectRatio(AspectRatio... aspectRatio) {
            mOptionBundle.putParcelableArrayList(EXTRA_MULTIPLE_ASPECT_RATIO, new ArrayList<>(Arrays.asList(aspectRatio)));
        }

        /** Directory the cropped files go to. */
        public void setCropOutputPathDir(String dir) {
            mOptionBundle.putString(EXTRA_CROP_OUTPUT_DIR, dir);
        }

        /** The image glides back to the frame's centre after a drag. */
        public void isCropDragSmoothToCenter(boolean isCropDragSmoothToCenter) {
            mOptionBundle.putBoolean(EXTRA_CROP_DRAG_CENTER, isCropDragSmoothToCenter);
        }

        /** GIF and WebP images are not cropped. */
        public void isForbidCropGifWebp(boolean isForbidCropGifWebp) {
            mOptionBundle.putBoolean(EXTRA_CROP_FORBID_GIF_WEBP, isForbidCropGifWebp);
        }

        /** With several images, none may be skipped. */
        public void isForbidSkipMultipleCrop(boolean isForbidSkipCrop) {
            mOptionBundle.putBoolean(EXTRA_CROP_FORBID_SKIP, isForbidSkipCrop);
        }

        public void setRootViewBackgroundColor(int color) {
            mOptionBundle.putInt(EXTRA_ROOT_VIEW_BACKGROUND_COLOR, color);
        }
    }
}
