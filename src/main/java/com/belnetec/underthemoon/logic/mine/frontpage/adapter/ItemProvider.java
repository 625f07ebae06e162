/*
 * Binds a titled menu section of view type 4. It sets the group name as the heading, then fills a
 * nested list with an ItemAdapter over the group's children. The group's own item type picks the
 * look: 4 gives a padded four-column grid of item_function cells, and any other type gives a
 * full-width vertical list of item_mine_more rows.
 */
package com.belnetec.underthemoon.logic.mine.frontpage.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.underthemoon.R;

public class ItemProvider extends BaseItemProvider<GroupItem> {

    @Override
    public void convert(BaseViewHolder helper, GroupItem item) {
        helper.setText(R.id.tv_my_function, item.getGroupName());
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        int linkId;
        // MineAdapter clamps every item type above 4 to 4, so this branch tells a real type-4
        // group from a larger type. For example, item type 7 maps to view type 4 and arrives here,
        // then takes the else branch and becomes a linear list.
        if (item.getItemType() == 4){
            recyclerView.setPadding(DensityUtil.dip2px(context, 12), 0, DensityUtil.dip2px(context, 12), 0);
            recyclerView.setLayoutManager(new GridLayoutManager(context,4));
            linkId = R.layout.item_function;
        }else{
            // The padding is reset to zero instead of left alone, so a grid's 12dp padding does
            // not carry over when this view is reused for a list.
            recyclerView.setPadding(DensityUtil.dip2px(context, 0), 0, DensityUtil.dip2px(context, 0), 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            linkId = R.layout.item_mine_more;
        }
        ItemAdapter itemAdapter = new ItemAdapter(linkId, item.getChild());
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_menu_recycler;
    }
}
