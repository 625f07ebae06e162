/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectionModel, options of a gallery session. */
package com.luck.picture.lib.basic;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the options of a gallery session into a fresh PictureSelectionConfig. The system
 * gallery is a host feature this device does not have, so forResult answers a cancel.
 */
public final class PictureSelectionModel {

    private final PictureSelectionConfig config;
    private final List<LocalMedia> selectedData = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        PictureSelectionConfig.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        PictureSelectionConfig.compressFileEngine = engine;
        config.isCompressEngine = engine != null;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        PictureSelectionConfig.uriToFileTransformEngine = engine;
        config.isSandboxFileEngine = engine != null;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        PictureSelectionConfig.cropFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectLimitTipsListener(OnSelectLimitTipsListener listener) {
        PictureSelectionConfig.onSelectLimitTipsListener = listener;
        return this;
    }

    public PictureSelectionModel setEditMediaInterceptListener(OnMediaEditInterceptListener listener) {
        PictureSelectionConfig.onEditMediaEventListener = listener;
        return this;
    }

    /** 1 single choice, 2 multiple choice. */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setQuerySortOrder(String sortOrder) {
        config.sortOrder = sortOrder;
        return this;
    }

    public PictureSelectionModel setOutputCameraDir(String dir) {
        config.outPutCameraDir = dir;
        return this;
    }

    public PictureSelectionModel setOutputAudioDir(String dir) {
        config.outPutAudioDir = dir;
        return this;
    }

    public PictureSelectionModel setQuerySandboxDir(String dir) {
        config.sandboxDir = dir;
        return this;
    }

    public PictureSelectionModel isDisplayTimeAxis(boolean value) {
        config.isDisplayTimeAxis = value;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean value) {
        config.isPageStrategy = value;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean value) {
        config.isDisplayCamera = value;
        return this;
    }

    public PictureSelectionModel isOpenClickSound(boolean value) {
        config.isOpenClickSound = value;
        return this;
    }

    /** MIME types that skip cropping. */
    public PictureSelectionModel setSkipCropMimeType(String... mimeTypes) {
        config.skipCropList = new ArrayList<>(Arrays.asList(mimeTypes));
        return this;
    }

    public PictureSelectionModel isFastSlidingSelect(boolean value) {
        config.isFastSlidingSelect = value;
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean value) {
        config.isWithVideoImage = value;
        return this;
    }

    public PictureSelectionModel isPreviewFullScreenMode(boolean value) {
        config.isPreviewFullScreenMode = value;
        return this;
    }

    public PictureSelectionModel isPreviewZoomEffect(boolean value) {
        config.isPreviewZoomEffect = value;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean value) {
        config.isEnablePreviewImage = value;
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean value) {
        config.isEnablePreviewVideo = value;
        return this;
    }

    public PictureSelectionModel isPreviewAudio(boolean value) {
        config.isEnablePreviewAudio = value;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean value) {
        config.isMaxSelectEnabledMask = value;
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean value) {
        config.isDirectReturnSingle = value;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /** -1 none, 1 alpha, 2 slide in from bottom. */
    public PictureSelectionModel setRecyclerAnimationMode(int animationMode) {
        config.animationMode = animationMode;
        return this;
    }

    public PictureSelectionModel isGif(boolean value) {
        config.isGif = value;
        return this;
    }

    /** Items shown as already chosen. */
    public PictureSelectionModel setSelectedData(List<LocalMedia> list) {
        selectedData.clear();
        if (list != null) {
            selectedData.addAll(list);
        }
        return this;
    }

    /**
     * Opens the gallery and answers through listener. There is no system gallery here, so the
     * listener hears a cancel on the main thread.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionConfig.onResultCallListener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onCancel);
        }
    }
}
