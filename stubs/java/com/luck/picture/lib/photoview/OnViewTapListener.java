/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnViewTapListener, taps on a PhotoView. */
package com.luck.picture.lib.photoview;

import android.view.View;

/**
 * A single tap on the view at x, y (view coordinates).
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
