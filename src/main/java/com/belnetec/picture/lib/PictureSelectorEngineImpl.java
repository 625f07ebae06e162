package com.belnetec.picture.lib;

import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;

/**
 * Engines the picker gets back from the application when it is rebuilt after a process restart:
 * the Glide image loader and the image compression. The other engines keep the picker's defaults.
 */
public class PictureSelectorEngineImpl implements PictureSelectorEngine {

    @Override
    public ImageEngine createImageLoaderEngine() {
        return GlideEngine.createGlideEngine();
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return new ImageFileCompressEngine();
    }
}
