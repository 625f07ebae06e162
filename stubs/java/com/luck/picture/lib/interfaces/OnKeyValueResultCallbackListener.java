/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnKeyValueResultCallbackListener, source path to result path callback. */
package com.luck.picture.lib.interfaces;

/**
 * Receives the result path for one source path (compression, sandbox copy); a null result means
 * the source is used as it is.
 */
public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
