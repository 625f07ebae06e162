/*
 * Shows each item as one code-built text row and remembers a single tapped row. The click listener
 * set in the constructor stores the tapped index in selectPosition and refreshes the old and new
 * rows. convert colors each row by comparing its data index with selectPosition, and getSelectItem
 * reads the same index back with a bounds check.
 */
package com.belnetec.underthemoon.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.devpkg.utils.DensityUtil;

/**
 * Plain one-line list of IUser items, each row showing the item's nick name (for a CityBean, the
 * city name). A tap selects the row; the selected row is highlighted.
 */
public class BaseSelectionAdapter<T extends IUser> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * -1 means nothing is selected.
     */
    private int selectPosition = -1;

    /**
     * Passes 0 as the layout id because onCreateDefViewHolder builds each row in code and never
     * inflates a layout.
     */
    public BaseSelectionAdapter() {
        super(0);
        setOnItemClickListener((adapter, view, position) -> {
            // The old index is kept before it is overwritten so both rows rebind. Selecting row 2
            // and then tapping row 5 redraws row 2 in the plain color and row 5 in the highlight.
            // Tapping the selected row again keeps it selected; there is no toggle off.
            int old = selectPosition;
            selectPosition = position;
            // Skipped on the first tap, while old is still -1.
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
        });
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is a bare TextView, which the cast in convert depends on. DensityUtil.dip2px
        // converts the sizes, giving a 44 dp row with 15 dp side padding and 14 sp text.
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(parent.getContext(), 44)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(DensityUtil.dip2px(parent.getContext(), 15), 0, DensityUtil.dip2px(parent.getContext(), 15), 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return createBaseViewHolder(textView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        TextView textView = (TextView) helper.itemView;
        textView.setText(item.getNickName());
        // Layout position minus the header count gives a data index, the same index space
        // selectPosition uses. The matching row gets the highlight color and every other row the
        // default one.
        textView.setTextColor(helper.getLayoutPosition() - getHeaderLayoutCount() == selectPosition
                ? Color.parseColor("#F2BD44") : Color.parseColor("#333333"));
    }

    /**
     * The selected item, or null when nothing is selected.
     */
    public T getSelectItem() {
        // The size check covers a selection left over after the data shrank. With selectPosition 5
        // and three items, this returns null instead of reading past the list.
        return selectPosition >= 0 && selectPosition < getData().size() ? getItem(selectPosition) : null;
    }
}
