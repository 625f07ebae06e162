/*
 * Manages a picture picker grid of selected pictures (view type 1) followed by one shared "add"
 * tile (view type -1), kept only while the list is below the maximum. Tapping any cell opens the
 * gallery on the hosting activity with the current selection, and the result rebuilds the list
 * through refreshData. The delete icon either hands the item to the listener's onRemove or removes
 * it directly through selectChange. A data observer registered while attached reports every change
 * to the listener and scrolls to the end on inserts. A custom drag module keeps the add tile from
 * being dragged, swiped or swapped with pictures.
 */
package com.belnetec.underthemoon.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片
 *
 */

public class PictureAddAdapter extends BaseMultiItemQuickAdapter<PreviewMedia, BaseViewHolder> implements OnItemChildClickListener, OnItemClickListener, DraggableModule {

    /**
     * 默认选择图片最大张数
     */
    public final static int DEFAULT_MAX_SELECT_PIC = 9;

    /**
     * 图片最大选择张数
     */
    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;

    /**
     * One instance is reused for the whole adapter life; selectChange and refreshData put this
     * same object back instead of making a new tile.
     */
    private PreviewMedia addItem;

    private OnSelectChangeListener onSelectChangeListener;

    /**
     * Zero leaves each cell at its layout size; a positive value makes convert size cells as
     * squares of this many pixels.
     */
    private int itemWidth = 0;


    public PictureAddAdapter() {
        addItemType(-1, R.layout.item_add_photos);
        addItemType(1, R.layout.item_picture_select);
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
        addChildClickViewIds(R.id.iv_delete);

        addItem = new PreviewMedia();
        addItem.setItemType(-1);
        // Seeding the tile here means the list is never empty before the first selection.
        addData(addItem);
    }

    /**
     * Notifies all rows so convert reapplies the new square size to cells already bound.
     */
    public void setItemWidth(int itemWidth){
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }


    /**
     * 设置图片最大选择张数
     *
     * @param maxSelectNum
     */
    public void setMaxSelect(int maxSelectNum) {
        // Only later selections are affected; entries already in the list are not trimmed.
        this.mMaxSelect = maxSelectNum;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        // Registration is tied to attach and removed on detach, so the observer reports changes
        // only while the adapter is shown.
        registerAdapterDataObserver(adapterDataObserver);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Every structural or content change is reported as onChange(-1), meaning no specific
     * position.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if(onSelectChangeListener != null){
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if(onSelectChangeListener != null){
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            if(onSelectChangeListener != null){
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            RecyclerView recyclerView = getRecyclerViewOrNull();
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so grids also jump to the last
                // cell, which is usually the add tile, after an insert.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(getItemCount() - 1, 0);
                }
            }
            if(onSelectChangeListener != null){
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if(onSelectChangeListener != null){
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if(onSelectChangeListener != null){
                onSelectChangeListener.onChange(-1);
            }
        }

        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
            if(onSelectChangeListener != null){
                onSelectChangeListener.onChange(-1);
            }
        }
    };

    /**
     * 获取图片集合
     */
    public List<LocalMedia> getPics() {
        // Filters by view type 1, so the add tile is never returned.
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            PreviewMedia item = getItemOrNull(i);
            if(item != null){
                if(getItemViewType(i) == 1){
                    media.add(item);
                }
            }
        }
        return media;
    }

    /**
     * When checked, an existing id is replaced in place. A full list (size equals mMaxSelect)
     * overwrites its last index. Otherwise the picture is inserted before the last entry, ahead of
     * the add tile. With max 9 and seven pictures plus the tile, the picture goes in at index 7,
     * giving nine entries. The next one overwrites the tile at index 8, leaving nine pictures.
     */
    public void selectChange(boolean ischecked, LocalMedia media) {
        if (ischecked) {
            //添加
            int targetPosition = -1;
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).getId() == media.getId()) {
                    targetPosition = i;
                    break;
                }
            }

            PreviewMedia item = new PreviewMedia(media);
            item.setItemType(1);
            if (targetPosition > -1) {
                setData(targetPosition, item);
            } else {
                if (getData().size() == mMaxSelect) {
                    setData(getData().size() - 1, item);
                } else {
                    // Math.max keeps the index at 0 if the list is empty.
                    addData(Math.max(getData().size() - 1, 0), item);
                }
            }
        } else {
            //删除
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).getId() == media.getId()) {
                    // A lone entry is swapped for the add tile, so the grid never becomes empty.
                    if (getData().size() == 1) {
                        setData(0, addItem);
                    } else {
                        // With nine pictures and max 9, removing index 3 leaves eight pictures
                        // whose last is a picture, so the tile is appended. With eight pictures
                        // plus the tile, the last entry stays the tile and nothing is appended.
                        if (getData().size() == mMaxSelect) {
                            if (i == getData().size() - 1) {
                                setData(i, addItem);
                            } else {
                                removeAt(i);
                                if (getItemViewType(getData().size() - 1) == 1) {
                                    addData(addItem);
                                }
                            }
                        } else {
                            removeAt(i);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Keeps existing PreviewMedia objects whose ids appear in the result, in result order, then
     * appends new ones. Pictures not in the result are dropped. The add tile returns only below
     * the maximum.
     */
    public void refreshData(ArrayList<LocalMedia> list) {
        List<PreviewMedia> sel = new ArrayList<>();
        List<PreviewMedia> other = new ArrayList<>();
        for (LocalMedia media : list) {
            boolean isExist = false;
            for (int i = 0; i < getData().size(); i++) {
                if (getItemViewType(i) == 1) {
                    PreviewMedia item = getItem(i);
                    if (item.getId() == media.getId()) {
                        sel.add(item);
                        isExist = true;
                        break;
                    }
                }
            }
            if (!isExist) {
                PreviewMedia item = new PreviewMedia(media);
                item.setItemType(1);
                other.add(item);
            }
        }
        getData().clear();
        getData().addAll(sel);
        getData().addAll(other);
        if (getData().size() < mMaxSelect) {
            getData().add(addItem);
        }
        // A full reset fires the observer's onChanged, so the listener hears onChange(-1) before
        // the onSuccess callback.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holder, PreviewMedia item) {
        //设置 itemView 参数
        View root = holder.itemView;
        // Sets width and height to the same value so every cell is square.
        if(itemWidth > 0){
            //宽高相等
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            root.setLayoutParams(layoutParams);
        }
        // Only picture rows load an image; the add tile keeps its layout content.
        if (holder.getItemViewType() == 1) {
            // 加载图片
            ImageView imageView = holder.getView(R.id.iv_pic);
            GlideApi.with(imageView)
                    .load(item.getPath())
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.picture_pre_placeholder)
                    .transform(new CenterCrop(),new RoundedCorners(
                            DensityUtil.dip2px(getContext(),6)))
                    .into(imageView);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the add tile and picture cells open the gallery, which only happens when the
        // context is a BaseLiveActivity and a BaseWeek8Activity can be resolved from it.
        if (getContext() instanceof BaseLiveActivity) {
            if (getItemViewType(position) == -1) {
                getData().size();
            }
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if (week8Activity != null) {
                // The current pictures are passed as the preselected list and mMaxSelect as the
                // limit, so the result is the full new selection rather than additions.
                week8Activity.openGallery(new PictureUtil.Config()
                                        .chooseMode(1)
                                        .selectionMode(2)
                                        .previewVideo(false)
                                        .previewAudio(false)
                                        .maxSelectNum(mMaxSelect)
                                        .selectedList(getPics())
                                        .compressFileEngine(new ImageFileCompressEngine())
                                ,
                                new HttpRxObserver<ArrayList<LocalMedia>>() {


                                    @Override
                                    public void onSuccess(ArrayList<LocalMedia> list) {
                                        // The grid is rebuilt from the gallery result, so
                                        // pictures deselected in the gallery are dropped.
                                        refreshData(list);
                                        // Unlike the observer's -1, this reports the position that
                                        // was tapped.
                                        if (onSelectChangeListener != null) {
                                            onSelectChangeListener.onChange(position);
                                        }
                                    }
                                });
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // With a listener set, removal is left to onRemove; without one, the item is removed here.
        if (view.getId() == R.id.iv_delete) {
            if(onSelectChangeListener != null){
                onSelectChangeListener.onRemove(position,getItem(position));
            }else{
                selectChange(false,getItem(position));
            }
        }
    }

    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new MyDraggableModule(baseQuickAdapter);
    }

    /**
     * Supplies a drag callback that keeps the add tile fixed while pictures reorder among
     * themselves.
     */
    private static class MyDraggableModule extends BaseDraggableModule {

        public MyDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            super(baseQuickAdapter);
            this.itemTouchHelperCallback = new DragAndSwipeCallback(this) {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                    source.getLayoutPosition();
                    target.getLayoutPosition();
                    int fromViewType = source.getItemViewType();
                    int toViewType = target.getItemViewType();
                    // Rejects moves that start from the add tile or cross view types, so a picture
                    // can never swap with the tile.
                    if (fromViewType == -1) {
                        return false;
                    }
                    if (fromViewType != toViewType) {
                        return false;
                    }
                    return true;
                }

                @Override
                public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                    if (current.getItemViewType() == -1) {
                        return false;
                    }
                    return super.canDropOver(recyclerView, current, target);
                }

                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Zero flags mean the add tile can be neither dragged nor swiped.
                    if (viewHolder.getItemViewType() == -1) {
                        return makeMovementFlags(0, 0);
                    } else {
                        return super.getMovementFlags(recyclerView, viewHolder);
                    }
                }
            };
            // Built on the custom callback so the module's touch handling uses these rules.
            itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * onChange gets -1 from the data observer or the tapped position after a gallery result;
     * onRemove gets the tapped position and item when the delete icon is pressed.
     */
    public interface OnSelectChangeListener{
        void onChange(int position);
        void onRemove(int position, PreviewMedia media);
    }
}
