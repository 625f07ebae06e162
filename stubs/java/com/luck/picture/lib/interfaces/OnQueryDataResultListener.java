/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnQueryDataResultListener, result of a media page query. */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/**
 * Receives one page of media and whether more pages follow.
 */
public interface OnQueryDataResultListener<T> {
    void onComplete(ArrayList<T> result, boolean isHasMore);
}
