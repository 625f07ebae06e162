/*
 * Screen for adding, editing or binding a WeChat ID together with a QR-code image. The launching
 * intent decides the mode: a passed WechatInfo means edit, and its absence means add. Picking an
 * image starts an upload through the view model. Upload progress and results come back on two
 * LiveData streams, and either one can store the uploaded image address in url. Save then sends
 * the ID and url to the add or edit endpoint, and the matching dataWrap tag broadcasts the change,
 * sets a result and closes the screen.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.wechat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.ChineseFilter;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityEditWechatIdBinding;
import com.belnetec.underthemoon.viewmodel.WechatViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class EditWeChatIDActivity extends BaseWeek8Activity<ActivityEditWechatIdBinding, WechatViewModel> {


    public static final String INFO = "info";
    public static final String TYPE = "type";
    public static final int BIND_WECHAT = 1;

    /**
     * Null means add mode, and non-null means edit mode. This choice drives the title text, the
     * save branch and the initial preview.
     */
    private WechatInfo wechatInfo;
    /**
     * Starts null and is set only when an upload reports success, so it always holds the address
     * of the latest successfully uploaded QR image.
     */
    private String url;
    private int type;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init();
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_edit_wechat_id);
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        wechatInfo = (WechatInfo) getIntent().getSerializableExtra(INFO);
        // Defaults to 0 when the extra is absent, which gives the add/edit title. Only 1, the
        // value of BIND_WECHAT, switches the title to binding.
        type = getIntent().getIntExtra(TYPE, 0);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        if (wechatInfo != null) {
            binding.editWx.setText(wechatInfo.getWechat());
            GlideApi.with(this).load(wechatInfo.getWechatQrUrl()).transform(new CenterCrop()).into(binding.ivQr);
        }
        // The back button finishes without setting any result.
        RxView.clicks(binding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        // throttleFirst passes a click and then ignores the rest for 1000 ms. For example, taps at
        // 0, 400 and 1200 ms send saves at 0 and 1200 only, so a double tap cannot submit twice.
        RxView.clicks(binding.btSave)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
        public void accept(Unit unit) throws Exception {
            if (wechatInfo == null) {
                // In add mode, url is sent as is, and it may still be null if no image was
                // uploaded.
                viewModel.addUserWechat(binding.editWx.getText().toString(), url);
            } else {
                // In edit mode, url is only set by an upload made on this screen, so editing an
                // existing entry needs a fresh QR upload first. Otherwise the user gets a toast
                // asking them to upload again.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.show(EditWeChatIDActivity.this, true, "请重新上传二维码");
                } else {
                    viewModel.editUserWechat(wechatInfo.getId(), binding.editWx.getText().toString(), url);
                }
            }
        }
    });

        RxView.clicks(binding.clAdd)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
        public void accept(Unit unit) throws Exception {
            // Restricts selection to one image, compressed before it is returned. So the success
            // callback below can read index 0 as the single choice.
            PictureUtil.Config config = new PictureUtil.Config()
                    .chooseMode(1)
                    .selectionMode(SelectMimeType.ofImage())
                    .previewVideo(false)
                    .previewAudio(false)
                    .maxSelectNum(1)
                    .selectedList(null)
                    .compressFileEngine(new ImageFileCompressEngine());
            openGallery(config, new HttpRxObserver<ArrayList<LocalMedia>>() {
                @Override
                public void onSuccess(ArrayList<LocalMedia> localMedia) {
                    // Tags the upload as "qrcode". The result then arrives on uploadResultLiveData
                    // and/or dataWrapLiveData.
                    viewModel.upLoadPic("qrcode", null, null, false, localMedia.get(0).getAvailablePath());
                }
            });
        }
    });

        if (type == 1) {
            binding.titleBar.getBinding().tvTitle.setText("绑定微信号");
        } else {
            binding.titleBar.getBinding().tvTitle.setText(wechatInfo == null ? "添加微信号" : "编辑微信号");
        }
        // Android applies these filters in array order, each one working on the previous filter's
        // output. The final LengthFilter caps the ID at 30 characters.
        InputFilter[] filters = {new SpaceFilter(), new ChineseFilter(), new InputFilter.LengthFilter(30)};
        binding.editWx.setFilters(filters);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uploadResultLiveData.observe(this, new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult result) {
                int uploadState = result.getUploadState();
                result.getUploadResult();
                result.getApiException();
                // 1: uploading, 3: uploaded, 4: failed
                switch (uploadState) {
                    case 1:
                        onLoading(result.getResultTag());
                        break;
                    case 3:
                        // Stores the address before the preview loads, so a save tapped right
                        // after success already carries it.
                        url = result.getUploadResult().getUrl();
                        onLoadSuccess(url);
                        break;
                    case 4:
                        // Here url is still the previous successful address, or null if there is
                        // none, so that image is the one reloaded.
                        onLoadFail(url);
                        break;
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The shared dataWrap stream carries several requests, and the tag decides which
                // handler runs.
                if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult uploadResult = (UploadResult) dataWrap.getData();
                        // This second success path also overwrites url, so whichever stream
                        // reports last decides the address that gets saved.
                        url = uploadResult.getUrl();
                        uploadResult.getSelfStatus();
                        GlideApi.with(EditWeChatIDActivity.this)
                                .load(url)
                                .transform(new CenterCrop())
                                .into(binding.ivQr);
                    }
                } else if ("api/addUserWechat".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Broadcasts the extra data on the ADD_WECHAT channel to any subscribers
                        // before the screen closes.
                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());
                        ToastUtils.show(EditWeChatIDActivity.this,true, "添加成功，审核通过后即可展示");
                        Intent intent = new Intent();
                        // The caller sees the last result code set, which is RESULT_OK here after
                        // adding.
                        setResult(1000, intent);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (dataWrap.equalsTag("api/editUserWechat")) {
                    if (dataWrap.isSuccess()) {
                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());
                        ToastUtils.show(EditWeChatIDActivity.this,true, "修改成功，审核通过后即可展示");
                        Intent intent = new Intent();
                        // After an edit, the caller receives result code 1000.
                        setResult(1000, intent);
                        finish();
                    }
                }
            }
        });

    }

    private void onLoading(String url) {
        // Shows the uploading overlay while Glide loads the passed value into the QR image view.
        binding.uploadView.showLoading("上传中");
        GlideApi.with(binding.ivQr)
                .load(url)
                .transform(new CenterCrop())
                .into(binding.ivQr);
    }

    /**
     * Hides the overlay and loads the image into a CustomTarget that sets the drawable itself.
     */
    private void onLoadSuccess(String url) {
        binding.uploadView.hide();
        GlideApi.with(binding.ivQr)
                .load(url)
                .transform(new CenterCrop())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        binding.ivQr.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void onLoadFail(String url) {
        // Uses the same custom-target loading as success, so the failure path only hides the
        // overlay and redisplays the url value passed in.
        binding.uploadView.hide();
        GlideApi.with(binding.ivQr)
                .load(url)
                .transform(new CenterCrop())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        binding.ivQr.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
