/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectorEngine, engines the application hands to the picker. */
package com.luck.picture.lib.engine;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Engines the application supplies (through IApp) when the picker is rebuilt after a process
 * restart. Every engine is optional.
 */
public interface PictureSelectorEngine {

    default ImageEngine createImageLoaderEngine() {
        return null;
    }

    default CompressFileEngine createCompressFileEngine() {
        return null;
    }

    default ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    default IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    default UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    default OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return null;
    }
}
