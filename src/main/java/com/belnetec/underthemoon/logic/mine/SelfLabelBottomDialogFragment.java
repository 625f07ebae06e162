/*
 * Shows a bottom sheet of selectable tags and saves the user's choice. The caller supplies the
 * tags through setShowLabels before the view exists, because onViewCreated reads them once to fill
 * a FlowCommonAdapter that allows at most six selections. The save button sends the selected tag
 * ids to Week8ViewModel.updateUserLabel, and the view model reports back through dataWarpLiveData.
 * Only a successful result tagged with the save endpoint hands the list to onMsgListener and
 * closes the sheet.
 */
package com.belnetec.underthemoon.logic.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentSelfLabelBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelfLabelBottomDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelfLabelBinding, Week8ViewModel> {

    /**
     * Tags to display, read only when the view is created; setting them afterwards does not
     * refresh the list.
     */
    private List<ITag> showLabels;

    /**
     * Built at the end of onViewCreated, after the click and result callbacks below are
     * registered; both callbacks read it when they fire.
     */
    private FlowCommonAdapter flowCommonAdapter;


    public void setShowLabels(List<ITag> showLabels) {
        this.showLabels = showLabels;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Results for other requests and failed saves are ignored, so the sheet stays open
                // after a failed save.
                if (TextUtils.equals("api/saveUserLabel", dataWrap.getTag()) && dataWrap.isSuccess()) {
                    if (onMsgListener != null) {
                        // Passes the adapter's whole list from getData, not only the selected
                        // tags.
                        onMsgListener.onMsg(getDialog(), flowCommonAdapter.getData());
                    }
                    dismiss();
                }
            }
        });

        // throttleFirst lets the first tap in each one-second window through and drops the rest:
        // taps at 0 ms and 400 ms send one request, and a tap at 1200 ms sends another.
        RxView.clicks(binding.btSave).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                List<ITag> tagEntities = flowCommonAdapter.getSelectedData();
                // Copies the selected tags' ids in order; with nothing selected, an empty array is
                // sent.
                int[] tagIds = new int[tagEntities.size()];
                for (int i=0;i<tagEntities.size();i++){
                    tagIds[i] = tagEntities.get(i).getTagId();
                }
                viewModel.updateUserLabel(tagIds);
            }
        });

        // Only the border widths go through dip2px; the other sizes are passed to the builder as
        // plain numbers. maxTip is a format string with a %s placeholder, set alongside
        // maxSelect(6).
        FlowCommonAdapter.Builder builder = new FlowCommonAdapter.Builder()
                .textSize(13)
                .padding(0, 10, 0, 19)
                .contentPadding(12, 12, 8, 8)
                .textNormalColor(ResourceWrap.getColor("#69647F"))
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.white))
                .normalColorArray(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent))
                .selectColorArray(ResourceWrap.getColor("#33C0BCD4"))
                .bordNormalColor(ResourceWrap.getColor("#33C0BCD4"))
                .bordNormalWidth(DensityUtil.dip2px(getContext(), 0.5f))
                .bordSelectWidth(DensityUtil.dip2px(getContext(), 0.5f))
                .cornerRadius(17)
                .deleteVisibility(false)
                .selectAble(true)
                .maxSelect(6)
                .maxTip("最多只能选择%s个标签");
        this.flowCommonAdapter = builder.build();
        // The adapter is its own item child click listener, so clicks inside tag items are handled
        // by the adapter's code.
        flowCommonAdapter.setOnItemChildClickListener(flowCommonAdapter);
        binding.recycler.setAdapter(flowCommonAdapter);
        flowCommonAdapter.setList(showLabels);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarColor("#1E1A35")
                .init();
    }

    @Override
    public int getPeekHeight() {
        // Half the screen height: a 2400 px screen gives a 1200 px peek.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_self_label;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
