/* Stand-in for PictureSelector's unserved uCrop fork (io.github.lucksiege:ucrop, package com.yalantis.ucrop): UCropImageEngine, image loader of the crop screen. */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads images for the crop screen: into a view, or as a bitmap no larger than maxWidth x
 * maxHeight (null on failure).
 */
public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
