/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnRecyclerViewPreloadMoreListener, load-more trigger. */
package com.luck.picture.lib.interfaces;

/**
 * Called when a list scrolls close enough to its end to load the next page.
 */
public interface OnRecyclerViewPreloadMoreListener {
    void onRecyclerViewPreloadMore();
}
