/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): IBridgeLoaderFactory, makes a custom media loader. */
package com.luck.picture.lib.basic;

import com.luck.picture.lib.loader.IBridgeMediaLoader;

/**
 * Makes the media loader the picker uses instead of the built-in one.
 */
public interface IBridgeLoaderFactory {
    IBridgeMediaLoader onCreateLoader();
}
