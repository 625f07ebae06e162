/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectionCameraModel, options of a camera session. */
package com.luck.picture.lib.basic;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the options of a camera session into a fresh PictureSelectionConfig. This device
 * cannot capture, so forResult answers a cancel.
 */
public final class PictureSelectionCameraModel {

    private final PictureSelectionConfig config;
    private final List<LocalMedia> selectedData = new ArrayList<>();

    PictureSelectionCameraModel(PictureSelector selector, int chooseMode) {
        config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
        config.isOnlyCamera = true;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        PictureSelectionConfig.compressFileEngine = engine;
        config.isCompressEngine = engine != null;
        return this;
    }

    public PictureSelectionCameraModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        PictureSelectionConfig.uriToFileTransformEngine = engine;
        config.isSandboxFileEngine = engine != null;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(CropFileEngine engine) {
        PictureSelectionConfig.cropFileEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setOutputAudioDir(String dir) {
        config.outPutAudioDir = dir;
        return this;
    }

    /** Items shown as already chosen. */
    public PictureSelectionCameraModel setSelectedData(List<LocalMedia> list) {
        selectedData.clear();
        if (list != null) {
            selectedData.addAll(list);
        }
        return this;
    }

    /**
     * Opens the camera and answers through listener. This device cannot capture, so the listener
     * hears a cancel on the main thread.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionConfig.onResultCallListener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onCancel);
        }
    }
}
