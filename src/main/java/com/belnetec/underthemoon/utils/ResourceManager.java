/*
 * Lets an Activity or Fragment pick one image or video, prepare it and upload it through a
 * Week8ViewModel. upLoadResource opens a PictureSelectorDialog. A picked video is re-encoded into
 * the sandbox when it is larger than 512 KB and is then uploaded according to the UploadPhotoTag's
 * operation scene. A picked image is sent to CropActivity with the tag parceled under the
 * "uploadTag" key. The launcher from createActivityResultLauncher recognises results by that same
 * key, copies the crop output onto the items in SelectedManager's shared selection, compresses
 * them and routes the first item by the same scenes. UCropDevelopConfig.imageEngine is static and
 * shared, so it is installed at most once.
 */
package com.belnetec.underthemoon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.common.utils.ImageLoaderUtils;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.IContainer;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.crop.CropActivity;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.picture.lib.engine.ImageCompressEngine;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.underthemoon.viewmodel.ResourceViewModel;
import com.hw.videoprocessor.VideoProcessor;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.UCropImageEngine;
import com.yalantis.ucrop.model.AspectRatio;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResourceManager {

    private static final String TAG = "ResourceManager";

    /**
     * Receives every activity result whose data has no "uploadTag" parcelable, so a single
     * launcher can serve crop and non-crop launches.
     */
    public interface OnActivityResultListener{
     void onActivityResult(ActivityResult activityResult);
    }

    /**
     * Takes over from the built-in upload routing after a crop, receiving the tag that went into
     * the crop screen and the compressed media list.
     */
    public interface OnCropListener {
        void onCrop(UploadPhotoTag uploadPhotoTag, ArrayList<LocalMedia> result);
    }

    /**
     * Defaults both display flags to true; a null fm is resolved from the container in the
     * overload below.
     */
    public static void upLoadResource(IContainer  iContainer, UploadPhotoTag uploadPhotoTag, FragmentManager fm){
        upLoadResource(iContainer, true, true, uploadPhotoTag, fm);
    }

    /**
     * 图片选择并上传
     * @param iContainer       在哪个Activity或Fragment里面展示
     * @param isDisplayCamera  是否显示拍照入口
     * @param uploadPhotoTag   携带选择图片的信息
     * @param fm               FragmentManager
     */
    public static void upLoadResource(IContainer  iContainer, boolean isDisplayCamera, boolean isDisplayGif,
                                      UploadPhotoTag uploadPhotoTag, FragmentManager fm){
        // Only a BaseMvvmActivity or a Fragment container is accepted; any other IContainer
        // returns without showing a dialog. A null fm falls back to the activity's support manager
        // or the fragment's child manager.
        Context context = null;
        if(iContainer instanceof BaseMvvmActivity){
            BaseMvvmActivity baseMvvmActivity = ((BaseMvvmActivity) iContainer);
            context = baseMvvmActivity;
            if(fm == null) fm = baseMvvmActivity.getSupportFragmentManager();
        }else if(iContainer instanceof Fragment){
            Fragment fragment = ((Fragment) iContainer);
            // A fragment that is not attached yields a null context, which the check below turns
            // into a logged early return.
            context = fragment.getContext();
            if(fm == null) fm = fragment.getChildFragmentManager();
        }else{
            return;
        }
        if(context == null){
            LogUtil.e(TAG, "上下文不能为空");
            return;
        }
        // With maxSelectNum 1, selectionMode 1 and isDirectReturnSingle, the dialog returns as
        // soon as one item is picked.
        PictureSelectionConfig selectionConfig = ImageRecyclerView.createDefaultConfig(false);
        selectionConfig.chooseMode = SelectMimeType.ofImage();
        selectionConfig.maxSelectNum = 1;
        selectionConfig.isDisplayCamera = isDisplayCamera;
        // 150 * 1024 * 1024 = 157,286,400 is the size limit; the duration bounds work out to 5 *
        // 1000 = 5000 and 1 * 60 * 1000 = 60000 in whatever unit the selector config uses.
        selectionConfig.selectMaxFileSize = 150 * 1024 * 1024;
        selectionConfig.selectMinDurationSecond = 5 * 1000;
        selectionConfig.selectMaxDurationSecond = 1 * 60 * 1000;
        // single selection
        selectionConfig.selectionMode = 1;
        selectionConfig.isDirectReturnSingle = true;

        // Effectively final copy so that the lambda and the anonymous classes inside it can
        // capture the context.
        Context finalContext = context;
        PictureSelectorDialog pictureSelectorDialog =
                PictureSelectorDialog.newInstance(selectionConfig, (dialog, localMedias) -> {
            // The dialog is dismissed before anything else; a null or empty selection then ends
            // the callback with no further action.
            if(dialog != null){
                dialog.dismiss();
            }
            if(localMedias != null && localMedias.size() > 0){
                // Only the first item is used, which matches the single-selection config above.
                LocalMedia localMedia = localMedias.get(0);
                    if(PictureMimeType.isHasVideo(localMedia.getMimeType())){
                        // A video needs both a tag and a Week8ViewModel to upload into; if either
                        // is missing, the pick is dropped silently.
                        if(uploadPhotoTag == null){
                            return;
                        }
                        Week8ViewModel week8ViewModel = null;
                        if(iContainer instanceof AppCompatActivity){
                            week8ViewModel = Week8ViewModel.getWeek8ViewModel((AppCompatActivity) iContainer);
                        }else if(iContainer instanceof Fragment){
                            week8ViewModel = Week8ViewModel.getWeek8ViewModel((Fragment) iContainer);
                        }
                        if(week8ViewModel == null){
                            return;
                        }
                        Week8ViewModel finalWeek8ViewModel = week8ViewModel;
                        // The size check and the optional re-encoding run inside map, so the
                        // lifecycle and threading transformers composed below apply to that work.
                        Observable.just(localMedia).map(new Function<LocalMedia, String>() {
                            @Override
                            public String apply(LocalMedia localMedia) throws Exception {
                                String path;
                                // Files up to 512 * 1024 = 524,288 bytes are uploaded from their
                                // available path as they are. For example, a 400 KB clip is kept,
                                // while a 2 MB clip is re-encoded.
                                if(localMedia.getSize() <= 512 * 1024) {
                                    path = localMedia.getAvailablePath();
                                }else {
                                    // Larger clips are read from their original path and written
                                    // to a timestamped .mp4 in the sandbox. That output path is
                                    // the upload path, and the loading dialog is shown first.
                                    Uri originUri = Uri.parse(localMedia.getPath());
                                    String fileName = DateUtils.getCreateFileName("Video_Process") + ".mp4";
                                    String mOutputPath = FileUtils.getSandboxPath(finalContext);
                                    File destFile = new File(mOutputPath, fileName);
                                    if (finalWeek8ViewModel != null) {
                                        finalWeek8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                                    }
                                    path = destFile.getAbsolutePath();
                                    VideoProcessor.processor(AppUtils.getApp())
                                            .input(originUri)
                                            .output(path)
                                            .process();
                                }
                                return path;
                            }
                        }).compose(RxHelper.lifecycle(week8ViewModel.getLifecycleModel()))
                                .compose(RxHelper.flowableIO2Main())
                                .doOnError(throwable -> finalWeek8ViewModel.dismissDialogView())
                                .subscribe(new HttpRxObserver<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // The loading dialog is closed here on success and in doOnError on
                                // failure; for small files it was never opened.
                                if(finalWeek8ViewModel != null) {
                                    finalWeek8ViewModel.dismissDialogView();
                                }

                                // A null scene becomes "" because a switch on a null String throws
                                // a NullPointerException; "" falls through to the default upload.
                                String operationScene = uploadPhotoTag.getOperationScene();
                                if(operationScene == null) operationScene = "";
                                String availablePath = !TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getAvailablePath();
                                switch (operationScene){
                                    // Both resource scenes call ResourceViewModel.addUserResource
                                    // with 2 as the type argument (the image path below passes
                                    // -1), and an empty extra becomes "normal". With any other
                                    // view model type, nothing is uploaded.
                                    case "addUserResource":
                                    case "replaceResource":
                                        String uploadSceneTag = uploadPhotoTag.getExtra();
                                        String sceneType = uploadPhotoTag.getUploadSceneType();
                                        if(finalWeek8ViewModel instanceof ResourceViewModel){
                                            ((ResourceViewModel) finalWeek8ViewModel).addUserResource(
                                                    uploadPhotoTag.getOriginalPath(),
                                                    uploadPhotoTag.getUploadTag(),
                                                    true,
                                                    uploadPhotoTag.isBurnAfterReading(),
                                                    2,
                                                    data,
                                                    sceneType,
                                                    TextUtils.isEmpty(uploadSceneTag) ? "normal" : uploadSceneTag);
                                        }
                                        break;
                                    // For the avatar scene, updateUserAvatar is called with the
                                    // possibly re-encoded video path.
                                    case "RE_UPLOAD_AVATAR":
                                        finalWeek8ViewModel.updateUserAvatar(uploadPhotoTag.getUploadTag(), data, false);
                                        break;
                                    // Any other scene, "" included, uploads through upLoadPic with
                                    // the tag's scene type, upload tag, original path and
                                    // burn-after-reading flag.
                                    default:
                                        finalWeek8ViewModel.upLoadPic(uploadPhotoTag.getUploadSceneType(),
                                                uploadPhotoTag.getUploadTag(), uploadPhotoTag.getOriginalPath(),
                                                uploadPhotoTag.isBurnAfterReading(), data);
                                        break;
                                }
                            }
                        });
                    }else{
                        // Image branch: content and http paths are parsed as URIs, while plain
                        // file paths are wrapped with Uri.fromFile so that the crop screen gets a
                        // usable input URI.
                        String availablePath = localMedia.getAvailablePath();
                        Uri sourceUri;
                        if(PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) {
                            sourceUri = Uri.parse(availablePath);
                        } else {
                            sourceUri = Uri.fromFile(new File(availablePath));
                        }

                        // The crop output is a timestamped .webp file in the sandbox, which
                        // matches the WEBP compression format put into the bundle below.
                        String fileName = DateUtils.getCreateFileName("CROP_") + ".webp";
                        String mOutputPath = FileUtils.getSandboxPath(finalContext);
                        Uri destinationUri = Uri.fromFile(new File(mOutputPath, fileName));
                        // Every selected path is passed as the crop data source; under single
                        // selection this list holds exactly one entry.
                        ArrayList<String> dataSource = new ArrayList<>();
                        for(int i = 0; i < localMedias.size(); i++){
                            dataSource.add(localMedias.get(i).getAvailablePath());
                        }
                        // The crop frame is fixed at 3:4. Freestyle cropping is off and the bottom
                        // controls are hidden. The same ratio is set both as the single aspect
                        // ratio and as the multi-crop ratio.
                        UCrop.Options options = new UCrop.Options();
                        {
                            // 是否显示uCrop工具栏，默认不显示
                            options.setHideBottomControls(true);
                            // 是否能调整裁剪框
                            options.setFreeStyleCropEnabled(false);
                            options.setShowCropFrame(true);
                            options.setShowCropGrid(false);
                            options.setCircleDimmedLayer(false);

                            int height = localMedia.getHeight();
                            int width = localMedia.getWidth();

                            AspectRatio aspectRatio = new AspectRatio("", 3, 4);
                            options.withAspectRatio(aspectRatio.getAspectRatioX(), aspectRatio.getAspectRatioY());
                            options.setMultipleCropAspectRatio(aspectRatio);
                            options.setCropOutputPathDir(FileUtils.getSandboxPath(AppUtils.getApp()));
                            options.isCropDragSmoothToCenter(false);
                            options.isForbidCropGifWebp(false);
                            options.isForbidSkipMultipleCrop(false);
                            // Raises the zoom limit to a multiplier of 100.
                            options.setMaxScaleMultiplier(100);

                            options.setDimmedLayerColor(Color.parseColor("#80000000"));
                            options.setRootViewBackgroundColor(Color.parseColor("#333333"));
                        }

                        Bundle bundle = new Bundle();
                        // The source width and height are stored on the tag before it goes into
                        // the bundle, so the copy sent to the crop screen carries them.
                        if(uploadPhotoTag != null) {
                            uploadPhotoTag.setImageWidth(localMedia.getWidth());
                            uploadPhotoTag.setImageHeight(localMedia.getHeight());
                        }

                        // Raw uCrop extra keys set WEBP output at quality 60, the input and output
                        // URIs and the data source. "uploadTag" is the key that
                        // createActivityResultLauncher checks for in the result. The options
                        // bundle is merged last, so any key it shares with these overwrites them.
                        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.WEBP.name());
                        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 60);
                        bundle.putParcelable("uploadTag", uploadPhotoTag);
                        bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                        bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                        bundle.putStringArrayList("com.yalantis.ucrop.CropTotalDataSource", dataSource);
                        bundle.putAll(options.getOptionBundle());

                        Intent intent = new Intent(finalContext, CropActivity.class);
                        intent.putExtras(bundle);

                        // The static image engine is installed only when none is set; later calls
                        // keep the engine that is already there.
                        if(UCropDevelopConfig.imageEngine == null){
                            UCropDevelopConfig.imageEngine = new UCropImageEngine() {
                                @Override
                                public void loadImage(Context context, String url, ImageView imageView) {
                                    // Requests whose context fails assertValidRequest are ignored;
                                    // in the bitmap variant, the callback is then never called.
                                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                                        return;
                                    }
                                    GlideApi.with(imageView).load(url).into(imageView);
                                }

                                @Override
                                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                                        return;
                                    }
                                    // Loads a bitmap with override(maxWidth, maxHeight) and passes
                                    // it to the callback, or null on failure. onLoadCleared needs
                                    // no action because nothing here keeps the bitmap.
                                    GlideApi.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            if (call != null) {
                                                call.onCall(resource);
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            if (call != null) {
                                                call.onCall(null);
                                            }
                                        }
                                    });
                                }
                            };
                        }

                        // Started through the container's own launch method with null as the
                        // second argument.
                        iContainer.launch(intent, null);
                    }
            }
        });

        pictureSelectorDialog.setOnCameraListener(new PictureSelectorDialog.OnCameraListener() {
            @Override
            public void onTakePicture(Intent intent) {

            }
        });

        pictureSelectorDialog.setShowSelect(false);
        pictureSelectorDialog.show(fm);
    }

    /**
     * With no fallback listener, results that lack an "uploadTag" are ignored.
     */
    public static ActivityResultLauncher<Intent> createActivityResultLauncher(ActivityResultCaller activity, OnCropListener onCropListener){
        return createActivityResultLauncher(activity, null, onCropListener);
    }

    /**
     * Registers a StartActivityForResult launcher on the caller and returns null for a null
     * caller. AndroidX only allows registerForActivityResult before the caller is started, so call
     * this while the Activity or Fragment is being created.
     */
    public static ActivityResultLauncher<Intent> createActivityResultLauncher(ActivityResultCaller resultCaller,
                                                                              OnActivityResultListener activityResultListener,
                                                                              OnCropListener onCropListener){
        if(resultCaller == null){
            return  null;
        }
        ActivityResultLauncher<Intent> activityResultLauncher = resultCaller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A result counts as a crop return only when its data carries an "uploadTag"
                // parcelable; all others, including a cancel with no data, go to
                // activityResultListener. A crop return that is not RESULT_OK reaches neither
                // listener.
                if(data != null && data.getParcelableExtra("uploadTag") != null){
                    if (resultCode == Activity.RESULT_OK) {
                        UploadPhotoTag uploadPhotoTag = data.getParcelableExtra("uploadTag");
                        if(uploadPhotoTag != null) {

                            // The items to update come from SelectedManager's shared selection,
                            // not from the intent. An empty selection cannot be matched, so the
                            // user gets a retry toast.
                            List<LocalMedia> outputResult = SelectedManager.getSelectedResult();
                            if(outputResult.size() == 0){
                                ToastUtils.show(AppUtils.getApp(), true, "裁剪失败，请重试");
                                return;
                            }

                            try {
                                int count = outputResult.size();
                                // One item: output path, size, offsets, ratio and custom data are
                                // read with the Crop helpers. The item is marked cut only when the
                                // output path is non-empty.
                                if (count == 1) {
                                    LocalMedia media = outputResult.get(0);
                                    Uri output = Crop.getOutput(data);
                                    String outPutPath = "";
                                    if (output != null) {
                                        outPutPath = output.getPath();
                                    }
                                    media.setCutPath(outPutPath);
                                    media.setCut(!TextUtils.isEmpty(media.getCutPath()));
                                    media.setCropImageWidth(Crop.getOutputImageWidth(data));
                                    media.setCropImageHeight(Crop.getOutputImageHeight(data));
                                    media.setCropOffsetX(Crop.getOutputImageOffsetX(data));
                                    media.setCropOffsetY(Crop.getOutputImageOffsetY(data));
                                    media.setCropResultAspectRatio(Crop.getOutputCropAspectRatio(data));
                                    media.setCustomData(Crop.getOutputCustomExtraData(data));
                                    media.setSandboxPath(media.getCutPath());
                                } else {
                                    // Several items: the "output" extra, or the uCrop OutputUri
                                    // extra when that is empty, is parsed as a JSON array with one
                                    // object per item. If the lengths differ, no item is updated;
                                    // for example, 3 selected items and a 2-element array leave
                                    // all three untouched. A missing or malformed string throws
                                    // into the catch below.
                                    String output = data.getStringExtra("output");
                                    if(TextUtils.isEmpty(output)){
                                        output = data.getStringExtra("com.yalantis.ucrop.OutputUri");
                                    }
                                    JSONArray outputArray = new JSONArray(output);
                                    if (outputArray.length() == outputResult.size()) {
                                        for (int i = 0; i < outputResult.size(); i++) {
                                            LocalMedia media = outputResult.get(i);
                                            JSONObject jsonObject = outputArray.optJSONObject(i);
                                            String outPutPath = jsonObject.optString("outPutPath");
                                            media.setCutPath(outPutPath);
                                            media.setCut(!TextUtils.isEmpty(media.getCutPath()));
                                            media.setCropImageWidth(jsonObject.optInt("imageWidth"));
                                            media.setCropImageHeight(jsonObject.optInt("imageHeight"));
                                            media.setCropOffsetX(jsonObject.optInt("offsetX"));
                                            media.setCropOffsetY(jsonObject.optInt("offsetY"));
                                            media.setCropResultAspectRatio((float) jsonObject.optDouble("aspectRatio"));
                                            media.setCustomData(jsonObject.optString("customExtraData"));
                                            media.setSandboxPath(media.getCutPath());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure is only shown as a toast; the items are still
                                // compressed with whatever crop data they already have.
                                e.printStackTrace();
                                ToastUtils.show(AppUtils.getApp(), true, e.getMessage());
                            }
                            // Compression gets a new list holding the same items, so the engine
                            // does not work on SelectedManager's list object itself.
                            ImageCompressEngine imageCompressEngine = new ImageCompressEngine();
                            ArrayList<LocalMedia> mediaList = new ArrayList<>(outputResult);
                            Context context;
                            Week8ViewModel week8ViewModel;
                            // The context and view model depend on the caller type. A caller that
                            // is neither an AppCompatActivity nor a Fragment returns here without
                            // compressing.
                            if(resultCaller instanceof AppCompatActivity){
                                context = (AppCompatActivity) resultCaller;
                                week8ViewModel = Week8ViewModel.getWeek8ViewModel((AppCompatActivity) resultCaller);
                            }else if(resultCaller instanceof Fragment){
                                context = ((Fragment) resultCaller).getContext();
                                week8ViewModel = Week8ViewModel.getWeek8ViewModel((Fragment) resultCaller);
                            }else{
                                return;
                            }

                            Week8ViewModel finalWeek8ViewModel = week8ViewModel;
                            Context finalContext = context;
                            imageCompressEngine.onStartCompress(context, mediaList, new OnCallbackListener<ArrayList<LocalMedia>>() {
                                @Override
                                public void onCall(ArrayList<LocalMedia> result) {
                                    // A supplied OnCropListener takes over completely. Otherwise
                                    // the first compressed item is routed by operation scene, as
                                    // in the video path, with -1 as the resource type argument.
                                    if(onCropListener != null){
                                        onCropListener.onCrop(uploadPhotoTag, result);
                                    }else {
                                        // A null or empty compression result is reported to the
                                        // user as a failure toast.
                                        if(result != null && result.size() > 0){
                                            LocalMedia localMedia = result.get(0);
                                            String data = localMedia.getAvailablePath();
                                            // Without a view model the compressed image is neither
                                            // uploaded nor reported.
                                            if(finalWeek8ViewModel != null) {
                                                String operationScene = uploadPhotoTag.getOperationScene();
                                                if(operationScene == null) operationScene = "";
                                                switch (operationScene){
                                                    case "addUserResource":
                                                    case "replaceResource":
                                                        String uploadSceneTag = uploadPhotoTag.getExtra();
                                                        String sceneType = uploadPhotoTag.getUploadSceneType();
                                                        if(finalWeek8ViewModel instanceof ResourceViewModel){
                                                            ((ResourceViewModel) finalWeek8ViewModel).addUserResource(
                                                                    uploadPhotoTag.getOriginalPath(),
                                                                    uploadPhotoTag.getUploadTag(),
                                                                    true,
                                                                    uploadPhotoTag.isBurnAfterReading(),
                                                                    -1,
                                                                    data,
                                                                    sceneType,
                                                                    TextUtils.isEmpty(uploadSceneTag) ? "normal" : uploadSceneTag);
                                                        }
                                                        break;
                                                    case "RE_UPLOAD_AVATAR":
                                                        finalWeek8ViewModel.updateUserAvatar(uploadPhotoTag.getUploadTag(), localMedia.getAvailablePath(), false);
                                                        break;
                                                    default:
                                                        finalWeek8ViewModel.upLoadPic(uploadPhotoTag.getUploadSceneType(),
                                                                uploadPhotoTag.getUploadTag(), uploadPhotoTag.getOriginalPath(),
                                                                uploadPhotoTag.isBurnAfterReading(), data);
                                                        break;
                                                }
                                            }
                                        }else{
                                            ToastUtils.show(finalContext, true, "压缩失败");
                                        }
                                    }
                                }
                            });
                        }
                    }
                }else if(activityResultListener != null){
                    activityResultListener.onActivityResult(result);
                }
            }
        });
        return activityResultLauncher;
    }
}
