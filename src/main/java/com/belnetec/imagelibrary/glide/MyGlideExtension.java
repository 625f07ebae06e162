/*
 * Applies the shared default drawable as placeholder and error, plus circle crop, to any Glide
 * options object and returns the result for chaining.
 */
package com.belnetec.imagelibrary.glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.belnetec.imagelibrary.config.ImageConfig;

public class MyGlideExtension {

    private MyGlideExtension() {
    }

    public static BaseRequestOptions<?> injectOptions(BaseRequestOptions<?> options) {
        return options.placeholder(ImageConfig.getDefaultConfig().getErrorId()).error(ImageConfig.getDefaultConfig().getErrorId()).circleCrop();
    }

}
