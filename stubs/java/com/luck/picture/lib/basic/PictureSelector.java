/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelector, entry point of the picker. */
package com.luck.picture.lib.basic;

import android.content.Context;

/**
 * Starts a gallery, camera or preview session for a context.
 */
public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    Context getContext() {
        return context;
    }

    /** A gallery of chooseMode (SelectMimeType). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /** The system camera for chooseMode (SelectMimeType). */
    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(this, chooseMode);
    }

    /** A full-screen preview of given media. */
    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(this);
    }
}
