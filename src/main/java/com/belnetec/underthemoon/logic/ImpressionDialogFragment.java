/*
 * Bottom sheet where the user tags another user with impression labels, taken from either a good
 * list or a bad list but not both. onViewCreated requests the labels for userId, builds two
 * FlowCommonAdapters and wires the confirm button. initViewObservable fills the adapters when the
 * label pair arrives, and closes the sheet once the submit request succeeds. Each adapter's
 * enableCheck refuses checks while the other list has selections, and confirm submits the ids from
 * one list only. setUserId has to be called before the view is created, because the fetch reads
 * userId at that point.
 */
package com.belnetec.underthemoon.logic;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.FragmentImpressionBinding;
import com.belnetec.underthemoon.viewmodel.UserViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ImpressionDialogFragment extends BaseWeek8BottomFragment<FragmentImpressionBinding, UserViewModel> {

    private FlowCommonAdapter goodImpressionAdapter;
    private FlowCommonAdapter badImpressionAdapter;
    /**
     * Read by onViewCreated for the label request and by confirm for the submit, so setUserId must
     * run before the sheet is shown.
     */
    private String userId = "";
    public void setUserId(String userId){
        this.userId = userId;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goodAndBadEvalLabelsData.observe(this, new Observer<Pair<List<EvalLabel>, List<EvalLabel>>>() {
            @Override
            public void onChanged(Pair<List<EvalLabel>, List<EvalLabel>> evalLabelListListPair) {
                // The pair's first list is the good labels and its second list is the bad labels.
                goodImpressionAdapter.setList(evalLabelListListPair.first);
                badImpressionAdapter.setList(evalLabelListListPair.second);
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The label-list response needs no action here, since the lists themselves arrive
                // through goodAndBadEvalLabelsData.
                if(dataWrap.equalsTag("api/getEvalLabelList")){
                    dataWrap.isSuccess();
                }else if(dataWrap.equalsTag("api/evalLabel")){
                    // Only a successful submit notifies onConfirmListener with this dialog, shows
                    // the success toast and dismisses. A failed submit leaves the sheet open for
                    // another try.
                    if(dataWrap.isSuccess()){
                        if(onConfirmListener != null){
                            onConfirmListener.onConfirm(getDialog());
                        }
                        ToastUtils.showIvToast(getContext(), "提交成功", R.drawable.toast_success, Toast.LENGTH_SHORT);
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getEvalLabels(userId);

        // RxView turns taps on the confirm text into a stream, and each emission validates and
        // submits the current selection.
        RxView.clicks(binding.tvConfirm).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                // With nothing selected in either list, a prompt is shown and no request is sent.
                if(goodImpressionAdapter.getSelectData().size() == 0 && badImpressionAdapter.getSelectData().size() == 0){
                    ToastUtils.show(getContext(), true, "请选择印象");
                }else{
                    FlowCommonAdapter adapter = null;
                    List<String> selectList = new ArrayList<>();
                    // The good list is checked first. Because enableCheck keeps the lists
                    // exclusive, only one of them is expected to hold selections.
                    if(goodImpressionAdapter.getSelectData().size() > 0){
                        adapter = goodImpressionAdapter;
                    }else{
                        adapter = badImpressionAdapter;
                    }

                    for(ITag eval:adapter.getSelectData()){
                        // Items from getSelectData are filtered again by isSelect() before their
                        // tag ids are collected as strings.
                        if(eval.isSelect()){
                            selectList.add(eval.getTagId() + "");
                        }
                    }
                    // For example, selected tags 4 and 9 give ids {"4","9"}, which are sent with
                    // userId to setEvalLabel.
                    String[] ids = new String[selectList.size()];
                    for (int i = 0; i < selectList.size(); i++) {
                        ids[i] = selectList.get(i);
                    }
                    viewModel.setEvalLabel(userId, ids);
                }
            }
        });

        ((SimpleItemAnimator) binding.goodImpressionRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just before this, so toggling a tag rebinds it in place
        // without a cross-fade. maxSelect(3) caps the good list at three tags.
        goodImpressionAdapter = new FlowCommonAdapter.Builder()
                .padding(5,5,5,5)
                .selectAble(true)
                .maxSelect(3)
                .cornerRadius(14)
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_focus))
                .build();
        // The adapter is its own item-child click listener, so tag taps are handled inside it.
        goodImpressionAdapter.setOnItemChildClickListener(goodImpressionAdapter);

        goodImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public boolean enableCheck(View itemView, boolean isChecked, int position, List allTags) {
                // A good tag can be checked only while no bad tag is selected.
                if(badImpressionAdapter.getSelectData().size() == 0){
                    return true;
                }
                return false;
            }

            @Override
            public void onCheckedChanged(View itemView, boolean isChecked, int position, List allTags) {

            }
        });
        binding.goodImpressionRecycler.setAdapter(goodImpressionAdapter);

        ((SimpleItemAnimator) binding.badImpressionRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Same styling and three-tag limit as the good list.
        badImpressionAdapter = new FlowCommonAdapter.Builder()
                .padding(5, 5, 5, 5)
                .selectAble(true)
                .cornerRadius(14)
                .maxSelect(3)
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_focus))
                .build();
        badImpressionAdapter.setOnItemChildClickListener(badImpressionAdapter);

        badImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public boolean enableCheck(View itemView, boolean isChecked, int position, List allTags) {
                // Mirror of the good list's rule: a bad tag can be checked only while no good tag
                // is selected.
                if(goodImpressionAdapter.getSelectData().size() == 0){
                    return true;
                }
                return false;
            }

            @Override
            public void onCheckedChanged(View itemView, boolean isChecked, int position, List allTags) {

            }
        });
        binding.badImpressionRecycler.setAdapter(badImpressionAdapter);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_impression;
    }
}
