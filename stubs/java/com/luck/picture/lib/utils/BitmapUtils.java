/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): BitmapUtils, load size limits. */
package com.luck.picture.lib.utils;

/**
 * Bitmap size helpers.
 */
public final class BitmapUtils {

    /** Largest side a bitmap is decoded to. */
    private static final int MAX_SIDE = 4096;

    private BitmapUtils() {
    }

    /**
     * The size to decode an image of width x height at: unchanged when it fits, otherwise scaled
     * down keeping the ratio so the longer side is MAX_SIDE. Unknown sizes (0 or less) pass
     * through unchanged.
     */
    public static int[] getMaxImageSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{width, height};
        }
        int longer = Math.max(width, height);
        if (longer <= MAX_SIDE) {
            return new int[]{width, height};
        }
        float scale = (float) MAX_SIDE / longer;
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }
}
