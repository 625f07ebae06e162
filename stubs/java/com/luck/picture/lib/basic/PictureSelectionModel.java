/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectionModel, options of a gallery session; forResult lists the media the loaders find in a plain dialog. */
package com.luck.picture.lib.basic;

import android.app.AlertDialog;
import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import com.luck.picture.lib.loader.LocalMediaLoader;
import com.luck.picture.lib.loader.LocalMediaPageLoader;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the options of a gallery session into a fresh PictureSelectionConfig. forResult shows
 * what the media loaders find (MediaStore, then the sandbox directory) as a list of file names to
 * tick, up to the maximum, and answers the ticked items or a cancel.
 */
public final class PictureSelectionModel {

    private final Context context;
    private final PictureSelectionConfig config;
    private final List<LocalMedia> selectedData = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        context = selector.getContext();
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

    /**
     * The dialog in forResult uses none of the display, preview, animation or sound flags stored
     * by these setters. In PictureSelector they shape the gallery grid and preview screens.
     */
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
     * Opens the gallery and answers through listener on the main thread: the ticked items on
     * confirm, a cancel on cancel/back or when the loaders find nothing.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionConfig.onResultCallListener = listener;
        if (listener == null) {
            return;
        }
        IBridgeMediaLoader loader = PictureSelectionConfig.loaderFactory != null
                ? PictureSelectionConfig.loaderFactory.onCreateLoader()
                : config.isPageStrategy ? new LocalMediaPageLoader() : new LocalMediaLoader();
        loader.initConfig(context, config);
        // Only one page of config.pageSize items is fetched, starting at page 1, and sandbox items
        // are appended after it. PictureSelector loads further pages as its gallery scrolls.
        loader.loadPageMediaData(IBridgeMediaLoader.ALL_BUCKET_ID, 1, config.pageSize, (stored, hasMore) ->
                loader.loadOnlyInAppDirAllMedia(sandbox -> {
                    List<LocalMedia> media = new ArrayList<>(stored);
                    if (sandbox != null) {
                        media.addAll(sandbox.getData());
                    }
                    // When nothing is found, the stub reports a cancel. PictureSelector instead
                    // opens its gallery with an empty state.
                    if (media.isEmpty()) {
                        listener.onCancel();
                    } else {
                        showList(media, listener);
                    }
                }));
    }

    /** One row per item, the already chosen ones ticked; single choice allows one. */
    private void showList(List<LocalMedia> media, OnResultCallbackListener<LocalMedia> listener) {
        int max = config.selectionMode == 1 ? 1 : config.maxSelectNum;
        String[] names = new String[media.size()];
        boolean[] ticked = new boolean[media.size()];
        int[] count = {0};
        for (int i = 0; i < media.size(); i++) {
            LocalMedia item = media.get(i);
            names[i] = item.getFileName();
            for (LocalMedia chosen : selectedData) {
                if (item.getPath().equals(chosen.getPath()) || item.getPath().equals(chosen.getRealPath())) {
                    ticked[i] = true;
                    count[0]++;
                    break;
                }
            }
        }
        new AlertDialog.Builder(context)
                .setMultiChoiceItems(names, ticked, (dialog, which, isChecked) -> {
                    if (isChecked && count[0] >= max) {
                        ticked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        if (PictureSelectionConfig.onSelectLimitTipsListener != null) {
                            PictureSelectionConfig.onSelectLimitTipsListener.onSelectLimitTips(context, config, 1);
                        }
                        return;
                    }
                    count[0] += isChecked ? 1 : -1;
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<LocalMedia> result = new ArrayList<>();
                    for (int i = 0; i < media.size(); i++) {
                        if (ticked[i]) {
                            result.add(withSize(media.get(i)));
                        }
                    }
                    listener.onResult(result);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    /** Reads width and height from the file when the loader left them unset. */
    private LocalMedia withSize(LocalMedia item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0) {
            MediaExtraInfo info = PictureMimeType.isHasVideo(item.getMimeType())
                    ? MediaUtils.getVideoSize(context, item.getPath())
                    : MediaUtils.getImageSize(context, item.getPath());
            item.setWidth(info.getWidth());
            item.setHeight(info.getHeight());
        }
        return item;
    }
}
