/*
 * Opens PictureSelector screens through static helpers: an external preview of a media list, the
 * camera, and the gallery. openCamera and openGallery take an optional Config builder, copy its
 * fields into the selector builder, and hand the picked media to a MeOnResultCallbackListener
 * built from the caller's context, LifecycleModel and Observer. setSelectorStyle builds the
 * gallery's look and stores it in a static field of PictureSelectionConfig rather than passing it
 * to any builder here, so any later selector that reads that field shares it.
 */
package com.belnetec.picture.lib.util;

import android.content.Context;
import android.provider.MediaStore;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.picture.lib.MeOnMediaEditInterceptListener;
import com.belnetec.picture.lib.MeOnResultCallbackListener;
import com.belnetec.picture.lib.MeOnSelectLimitTipsListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DensityUtil;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class PictureUtil {

    public static final String UPLOAD_TAG = "uploadTag";


    /**
     * Opens the list at currentPosition with Glide loading the images; the preview listener does
     * nothing on delete and returns false for every long press.
     */
    public static void startActivityPreview(Context context, int currentPosition, ArrayList<LocalMedia> media) {
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(currentPosition, true, media);
    }

    public static void openCamera(Context context, Config config, LifecycleModel<?> model, Observer<ArrayList<LocalMedia>> observer) {
        // A null config is replaced by a fresh one whose fields keep Java defaults: 0 for the
        // ints, false for the flags and null for the engines and selected list.
        if(config == null){
            config = new Config();
        }

        PictureSelector.create(context)
                .openCamera(config.chooseMode)
                .setCompressEngine(config.compressFileEngine)
                .setSandboxFileEngine(config.sandboxFileEngine)
                .setCropEngine(config.cropFileEngine)
                .setOutputAudioDir(FileUtils.getSandboxAudioOutputPath(context))
                .setSelectedData(config.selectedList)
                .forResult(new MeOnResultCallbackListener(context, model, observer));

    }

    /**
     * Fluent builder: each setter stores one value and returns the same instance so calls can be
     * chained. The fields are package-private and read directly by openCamera and openGallery;
     * isPreviewVideo, isPreviewAudio, maxSelectNum and selectionMode are used only by openGallery.
     */
    public static final class Config {
        int chooseMode;
        CompressFileEngine compressFileEngine;
        CropFileEngine cropFileEngine;
        boolean isPreviewVideo;
        boolean isPreviewAudio;
        int maxSelectNum;
        int selectionMode;
        List<LocalMedia> selectedList;
        UriToFileTransformEngine sandboxFileEngine;


        public Config chooseMode(int chooseMode) {
            this.chooseMode = chooseMode;
            return this;
        }

        public Config selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public Config previewVideo(boolean previewVideo) {
            isPreviewVideo = previewVideo;
            return this;
        }

        public Config previewAudio(boolean previewAudio) {
            isPreviewAudio = previewAudio;
            return this;
        }

        public Config maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public Config selectedList(List<LocalMedia> selectedList) {
            this.selectedList = selectedList;
            return this;
        }

        public Config compressFileEngine(CompressFileEngine compressFileEngine) {
            this.compressFileEngine = compressFileEngine;
            return this;
        }

        public Config cropFileEngine(CropFileEngine cropFileEngine) {
            this.cropFileEngine = cropFileEngine;
            return this;
        }

        public Config sandboxFileEngine(UriToFileTransformEngine sandboxFileEngine) {
            this.sandboxFileEngine = sandboxFileEngine;
            return this;
        }


    }

    public static void openGallery(Context context, Config config, LifecycleModel<?> model, Observer<ArrayList<LocalMedia>> observer) {
        if(config == null){
            config = new Config();
        }
        PictureSelector.create(context)
                .openGallery(config.chooseMode)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(config.compressFileEngine)
                .setSandboxFileEngine(config.sandboxFileEngine)
                .setCropEngine(config.cropFileEngine)
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                .setEditMediaInterceptListener(new MeOnMediaEditInterceptListener())
                .setSelectionMode(config.selectionMode)
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED +" ASC")
                .setOutputCameraDir(config.chooseMode == SelectMimeType.ofAudio() ? FileUtils.getSandboxAudioOutputPath(context) : FileUtils.getSandboxCameraOutputPath(context))
                .setOutputAudioDir(config.chooseMode == SelectMimeType.ofAudio() ? FileUtils.getSandboxAudioOutputPath(context) : FileUtils.getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(config.chooseMode == SelectMimeType.ofAudio() ? FileUtils.getSandboxAudioOutputPath(context) : FileUtils.getSandboxCameraOutputPath(context))
                .isDisplayTimeAxis(true)
                .isPageStrategy(true)
                .isDisplayCamera(true)
                .isOpenClickSound(false)
                .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isPreviewVideo(config.isPreviewVideo)
                .isPreviewAudio(config.isPreviewAudio)
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setMaxSelectNum(config.maxSelectNum)
                .setRecyclerAnimationMode(-1)
                .isGif(true)
                .setSelectedData(config.selectedList)
                .forResult(new MeOnResultCallbackListener(context, model, observer));
    }

    /**
     * Fills one SelectMainStyle with colours, drawables and strings from the library's resources,
     * wraps it in a PictureSelectorStyle and assigns it to the static
     * PictureSelectionConfig.selectorStyle. The context is needed only to resolve colours, strings
     * and dp sizes.
     */
    public static void setSelectorStyle(Context context) {
        PictureSelectionConfig.getInstance();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        boolean numberStyle = true;
        selectMainStyle.setSelectNumberStyle(numberStyle);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.my_picture_wechat_num_selector);
        selectMainStyle.setAdapterSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ResourceWrap.getColor(context, R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(context.getResources().getString(R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // The preview gallery item size is given in pixels, so 52 dp is converted with the device
        // density; at a density of 3 that is about 156 px.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));


        selectMainStyle.setPreviewSelectText(context.getResources().getString(R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);

        selectMainStyle.setPreviewSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));
        // The 6 dp right margin is likewise converted to pixels; the text size on the line above
        // is passed as a plain number.
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));

        selectMainStyle.setSelectBackgroundResources(R.drawable.my_picture_wechat_num_selector);

        selectMainStyle.setSelectText(context.getResources().getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ResourceWrap.getColor(context, R.color.ps_color_white));

        selectMainStyle.setMainListBackgroundColor(ResourceWrap.getColor(context, R.color.ps_color_black));


        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);
        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        pictureSelectorStyle.setSelectMainStyle(selectMainStyle);

        // Assigning the static field replaces any style set earlier for every later reader of it.
        PictureSelectionConfig.selectorStyle = pictureSelectorStyle;
    }


}
