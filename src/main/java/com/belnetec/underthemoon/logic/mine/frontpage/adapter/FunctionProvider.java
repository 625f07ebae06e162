/*
 * Renders a GroupItem of view type 0 as a nested four-column grid. Each bind creates a fresh
 * ItemAdapter over the group's children with the item_function cell layout, so all cell binding
 * and click handling happen in ItemAdapter.
 */
package com.belnetec.underthemoon.logic.mine.frontpage.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.underthemoon.R;

public class FunctionProvider extends BaseItemProvider<GroupItem> {

    @Override
    public void convert(BaseViewHolder helper, GroupItem item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));

        ItemAdapter itemAdapter = new ItemAdapter(R.layout.item_function, item.getChild());
        recyclerView.setAdapter(itemAdapter);

    }

    @Override
    public int getItemViewType() {
        // MineAdapter.getItemType passes item types below 4 through unchanged, so a group with
        // item type 0 is drawn by this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }
}
