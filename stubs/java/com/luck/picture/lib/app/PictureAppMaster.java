/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureAppMaster, holds the registered IApp. */
package com.luck.picture.lib.app;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

/**
 * Process-wide holder of the application's IApp.
 */
public final class PictureAppMaster implements IApp {

    private static final PictureAppMaster INSTANCE = new PictureAppMaster();
    private IApp app;

    private PictureAppMaster() {
    }

    public static PictureAppMaster getInstance() {
        return INSTANCE;
    }

    public void setApp(IApp app) {
        this.app = app;
    }

    public IApp getApp() {
        return app;
    }

    @Override
    public Context getAppContext() {
        return app != null ? app.getAppContext() : null;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return app != null ? app.getPictureSelectorEngine() : null;
    }
}
