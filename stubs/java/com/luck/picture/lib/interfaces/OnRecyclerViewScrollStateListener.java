/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnRecyclerViewScrollStateListener, fast or slow scrolling. */
package com.luck.picture.lib.interfaces;

/**
 * Tells when a list starts scrolling fast (image loads may pause) and when it slows down again.
 */
public interface OnRecyclerViewScrollStateListener {

    void onScrollFast();

    void onScrollSlow();
}
