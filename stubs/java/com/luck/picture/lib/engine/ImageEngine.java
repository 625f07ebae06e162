/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): ImageEngine, the picker's image loader. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads images for the picker. Only loadImage(Context, String, ImageView) must be given; the
 * other loads fall back to it.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    default void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        loadImage(context, url, imageView);
    }

    default void loadAlbumCover(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    default void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    default void pauseRequests(Context context) {
    }

    default void resumeRequests(Context context) {
    }
}
