/*
 * Collects feedback text and up to three pictures and submits them through ReportViewModel. The
 * title bar's right button acts as submit, and checkEnable both tests for non-empty text and
 * recolors that button; it runs on every text change and picture change. With no pictures the
 * suggestion is submitted at once. Otherwise the pictures are uploaded first, and the observer in
 * initViewObservable turns the upload results into URLs and then submits. That observer also
 * closes the screen after a successful submission.
 */
package com.belnetec.underthemoon.logic.settings;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.PictureAddAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.FeedbackBinding;
import com.belnetec.underthemoon.viewmodel.ReportViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FeedbackAndSuggestionsActivity extends BaseWeek8Activity<FeedbackBinding, ReportViewModel> {


    /**
     * Created in initMvvmData. The submit handler reads its selected pictures, so submitting
     * relies on that setup having run.
     */
    private PictureAddAdapter pictureAddAdapter;


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_feedback_and_suggestions);
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        // Throttled to one submission per second so a repeated tap does not send the same feedback
        // twice.
        RxView.clicks(binding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(checkEnable()){
                            String content = binding.feedbackEdit.getText().toString();
                            List<LocalMedia> pics = pictureAddAdapter.getPics();
                            // Paths keep the adapter's order, and the array length decides between
                            // direct submission and upload.
                            String[] images = new String[pics.size()];
                            for(int i = 0; i < pics.size(); i++){
                                images[i] = pics.get(i).getAvailablePath();
                            }
                            // Without pictures the suggestion is submitted directly; otherwise the pictures are uploaded first
                            if(images.length == 0) {
                                viewModel.submitSuggest(binding.feedbackEdit.getText().toString(), GsonUtils.toJson(images));
                            }else {
                                viewModel.uploadMultiplePic("suggest", images);
                            }
                        } else {
                            // Empty text blocks submission even when pictures are selected.
                            ToastUtils.show(FeedbackAndSuggestionsActivity.this, true, "请输入意见内容");
                        }
                    }
                });

        // Each text change refreshes the button color and the counter. The counter shows the
        // length against 200, so five characters display 5/200; this handler only displays the
        // count and does not cap it.
        RxTextView.textChanges(binding.feedbackEdit)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        checkEnable();
                        int charCount = charSequence.length();
                        binding.tvLimitNum.setText(String.format("%s/200", charCount));
                    }
                });
    }

    /**
     * Only non-empty text enables submit; pictures alone do not. The accent color is used for both
     * normal and pressed states when enabled, and the subtitle color otherwise.
     */
    private boolean checkEnable(){
        RTextViewHelper helper = binding.titleBar.getBinding().tvRight.getHelper();
        boolean enabled = !TextUtils.isEmpty(binding.feedbackEdit.getText().toString());
        if(enabled){
            helper.setTextColorNormal(ResourceWrap.getColor("#FEBB36"));
            helper.setTextColorPressed(ResourceWrap.getColor("#FEBB36"));
        }else {
            helper.setTextColorNormal(ResourceWrap.getColor(this, R.color.text_subtitle_color));
            helper.setTextColorPressed(ResourceWrap.getColor(this, R.color.text_subtitle_color));
        }
        return enabled;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        pictureAddAdapter = new PictureAddAdapter();
        pictureAddAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
            @Override
            public void onRemove(int position, PreviewMedia data) {
                // Deselects the removed picture in the adapter, then refreshes the button color.
                pictureAddAdapter.selectChange(false, data);
                checkEnable();
            }

            @Override
            public void onChange(int size) {
                checkEnable();
            }
        });
        // Limits selection to three pictures, matching the three-column grid set below.
        pictureAddAdapter.setMaxSelect(3);

        binding.picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Uses 10dp gaps between cells; the false argument leaves out spacing on the outer edges.
        binding.picRecycler
                .addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 10f), false));
        binding.picRecycler.setAdapter(pictureAddAdapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Submission and upload both report through the same LiveData, and the tag tells them
        // apart. Failures of either are not acted on here.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                String suggestTag = "api/submitSuggest";
                String uploadTag = "api/uploadImages";
                if (suggestTag.equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()) {
                        ToastUtils.show(FeedbackAndSuggestionsActivity.this, true, "提交成功");
                        finish();
                    }
                } else if(uploadTag.equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Each upload response's URL goes into the same position, so the order
                        // follows the upload list. The text is read again at this point, so edits
                        // made during the upload are included.
                        List<BaseResponse<UploadResult>> results = (List<BaseResponse<UploadResult>>) dataWrap.getData();
                        final String[] imgs = new String[results.size()];
                        for(int i = 0; i < results.size(); i++){
                            imgs[i] =  results.get(i).getData().getUrl();
                        }
                        viewModel.submitSuggest(binding.feedbackEdit.getText().toString(), GsonUtils.toJson(imgs));
                    }
                }
            }
        });
    }
}
