/*
 * Draggable module for a BaseQuickAdapter that replaces the base callback and touch helper with
 * MyDragAndSwipeCallback and an ItemTouchHelper whose startDrag is overridden. The remaining
 * overrides only delegate to the base class.
 */
package com.belnetec.underthemoon.logic.mine.certification_center;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.belnetec.devpkg.utils.LogUtil;

public class MyDraggableModule2 extends BaseDraggableModule {

    public MyDraggableModule2(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        super(baseQuickAdapter);
        //这里用我们的重写类
        itemTouchHelperCallback = new MyDragAndSwipeCallback(this);
        // The helper is rebuilt around the custom callback, so both fields refer to the
        // replacement objects.
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback){

            @Override
            public void startDrag(RecyclerView.ViewHolder viewHolder) {
                LogUtil.e("startDrag");
                if (getViewHolderPosition(viewHolder) == 0) {
                    LogUtil.e("onItemDragStart");
                }
            }
        };
    }

    @Override
    public boolean isDragOnLongPressEnabled() {
        return super.isDragOnLongPressEnabled();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        super.onItemDragStart(viewHolder);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        super.onItemDragMoving(source, target);
    }

}
