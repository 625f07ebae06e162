/*
 * Shows a full-width dialog with an account's search image and description, and lets the user save
 * that image to the gallery. The account comes either from the cached app config held by
 * ProfileManager or from the view model's request. A request's result arrives on dataWarpLiveData
 * under the tag "api/getPublicWechat". Both paths end in setWechatPublicAccount, which fills the
 * views, stores the image URL as the tag of ivQr and copies the account name to the clipboard.
 * Tapping ivQr reads that tag back, downloads the file through Glide and hands it to
 * DownloadFileUtils to store. The close and OK buttons both dismiss the dialog.
 */
package com.belnetec.underthemoon.logic.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.appconfig.WechatPublicAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentWechatPublicAccountBinding;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatPublicAccountDialogFragment extends BaseWeek8DialogFragment<DialogFragmentWechatPublicAccountBinding, Week8ViewModel> {
    @Override
    protected int getDialogWidth() {
        // The width is the full screen width; the height comes from getDialogHeight below, so the
        // layout's content decides it.
        return ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_wechat_public_account;
    }



    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer uses the fragment as its lifecycle owner, so updates stop reaching it once
        // the fragment is destroyed.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The tag and the success flag must both match, so any other DataWrap posted on
                // the shared LiveData is skipped. The payload is then cast directly to
                // WechatPublicAccount.
                if(dataWrap.equalsTag("api/getPublicWechat") && dataWrap.isSuccess()){
                    WechatPublicAccount wechatPublicAccount = (WechatPublicAccount)(dataWrap.getData());
                    setWechatPublicAccount(wechatPublicAccount);
                }
            }
        });

        // The cached config wins, and the request is made when no config container exists. If
        // the container exists but holds no account or reading it throws, the account is requested
        // from the server instead.
        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
        if(appConfigContainer != null){
            try {
                WechatPublicAccount wechatPublicAccount = appConfigContainer.getAppConfig().getPublicWechat();
                // A null account triggers the request. The call just below then returns at once,
                // because setWechatPublicAccount ignores null.
                if (wechatPublicAccount == null) {
                    viewModel.getWechatPublicAccount();
                }
                setWechatPublicAccount(wechatPublicAccount);
            }catch (Exception e){
                viewModel.getWechatPublicAccount();
            }
        }else{
            viewModel.getWechatPublicAccount();
        }

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // closes the dialog once.
        RxView.clicks(bind.ivClose).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                WechatPublicAccountDialogFragment.this.dismiss();
            }
        });


        RxView.clicks(bind.ivQr).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                //存储到本地  在相册中显示
                Object tag = bind.ivQr.getTag();
                // The tag is a String only after setWechatPublicAccount has run with a non-null
                // account and a non-null URL. Until then a tap does nothing.
                if(tag instanceof String){
                    String url = (String) tag;
                    // The permission is only checked here, never requested. Without it, the tap
                    // just shows the save-error toast.
                    int selfPermissionGranted = PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (selfPermissionGranted == PermissionChecker.PERMISSION_GRANTED) {
                        // downloadOnly with preload fetches the URL into Glide's cache without a
                        // view target, and the listener receives the downloaded File.
                        GlideApi.with(getContext())
                                .downloadOnly()
                                .load(url)
                                .listener(new RequestListener<File>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                        ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
                                        // Returning false lets Glide go on with its default
                                        // failure handling after the toast.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(File resource, Object model,
                                                                   Target<File> target,
                                                                   DataSource dataSource, boolean isFirstResource) {
                                        // With this fixed image type, the checks below pick the
                                        // image-save error text.
                                        String mimeType = "image/jpeg";
                                        DownloadFileUtils.saveLocalFile(getContext(), resource.getAbsolutePath(), mimeType, new OnCallbackListener<String>() {
                                            @Override
                                            public void onCall(String path) {

                                                // An empty path from saveLocalFile is treated as a
                                                // failed save.
                                                if (TextUtils.isEmpty(path)) {
                                                    String errorText;
                                                    if (PictureMimeType.isHasAudio(mimeType)) {
                                                        errorText = getString(R.string.ps_save_audio_error);
                                                    } else if (PictureMimeType.isHasVideo(mimeType)) {
                                                        errorText = getString(R.string.ps_save_video_error);
                                                    } else {
                                                        errorText = getString(R.string.ps_save_image_error);
                                                    }
                                                    ToastUtils.show(getContext(), true, errorText);
                                                } else {
                                                    // Starts a media scan of the saved path so that
                                                    // gallery apps can list the image.
                                                    new PictureMediaScannerConnection(getActivity(), path);
                                                    ToastUtils.show(getContext(), true, getString(R.string.ps_save_success) + "\n" + path);
                                                }
                                            }
                                        });
                                        return false;
                                    }
                                })
                                .preload();
                    } else {
                        ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
                    }
                }

            }
        });

        RxView.clicks(bind.btOk).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                WechatPublicAccountDialogFragment.this.dismiss();
            }
        });
    }



    /**
     * Null is ignored, which lets callers pass an unchecked value straight from the config. For
     * any other account, getWechatSearchUrl, getWechatDesc and getWechatName are each
     * dereferenced, so all three must be non-null.
     */
    private void setWechatPublicAccount(WechatPublicAccount wechatPublicAccount){
        if(wechatPublicAccount == null){
            return;
        }
        // Loads the search image with rounded corners of 4 and shows a solid color placeholder
        // while it loads.
        GlideApi.with(this).load(wechatPublicAccount.getWechatSearchUrl().getValue()).transform(
                GlideTransformConfig.getRoundedCorners(getContext(), 4)
        ).placeholder(R.color.color_f2)
                .into(bind.ivWechatPublicAccount);
        // The URL is kept on ivQr as its tag, and the ivQr click handler reads it back to know
        // what to download.
        bind.ivQr.setTag(wechatPublicAccount.getWechatSearchUrl().getValue());
        bind.tvDescription.setText(wechatPublicAccount.getWechatDesc().getValue());

        // Each non-null account replaces the system clipboard with the account name, without
        // telling the user.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label",wechatPublicAccount.getWechatName().getValue());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Another save completion path. Below Android Q it inserts the file into the MediaStore images
     * table and scans it; on Q and above it only shows the success toast. An empty path shows the
     * error toast, and exceptions are printed and swallowed, so no toast appears when they occur.
     */
    private void onSuccessful(String path, Context context) {
        if(!TextUtils.isEmpty(path)){
            try {
                if(!SdkVersionUtils.isQ()){
                    File file = new File(path);
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    new PictureMediaScannerConnection(context, file.getAbsolutePath(), ()->{
                    });
                }
                ToastUtils.show(getContext(), true, getString(R.string.ps_save_success) + "\n" + path);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            ToastUtils.show(getContext(), true, getString(R.string.ps_save_image_error));
        }

    }
}
