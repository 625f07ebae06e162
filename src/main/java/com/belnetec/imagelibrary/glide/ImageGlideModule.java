package com.belnetec.imagelibrary.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: no manifest modules are read. Glide finds it through
 * com.bumptech.glide.GeneratedAppGlideModuleImpl, which also makes the managers GlideRequests.
 */
public class ImageGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
