/*
 * Collects a WeChat ID and an uploaded QR-code image as the last step of real-person
 * certification, then submits both through the view model. The clipboard text is cached in
 * pasteString, and the paste button is offered only while the ID field is empty and that cache is
 * non-empty. Upload progress comes back through uploadResultLiveData, and the final remote URL is
 * kept as the text of tvImageTag. setButtonEnable runs after data init, after every text change
 * and after every upload update, so the submit button follows both inputs. A successful audit
 * response opens a result dialog whose buttons close the certification screens.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.ChineseFilter;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentCertificationAddContactBinding;
import com.belnetec.underthemoon.logic.certification.BaseCertificationFragment;
import com.belnetec.underthemoon.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CertificationAddContactInformationFragment extends BaseCertificationFragment<FragmentCertificationAddContactBinding, CertificationViewModel> {
    /**
     * Cached clipboard text, refreshed by the clip listener and once in initMvvmData. The paste
     * click and the text watcher read it, and a null or empty value means there is nothing to
     * paste.
     */
    private CharSequence pasteString;
    /**
     * Copy of the image last shown in upload state 1, reused as the placeholder when state 3 loads
     * the remote URL. It stays null until a state 1 load has finished, and Glide then has no
     * placeholder.
     */
    private Drawable loadingDrawable;

    /**
     * Only refreshes the cached text and does not touch the paste button, so a clipboard change
     * becomes visible at the next edit of the ID field. It is registered in initViewObservable and
     * removed in onDestroy.
     */
    private final ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            pasteString = ClipboardUtil.getPasteText(getContext());
        }
    };

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
       ImmersionBar.with(this)
               .titleBarMarginTop(R.id.title_bar)
               .statusBarDarkFont(false, 0.2f)
               .autoStatusBarDarkModeEnable(true, 0.2f)
               .autoNavigationBarDarkModeEnable(true, 0.2f)
               .navigationBarColor(R.color.colorPrimary)
               .init();
    }

    /**
     * Writes the step straight into the field inherited from the base fragment before the fragment
     * is attached.
     */
    public static CertificationAddContactInformationFragment newInstance(int step){
        CertificationAddContactInformationFragment contactInformationFragment = new CertificationAddContactInformationFragment();
        contactInformationFragment.step = step;
        return contactInformationFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the bar styling on every resume, not just at creation.
        initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certification_add_contact;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        binding.refreshLayout.setEnableRefresh(false);

        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView textView) {
                ActivityWrap.Companion.onBackPressed(getActivity());
            }
        });

        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // sends one audit request. The second argument is the uploaded URL held in tvImageTag.
        RxView.clicks(binding.btCompleteCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.auditUserWechat(binding.editWx.getText().toString(), binding.tvImageTag.getText().toString());
                    }
                });


        RxView.clicks(binding.clAdd)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // A single-image picker with a compression engine, and at most one image
                        // can be chosen.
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
                            public void onSuccess(ArrayList<LocalMedia> t) {
                                // Reads only the first picked item, so the picker must return at
                                // least one item. Upload progress arrives later through
                                // uploadResultLiveData under the "qrcode" tag.
                                viewModel.upLoadPic("qrcode", null, null, false, t.get(0).getAvailablePath());
                            }
                        });
                    }
                });


        // One LengthFilter instance both caps typing, via the filters set at the end of this
        // method, and bounds the paste check. For example, 31 copied characters are rejected with
        // a toast rather than silently cut to 30.
        int contactPasteLength = 30;
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(contactPasteLength);
        RxView.clicks(binding.ivPaste)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Checks run in order: empty, then too long, then Chinese characters. Only
                        // text that passes all three is written into the field.
                        if (TextUtils.isEmpty(pasteString)) {
                            ToastUtils.show(getContext(), true, "粘贴失败");
                        } else if (pasteString.length() > lengthFilter.getMax()) {
                            ToastUtils.show(getContext(), true, "复制的微信号过长");
                        } else if (ChineseFilter.isChinese(pasteString.toString())) {
                            ToastUtils.show(getContext(), true, "复制的微信号不能有中文");
                        } else {
                            // setText passes through the field's input filters and fires the
                            // textChanges subscription below, which hides the paste button because
                            // the field is now non-empty.
                            binding.editWx.setText(pasteString);
                        }
                    }
                });

        // RxTextView.textChanges emits the current text as soon as it is subscribed, so the
        // visibility and button state are computed right away and then on every edit.
        RxTextView.textChanges(binding.editWx).subscribe(new HttpRxObserver<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) {
                boolean pasteTextEnable = !TextUtils.isEmpty(pasteString);
                if (TextUtils.isEmpty(charSequence) && pasteTextEnable) {
                    binding.ivPaste.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPaste.setVisibility(View.GONE);
                }
                setButtonEnable();
            }
        });

        // The filters are set after the subscriptions, yet they still apply to typed text and to
        // setText from the paste button.
        binding.editWx.setFilters(new InputFilter[]{new SpaceFilter(), new ChineseFilter(), lengthFilter});
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The clip listener only reports later changes, so the current clipboard content is read
        // here once to decide the initial paste-button state.
        pasteString = ClipboardUtil.getPasteText(getContext());
        boolean pasteTextEnable = !TextUtils.isEmpty(pasteString);
        if (TextUtils.isEmpty(binding.editWx.getText()) && pasteTextEnable) {
            binding.ivPaste.setVisibility(View.VISIBLE);
        } else {
            binding.ivPaste.setVisibility(View.GONE);
        }
        setButtonEnable();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Paired with the removal in onDestroy. Without that removal the listener would keep
        // updating a destroyed fragment.
        ClipboardUtil.addPrimaryClipChangedListener(getContext(), onPrimaryClipChangedListener);

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {

                // Reacts only to a successful response tagged with the audit endpoint. Failures
                // and other tags pass through with no action here.
                if ("api/auditUserRealWechat".equals(dataWrap.getTag()) && dataWrap.isSuccess()){
                    //认证完成
                    RealPersonAuthResultDialogFragment resultDialogFragment = RealPersonAuthResultDialogFragment.newInstance(2);
                    resultDialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                                @Override
                                public void onConfirm(DialogInterface dialog) {
                                    // Confirm opens the profile-editing screen first and then
                                    // closes AvatarAuthenticationActivity and this fragment's own
                                    // host. Dismiss does the same closing without opening
                                    // anything.
                                    startActivity(ModifyInformationActivity.class);
                                    AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                                    finishActivity();
                                }
                            });
                    resultDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                                    finishActivity();
                                }
                            });
                    resultDialogFragment.show(getChildFragmentManager());
                }
            }
        });

        viewModel.uploadResultLiveData.observe(getLifecycleOwner(), new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult result) {

                int uploadState = result.getUploadState();
                String resultTag = result.getResultTag();
                UploadResult uploadResult = result.getUploadResult();

                // State 3 stores and shows the remote URL, state 4 shows the error message and
                // state 1 resets the stored URL and shows resultTag. Any other state only falls
                // through to the button update.
                switch (uploadState) {
                    case 3:
                        // 展示二维码
                        binding.tvImageTag.setText(uploadResult.getUrl());
                        GlideApi.with(binding.ivQr)
                                .load(uploadResult.getUrl())
                                .placeholder(loadingDrawable)
                                .transform(new CenterCrop())
                                .into(binding.ivQr);
                        break;
                    case 4:
                        binding.tvReviewTips.setText(result.getApiException().getMessage());
                        break;
                    case 1:
                        // Clearing the stored URL disables submit until a later state 3 sets a new
                        // URL, so an earlier image's URL cannot be submitted during a new upload.
                        binding.tvImageTag.setText("");
                        binding.tvReviewTips.setText("");
                        binding.tvReviewTips.setTextColor(ResourceWrap.getColor("#ffff6060"));
                        GlideApi.with(binding.ivQr)
                                .load(resultTag)
                                .transform(new CenterCrop())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        if (resource != null){
                                            // newDrawable makes a separate Drawable from the
                                            // shared constant state for later use as a
                                            // placeholder. Returning false lets Glide still put
                                            // the resource into the view.
                                            loadingDrawable = resource.getConstantState().newDrawable();
                                        }
                                        return false;
                                    }
                                }).into(binding.ivQr);
                        break;
                    default:
                        break;
                }

                // Recomputed after every upload state, because states 1 and 3 change the URL that
                // the button depends on.
                setButtonEnable();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initViewObservable, using the same listener instance.
        ClipboardUtil.removePrimaryClipChangedListener(getContext(), onPrimaryClipChangedListener);
    }

    /**
     * 上传成功、输入微信号，才可点击提交
     * */
    private void setButtonEnable(){
        // Enables submit only when both the ID field and the stored upload URL are non-empty. Any
        // other combination disables it.
        if (!TextUtils.isEmpty(binding.editWx.getText().toString()) && !TextUtils.isEmpty(binding.tvImageTag.getText().toString())){
            binding.btCompleteCertification.setEnabled(true);
        }else {
            binding.btCompleteCertification.setEnabled(false);
        }
    }
}
