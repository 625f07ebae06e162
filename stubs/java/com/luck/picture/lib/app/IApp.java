/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): IApp, the application as the picker sees it. */
package com.luck.picture.lib.app;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

/**
 * Implemented by the application: its context and the engines for the picker.
 */
public interface IApp {

    Context getAppContext();

    PictureSelectorEngine getPictureSelectorEngine();
}
