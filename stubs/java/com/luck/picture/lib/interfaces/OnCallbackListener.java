/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnCallbackListener, a one-value callback. */
package com.luck.picture.lib.interfaces;

/**
 * Receives one result value.
 */
public interface OnCallbackListener<T> {
    void onCall(T data);
}
