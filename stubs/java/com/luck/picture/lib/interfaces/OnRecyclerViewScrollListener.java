/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnRecyclerViewScrollListener, list scroll events. */
package com.luck.picture.lib.interfaces;

/**
 * Scroll offsets and scroll state changes of a list.
 */
public interface OnRecyclerViewScrollListener {

    void onScrolled(int dx, int dy);

    void onScrollStateChanged(int state);
}
