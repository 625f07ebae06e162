/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnQueryAlbumListener, result of a one-album query. */
package com.luck.picture.lib.interfaces;

/**
 * Receives one album (null when there is none).
 */
public interface OnQueryAlbumListener<T> {
    void onComplete(T result);
}
