/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnQueryAllAlbumListener, result of the album list query. */
package com.luck.picture.lib.interfaces;

import java.util.List;

/**
 * Receives all albums, the all-media album first.
 */
public interface OnQueryAllAlbumListener<T> {
    void onComplete(List<T> result);
}
