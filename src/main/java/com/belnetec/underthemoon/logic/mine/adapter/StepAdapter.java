/*
 * Draws a horizontal row of numbered steps from a list of Integers, with connector lines between
 * neighbours. A single current-step index decides which labels are enabled, and setStep moves that
 * index and rebinds every row.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemStepBinding;

/**
 * description: 步骤适配器
 */
public class StepAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Defaults to 0, so the first step is enabled before setStep is ever called.
     */
    private int mPosition;

    public StepAdapter() {
        super(R.layout.item_step);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer integer) {
        ItemStepBinding itemStepBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        itemStepBinding.tvText.setText(integer.toString());
        // Steps up to and including the current one are enabled; with mPosition 2 and four items,
        // steps 0, 1 and 2 are enabled and step 3 is not.
        itemStepBinding.tvText.setEnabled(baseViewHolder.getLayoutPosition() <= mPosition);
        // The first step hides its left line and the last hides its right line, so a one-item list
        // shows neither.
        itemStepBinding.leftLine.setVisibility(baseViewHolder.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
        itemStepBinding.rightLine.setVisibility(baseViewHolder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
    }

    public void setStep(int position) {
        mPosition = position;
        // A full refresh is needed because the enabled state of many rows can change at once.
        notifyDataSetChanged();
    }

    public int getStep(){
        return mPosition;
    }
}
