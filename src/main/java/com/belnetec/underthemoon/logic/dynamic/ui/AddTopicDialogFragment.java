/*
 * Shows a bottom-sheet dialog for choosing up to two topics from a list of popular ones fetched
 * through the view model. Results arriving on dataWarpLiveData fill the popular-topic list, and
 * tapping a popular topic copies it into the selected list unless a topic with the same tagId is
 * already there or two are already chosen. Confirm hands the chosen topics, plus a trailing "添加话题"
 * tag, to onMsgListener and closes the dialog. setSelectData must run before onViewCreated,
 * because initSelect reads mSelectData to seed the selection.
 */
package com.belnetec.underthemoon.logic.dynamic.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.CommonTag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.FragmentSelectTopicBinding;
import com.belnetec.underthemoon.viewmodel.DynamicViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @desc 选择话题
 */
public class AddTopicDialogFragment extends BaseWeek8BottomFragment<FragmentSelectTopicBinding, DynamicViewModel> {

    /**
     * Topics chosen before the dialog opens; initSelect hands them to selectAdapter.
     */
    private List<ITag> mSelectData = new ArrayList<>();

    private FlowCommonAdapter selectAdapter;

    private FlowCommonAdapter hotAdapter;

    /**
     * Copies every element except the last, so a list of three keeps its first two, and a list
     * ending with the tag added on confirm comes back without it; null, empty and one-element
     * lists are ignored, and repeated calls append rather than replace.
     */
    public void setSelectData(List<ITag> mSelectData) {
        if(mSelectData != null && mSelectData.size()>1){
            this.mSelectData.addAll(mSelectData);
            this.mSelectData.remove(this.mSelectData.size()-1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_topic;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only successful responses tagged with the topic-list endpoint refresh the popular list;
        // failures and other tags are ignored. The callback uses hotAdapter, which initHot assigns
        // later in this method.
        viewModel.dataWarpLiveData.observe(this, (Observer<DataWrap>) dataWrap -> {
            if("api/getDynamicTopicList".equals(dataWrap.getTag())){
                if(dataWrap.isSuccess()){
                    hotAdapter.setList((List<ITag>)dataWrap.getData());
                }
            }
        });
        viewModel.getDynamicTopicList();
        RxView.clicks(binding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // throttleFirst drops further taps within one second of the first, so one confirm is sent
        // per burst of taps.
        RxView.clicks(binding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Nothing happens with an empty selection or no listener, and the dialog stays
                // open.
                if(selectAdapter.getData().size() > 0){
                    if(onMsgListener != null){
                        List<ITag> subList = selectAdapter.getData();
                        // The extra tag always goes after the chosen topics, as the last element
                        // of the list sent to the listener.
                        subList.add(new CommonTag("添加话题", R.drawable.topic_tag));
                        onMsgListener.onMsg(getDialog(),subList);
                        dismiss();
                    }
                }
            }
        });
        initHot();
        initSelect();
    }

    private void initSelect() {
        // Configured like the popular list but with delete icons and a limit of two selections.
        selectAdapter = new FlowCommonAdapter.Builder()
                .padding(0f, 10f, 0f, 12f)
                .contentPadding(10f, 10f, 6f, 6f)
                .textNormalColor(ResourceWrap.getColor("#9DE7F8"))
                .textSelectColor(ResourceWrap.getColor("#9DE7F8"))
                .normalColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF"))
                .selectColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF"))
                .cornerRadius(14f)
                .maxSelect(2)
                .deleteVisibility(true)
                .invisibility(true)
                .build();
        selectAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only taps on the delete icon remove a topic; the confirm button and the header
                // are then resynced to the new count.
                if(view.getId() == R.id.iv_delete){
                    ITag subList = selectAdapter.getItem(position);
                    selectAdapter.remove(subList);
                    binding.btnConfirm.setEnabled(selectAdapter.getData().size() > 0);
                    binding.tvSelectTopics.setVisibility(selectAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        ((SimpleItemAnimator) binding.selectedTopicRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.selectedTopicRecycler.setAdapter(selectAdapter);
        // Seeds the selection with the topics given to setSelectData.
        selectAdapter.setList(mSelectData);
        // Confirm starts disabled and the header hidden when nothing is preselected.
        binding.btnConfirm.setEnabled(selectAdapter.getData().size() > 0);
        binding.tvSelectTopics.setVisibility(selectAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * The popular list has no selection limit and no delete icons; tapping an item is what moves
     * it into the selection.
     */
    private void initHot() {
        hotAdapter = new FlowCommonAdapter.Builder()
                .padding(0f, 10f, 0f, 12f)
                .contentPadding(10f, 10f, 6f, 6f)
                .textNormalColor(ResourceWrap.getColor("#9DE7F8"))
                .textSelectColor(ResourceWrap.getColor("#9DE7F8"))
                .normalColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF"))
                .selectColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF"))
                .cornerRadius(14f)
                .build();
        // 设置条目点击事件
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            ITag dynamicTopicBean = hotAdapter.getData().get(position);
            // The item is marked selected before the checks below, so it stays marked even if it
            // is a duplicate or over the limit.
            dynamicTopicBean.setSelect(true);
            boolean find = false;
            // Linear scan for a selected topic with the same tagId; a match makes the tap do
            // nothing further.
            for (int i = 0; i < selectAdapter.getData().size(); i++) {
                if(selectAdapter.getData().get(i).getTagId() == dynamicTopicBean.getTagId()){
                    find = true;
                    break;
                }
            }
            if(!find){
                // Two is the same limit given to selectAdapter as maxSelect, so a third new topic
                // shows the adapter's tip instead of being added.
                if (selectAdapter.getData().size() >= 2) {
                    selectAdapter.showTip();
                    return;
                }
                selectAdapter.addData(dynamicTopicBean);
                binding.btnConfirm.setEnabled(selectAdapter.getData().size() > 0);
                binding.tvSelectTopics.setVisibility(selectAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        ((SimpleItemAnimator) binding.hotTopicRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.hotTopicRecycler.setAdapter(hotAdapter);

    }
}
