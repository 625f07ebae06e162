/*
 * Screen for filing a report. It loads the list of reasons and lets the user pick one, attach
 * pictures and type extra text. Submitting happens in two stages: the title bar's right button
 * uploads the pictures, and the upload reply then sends the report with the returned URLs. Every
 * server reply comes through the single viewModel.dataWarpLiveData and is routed by its tag, so
 * the reasons list, the upload and the final submit all share one observer. The screen closes
 * itself after a successful submit, or at once when userId is empty.
 */
package com.belnetec.underthemoon.logic.report;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.baselibrary.entity.ReportReason;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.PictureAddAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ReportBinding;
import com.belnetec.underthemoon.viewmodel.ReportViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ReportActivity extends BaseWeek8Activity<ReportBinding, ReportViewModel> {

    /**
     * Intent extra key for the post id. It is read once in initDataBeforeView and sent along with
     * the report.
     */
    public static final String DYNAMIC_ID = "dynamicId";
    private ReportReasonsAdapter reportReasonsAdapter;
    private PictureAddAdapter pictureAddAdapter;
    private String dynamicId;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // dynamicId is null if the extra is absent, and it is passed on unchanged.
        dynamicId = getIntent().getStringExtra(DYNAMIC_ID);
        // An empty userId ends the screen right away with a toast. userId is the id the report is
        // filed against in reportUser.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(this, true, "举报用户id不能为空");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_report);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        // Clicks less than 1000 ms apart are dropped, so a double tap starts only one upload.
        RxView.clicks(binding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        // A reason is required. Without one, the click only shows a toast and
                        // nothing is uploaded.
                        if (reportReasonsAdapter.getSelectReason() == null) {
                            ToastUtils.show(ReportActivity.this, true, "请选择举报原因");
                            return;
                        }

                        // Pictures are sent by their local available path, in the order the
                        // picture grid holds them.
                        List<LocalMedia> pics = pictureAddAdapter.getPics();
                        String[] strings = new String[pics.size()];
                        for (int i = 0; i < pics.size(); i++) {
                            strings[i] = pics.get(i).getAvailablePath();
                        }
                        // This only starts the upload. The report itself is sent from the observer
                        // once the upload reply arrives.
                        viewModel.uploadMultiplePic("feedback", strings);
                    }
                });


        RxTextView.textChanges(binding.reportOtherReason).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Shows how many of the 200 characters remain, not how many are used. For example,
                // 50 typed characters display "150/200".
                int i = 200;
                int length = charSequence.length();

                binding.tvMaxTips.setText(String.format("%s/200", i - length));
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Requests the reasons. The reply reaches reportReasonsAdapter through the observer's
        // api/getFacebackReason branch.
        viewModel.getReportReasonList();
        binding.reportReasonsRecycler.setLayoutManager(new LinearLayoutManager(this));

        reportReasonsAdapter = new ReportReasonsAdapter();
        // The listener does nothing. The chosen reason is read later through getSelectReason.
        reportReasonsAdapter.setOnSelectChangeListener(new ReportReasonsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(ReportReason reason) {

            }
        });
        binding.reportReasonsRecycler.setAdapter(reportReasonsAdapter);

        pictureAddAdapter = new PictureAddAdapter();
        pictureAddAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
            @Override
            public void onChange(int selectPosition) {

            }

            @Override
            public void onRemove(int removePosition, PreviewMedia previewMedia) {
                // Removing a picture also clears its selected state in the adapter through
                // selectChange(false, ...).
                pictureAddAdapter.selectChange(false, previewMedia);
            }
        });
        binding.picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Three-column grid with 10 dp gaps converted to pixels. The false argument leaves no
        // spacing on the outer edges.
        binding.picRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 10), false));
        binding.picRecycler.setAdapter(pictureAddAdapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getFacebackReason".equals(dataWrap.getTag())) {

                    if (dataWrap.isSuccess()) {
                        // The reply data is read as a map whose "list" entry holds plain strings.
                        // Each string becomes one ReportReason, so two strings give two rows.
                        Map map = (Map) dataWrap.getData();
                        List<ReportReason> reportReasons = new ArrayList<>();
                        for (String s : (List<String>) map.get("list")) {
                            ReportReason reason = new ReportReason();
                            reason.setReason(s);
                            reportReasons.add(reason);
                        }
                        reportReasonsAdapter.setList(reportReasons);
                    }
                } else if ("api/submitFeedback".equals(dataWrap.getTag())) {
                    // A successful submit under api/submitFeedback shows a toast and closes the
                    // screen. A failed one leaves it open.
                    if (dataWrap.isSuccess() && dataWrap.isSuccess()) {
                        ToastUtils.show(ReportActivity.this, true, "举报成功");
                        finish();
                    }
                } else if ("api/submitSuggest".equals(dataWrap.getTag())) {
                    // Handled the same way as api/submitFeedback.
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(ReportActivity.this, true, "举报成功");
                        finish();
                    }
                } else if ("api/uploadImages".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Each upload reply wraps an UploadResult, and its URL is copied in the
                        // order of the reply.
                        List<BaseResponse<UploadResult>> map = (List) dataWrap.getData();
                        String[] strings = new String[map.size()];
                        for (int i = 0; i < map.size(); i++) {
                            strings[i] = map.get(i).getData().getUrl();
                        }
                        ReportReason selectReason = reportReasonsAdapter.getSelectReason();
                        // The URLs go as one JSON array string, such as ["a","b"], together with
                        // userId, dynamicId, the selected reason text and the free text.
                        viewModel.reportUser(userId, dynamicId, selectReason.getReason(), GsonUtils.toJson(strings), binding.reportOtherReason.getText().toString());
                    }
                }
            }
        });
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
