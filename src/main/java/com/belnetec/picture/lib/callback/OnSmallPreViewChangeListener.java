package com.belnetec.picture.lib.callback;

/**
 * The small thumbnail strip of a preview was shown or hidden.
 */
public interface OnSmallPreViewChangeListener {

    /**
     * @param visibilityChange true when the strip is now shown
     */
    void onVisibilityChange(boolean visibilityChange);
}
