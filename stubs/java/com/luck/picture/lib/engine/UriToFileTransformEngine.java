/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): UriToFileTransformEngine, copies content uris into the app sandbox. */
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Copies srcPath (usually a content uri) to a file the app owns and answers its path.
 */
public interface UriToFileTransformEngine {
    void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call);
}
