/*
 * Binds a DynamicBean into a timeline card registered as view type -1, showing day and month,
 * city, trimmed title, like state, album images and topic tags. convert calls showExpand first,
 * because the final tag visibility check reads the expand group visibility that showExpand sets.
 * On the adapter's last row, when the first-dynamics list extends past that row, the card becomes
 * an "expand remaining" footer that hides the tags and like button. Long presses on the card and
 * its children are swallowed.
 */
package com.belnetec.underthemoon.logic.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.databinding.ItemDynamicBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DynamicProvider1 extends BaseItemProvider<DynamicBean> {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder helper, int viewType) {
        super.onViewHolderCreated(helper, viewType);
        // The adapter's child click listener receives clicks on the more, like and expand views.
        addChildClickViewIds(R.id.iv_more, R.id.iv_fabulous, R.id.bt_expand);
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic;
    }

    private void showExpand(ItemDynamicBinding binding, BaseViewHolder holder, DynamicBean item) {
        boolean needExpand = false;
        if (getAdapter() instanceof DynamicAdapter){
            DynamicAdapter adapter = (DynamicAdapter) getAdapter();
            long totalCount = adapter.getTotalCount();
            // For example, with 10 rows, position 9 and a first-dynamics list of 15, 14 is greater
            // than 9, so with totalCount 15 the footer reads 5 remaining.
            if (holder.getAbsoluteAdapterPosition() == adapter.getData().size()-1){
                if (adapter.getFirstDynamics() != null && adapter.getFirstDynamics().size() -1 > holder.getAbsoluteAdapterPosition()){
                    binding.tvExpand.setText(String.format("展开剩余%s条动态", totalCount - adapter.getData().size()));
                    needExpand = true;
                }
            }
        }
        // The footer row hides the tags and the like button. Tag visibility is set again at the
        // end of convert from the tag count, and stays hidden on the footer row.
        binding.recycleView.setVisibility(needExpand?View.GONE:View.VISIBLE);
        binding.ivFabulous.setVisibility(needExpand?View.GONE:View.VISIBLE);
        binding.groupExpand.setVisibility(needExpand?View.VISIBLE:View.GONE);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicBean item) {
        ItemDynamicBinding binding = DataBindingUtil.bind(helper.itemView);
        showExpand(binding, helper, item);
        // The stored time is in seconds; the long literal keeps the millisecond product in long
        // arithmetic.
        long timeStamp = item.getTime() * 1000L;
        SimpleDateFormat month = new SimpleDateFormat("M月", Locale.CHINA);
        SimpleDateFormat day = new SimpleDateFormat("d", Locale.CHINA);
        String tvDay = day.format(timeStamp);
        String tvMonth = month.format(timeStamp);
        binding.tvDay.setText(tvDay);
        binding.tvMoon.setText(tvMonth);
        binding.tvPlace.setText(String.format("%s市", item.getCurrentCity()));
        String title = item.getDynamicTitle();
        // Trimming makes a whitespace-only title count as empty and hide the view.
        if (title != null){
            title = title.trim();
        }
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.ivFabulous.setImageResource(item.getLikeStatus() > 0 ? R.drawable.fabulous : R.drawable.self_unfabulous);


        // A count of zero or less shows the fixed like label instead of a number.
        String countText = "赞";
        if (item.getLikeCount() > 0){
            countText = "" + item.getLikeCount();
        }
        binding.ivFabulous.setText(countText);
        if (getAdapter() instanceof DynamicAdapter){
            DynamicAdapter adapter = (DynamicAdapter) getAdapter();
            binding.dynamicView.setOnDynamicAlbumClickListener(adapter.getOnDynamicAlbumClickListener());
        }
        binding.dynamicView.setAdapterPosition(helper.getAbsoluteAdapterPosition());
        binding.dynamicView.loadDynamicImages(item);
        List<String> topicNameList = item.getTopicList();
        List<UserLabel> userLabelList = new ArrayList<>();
        // A null topic list yields an empty tag list, which hides the tag row below.
        if (topicNameList != null) {
            for (String name : topicNameList) {
                UserLabel userLabel = new UserLabel();
                userLabel.resId = R.drawable.topic_tag;
                userLabel.setLabelName(name);
                userLabelList.add(userLabel);
            }
        }
        // A recycled view keeps its flow adapter, so the styled builder runs only on first bind
        // and later binds just replace the list.
        if (binding.recycleView.getAdapter() == null) {
            FlowCommonAdapter flowAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 8, 0,8)
                    .contentPadding(8, 8, 4, 4)
                    .textNormalColor(ResourceWrap.getColor("#9DE7F8"))
                    .textSelectColor(ResourceWrap.getColor("#9DE7F8"))
                    .normalColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF"))
                    .selectColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF")).build();
            binding.recycleView.setAdapter(flowAdapter);
        }
        FlowCommonAdapter adapter = (FlowCommonAdapter) binding.recycleView.getAdapter();
        adapter.setList(userLabelList);
        // Tags show only when there is at least one and the row is not the expand footer.
        binding.recycleView.setVisibility(userLabelList.size()>0 && binding.groupExpand.getVisibility() != View.VISIBLE?View.VISIBLE:View.GONE);
    }

    @Override
    public boolean onChildLongClick(@NonNull BaseViewHolder helper, @NonNull View view, DynamicBean data, int position) {
        // Reports every child long press as handled without any action.
        return true;
    }

    @Override
    public boolean onLongClick(@NonNull BaseViewHolder helper, @NonNull View view, DynamicBean data, int position) {
        // Reports every long press on the row as handled without any action.
        return true;
    }
}
