/*
 * Single-choice list of report reasons, where a tap marks one ReportReason as selected and clears
 * the previous one. The choice is stored twice, as selectPosition and as each item's select flag.
 * convert draws the checkbox from the flag, so onItemClick updates both and rebinds the affected
 * rows. getSelectReason maps selectPosition back to an item, and an optional listener is told of
 * each change.
 */
package com.belnetec.underthemoon.logic.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.ReportReason;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;

/**
 * 举报理由
 */
public class ReportReasonsAdapter extends BaseQuickAdapter<ReportReason, BaseViewHolder> implements OnItemClickListener {
    /**
     * -1 means no reason has been picked yet.
     */
    private int selectPosition = -1;
    private OnSelectChangeListener onSelectChangeListener;

    public ReportReasonsAdapter() {
        super(R.layout.item_report_resasons);
        // The adapter is its own row click listener, so onItemClick handles every row tap.
        setOnItemClickListener(this);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A child view click shows its adapter position as a toast.
                ToastUtils.show(getContext(), true, position + "" );
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations lets notifyItemChanged redraw the checkbox in place
        // instead of cross-fading the old and new row.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReportReason reportReason) {
        TextView tvReportReason = baseViewHolder.getView(R.id.tv_report_reason);
        tvReportReason.setText(reportReason.getReason());
        SmoothCheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
        // The checkbox state comes from the item's select flag, not from selectPosition.
        checkbox.setChecked(reportReason.isSelect(), reportReason.isSelect());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        ReportReason reportReason = getData().get(position);
        // Example with an earlier choice: selectPosition is 1 and the user taps 3. Item 1 is
        // cleared and rebound, then item 3 is set, rebound and reported to the listener. Tapping
        // the chosen row again clears it and sets it again, so it stays selected.
        if (selectPosition > -1) {
            ReportReason reportReason1 = getData().get(selectPosition);
            reportReason1.setSelect(false);
            notifyItemChanged(selectPosition);
            selectPosition = position;
            reportReason.setSelect(true);
            notifyItemChanged(selectPosition);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChange(getItem(selectPosition));
            }
        } else if (selectPosition != position) {
            selectPosition = position;
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChange(getItem(selectPosition));
            }
            reportReason.setSelect(true);
            notifyItemChanged(position);
        }
    }

    public ReportReason getSelectReason() {
        // getItemOrNull also gives null if selectPosition lies beyond the current data.
        if (selectPosition == -1) {
            return null;
        }
        return getItemOrNull(selectPosition);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Callback for the reason that has just become selected. It is optional and may be left unset.
     */
    public interface OnSelectChangeListener {
        void onSelectChange(ReportReason reportReason);
    }
}
