/* Stand-in for PictureSelector's unserved uCrop fork (io.github.lucksiege:ucrop, package com.yalantis.ucrop): UCropDevelopConfig, process-wide crop settings. */
package com.yalantis.ucrop;

/**
 * The image engine the crop screen loads with.
 */
public final class UCropDevelopConfig {

    public static UCropImageEngine imageEngine;

    private UCropDevelopConfig() {
    }
}
