/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): CompressFileEngine, compresses picked files. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * Compresses each source and answers source path and compressed path through call.
 */
public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
