/*
 * Drag callback that pins the first position, and items of view types 0 and -1, in place. Other
 * items move only onto items of the same view type. onMove checks positions and types, canDropOver
 * blocks drop targeting for pinned types, and getMovementFlags gives pinned types no movement at
 * all.
 */
package com.belnetec.underthemoon.logic.mine.certification_center;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.module.BaseDraggableModule;

public class MyDragAndSwipeCallback extends DragAndSwipeCallback {

    public MyDragAndSwipeCallback(BaseDraggableModule draggableModule) {
        super(draggableModule);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Layout position 0 can be neither the source nor the target, so the first cell never
        // swaps.
        int fromPosition = source.getLayoutPosition();
        int toPosition = target.getLayoutPosition();
        if (fromPosition == 0 || toPosition == 0) {
            return false;
        }
        int itemViewType = source.getItemViewType();
        int targetViewType = target.getItemViewType();
        // Type -1 never moves; other items swap only with the same type, e.g. type 1 over type 2
        // is rejected.
        if (itemViewType == -1) {
            return false;
        }
        return itemViewType == targetViewType;
    }


    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        int type = current.getItemViewType();
        // Types 0 and -1 are refused; other types defer to the base check.
        return type != 0 && type != -1 && super.canDropOver(recyclerView, current, target);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int type = viewHolder.getItemViewType();
        // Zero flags: this holder can be neither dragged nor swiped.
        if (type == 0 || type == -1) {
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }
}
