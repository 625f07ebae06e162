/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): ImageCallbackListener, shows a taken picture. */
package com.luck.lib.camerax.listener;

import android.widget.ImageView;

/**
 * Asked to show the taken picture at url in imageView.
 */
public interface ImageCallbackListener {
    void onLoadImage(String url, ImageView imageView);
}
