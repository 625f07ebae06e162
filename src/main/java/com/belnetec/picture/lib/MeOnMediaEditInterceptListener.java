/*
 * When the picker asks to edit an item, builds an input Uri from the item's path and a new output
 * file in the sandbox folder, then starts CropActivity with them under uCrop's keys. CropActivity
 * writes the crop and answers to the picker's fragment, which gets it under the picker's
 * requestCode.
 */
package com.belnetec.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belnetec.picture.lib.crop.CropActivity;
import com.belnetec.picture.lib.util.FileUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Editing an item in the picker opens the app's crop screen; the cropped file comes back to the
 * picker's fragment under requestCode.
 */
public class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        // A fragment with no context cannot build the paths or the Intent, so nothing is started
        // and the picker gets no result.
        if (fragment.getContext() == null) {
            return;
        }
        String path = currentLocalMedia.getAvailablePath();
        // Content and http(s) paths are already Uri strings; any other path is taken as a file on
        // disk.
        Uri inputUri = PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)
                ? Uri.parse(path) : Uri.fromFile(new File(path));
        // Each edit gets a new file named by DateUtils with the "CROP_" prefix, so a crop does not
        // overwrite the source.
        Uri outputUri = Uri.fromFile(new File(FileUtils.getSandboxPath(fragment.getContext()),
                DateUtils.getCreateFileName("CROP_") + ".jpg"));
        Bundle bundle = new Bundle();
        bundle.putParcelable(UCrop.EXTRA_INPUT_URI, inputUri);
        bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, outputUri);
        Intent intent = new Intent(fragment.getContext(), CropActivity.class);
        intent.putExtras(bundle);
        // The result goes to this fragment's onActivityResult, not to the hosting activity's.
        fragment.startActivityForResult(intent, requestCode);
    }
}
