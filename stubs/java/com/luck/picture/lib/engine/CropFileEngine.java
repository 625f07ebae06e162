/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): CropFileEngine, opens a crop screen. */
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Opens a crop screen for srcUri writing to destinationUri; the result comes back to fragment
 * under requestCode.
 */
public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
