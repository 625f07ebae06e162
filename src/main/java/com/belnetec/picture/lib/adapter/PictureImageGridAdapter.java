/*
 * Builds the picker's grid and turns its taps into calls on OnItemClickListener. bindMedia reads
 * the shared picker state (the selected list in SelectedManager, the static image engine and
 * selector style) each time a cell is bound, so refreshData or notifyItemPositionChanged must be
 * called after the selection changes elsewhere. onBindViewHolder maps each adapter position to a
 * data index, stores it in LocalMedia.position and hands it to the listener; a tap on the badge
 * rebinds only that cell when the listener accepts it. setDisplayCamera should be followed by a
 * data refresh, since it changes every adapter position.
 */
package com.belnetec.picture.lib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.style.SelectMainStyle;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Grid of the picker: an optional camera cell first, then one cell per media item. Positions
 * given to the listener and kept in LocalMedia.position are data indexes; the camera cell shifts
 * the adapter positions by one.
 */
public class PictureImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_MEDIA = 2;

    private final Context context;
    private PictureSelectionConfig config;
    /**
     * When true, adapter position 0 is the camera cell and every media cell sits one position
     * later than its data index.
     */
    private boolean isDisplayCamera;
    /**
     * Kept by reference: setDataAndDataSetChanged stores the caller's list, and getData hands out
     * the same list.
     */
    private ArrayList<LocalMedia> mData = new ArrayList<>();
    private OnItemClickListener listener;

    public PictureImageGridAdapter(Context context, PictureSelectionConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setConfig(PictureSelectionConfig config) {
        this.config = config;
    }

    public void setDisplayCamera(boolean displayCamera) {
        isDisplayCamera = displayCamera;
    }

    public ArrayList<LocalMedia> getData() {
        return mData;
    }

    /**
     * Replaces the data; null keeps an empty list.
     */
    public void setDataAndDataSetChanged(ArrayList<LocalMedia> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public boolean isDataEmpty() {
        return mData.size() == 0;
    }

    /**
     * Rebinds every cell, e.g. after the selection changed elsewhere (the preview).
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    /**
     * Rebinds the cell of the item at data index position.
     */
    public void notifyItemPositionChanged(int position) {
        if (position < 0) {
            return;
        }
        // Example: with the camera shown, data index 4 is adapter position 5.
        notifyItemChanged(isDisplayCamera ? position + 1 : position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return isDisplayCamera && position == 0 ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with the camera shown give 11 cells; with no items the camera cell is
        // still shown.
        return isDisplayCamera ? mData.size() + 1 : mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            BaseRecyclerMediaHolder.SquareFrameLayout root = new BaseRecyclerMediaHolder.SquareFrameLayout(parent.getContext());
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Opaque dark grey background behind the camera icon.
            root.setBackgroundColor(Color.parseColor("#ff393a3e"));
            ImageView icon = new ImageView(parent.getContext());
            icon.setImageResource(android.R.drawable.ic_menu_camera);
            root.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the camera
            // cell.
            return new RecyclerView.ViewHolder(root) {
            };
        }
        return BaseRecyclerMediaHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openCameraClick();
                }
            });
            return;
        }
        // Example: with the camera shown, adapter position 3 is data index 2.
        int index = isDisplayCamera ? position - 1 : position;
        LocalMedia media = mData.get(index);
        // Stores the data index on the item each time it is bound, so it follows the current grid
        // order.
        media.position = index;
        BaseRecyclerMediaHolder mediaHolder = (BaseRecyclerMediaHolder) holder;
        bindMedia(mediaHolder, media);

        mediaHolder.tvCheck.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            // The listener decides whether the item is added or removed; -1 means it refused, so
            // the badge keeps its old look.
            int result = listener.onSelected(mediaHolder.tvCheck, index, media);
            if (result != -1) {
                // Rebinding only this cell updates its badge and mask; numbers shown on other
                // cells change only after a wider refresh.
                bindMedia(mediaHolder, media);
            }
        });
        mediaHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, index, media);
            }
        });
        mediaHolder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(v, index);
            }
            // Consumes the long press, so no click follows it.
            return true;
        });
    }

    private void bindMedia(BaseRecyclerMediaHolder holder, LocalMedia media) {
        String path = media.getAvailablePath();
        // With no image engine set the picture is left empty, but the badge and tags are still
        // bound.
        if (PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadGridImage(context, path, holder.ivPicture);
        }
        // Selection is looked up in the shared selected list with contains, which relies on
        // LocalMedia's equality.
        boolean isSelected = SelectedManager.getSelectedResult().contains(media);
        holder.tvCheck.setSelected(isSelected);
        holder.ivPicture.setSelected(isSelected);
        SelectMainStyle style = PictureSelectionConfig.selectorStyle.getSelectMainStyle();
        // A style value of 0 means unset, so the view keeps its current background or text colour.
        if (style.getSelectBackground() != 0) {
            holder.tvCheck.setBackgroundResource(style.getSelectBackground());
        }
        if (style.getAdapterSelectTextColor() != 0) {
            holder.tvCheck.setTextColor(style.getAdapterSelectTextColor());
        }
        // The pick's number is shown only in number style.
        if (isSelected && style.isSelectNumberStyle()) {
            // The number is the order of the pick: the third selected item shows "3".
            int num = SelectedManager.getSelectedResult().indexOf(media) + 1;
            holder.tvCheck.setText(String.valueOf(num));
        } else {
            holder.tvCheck.setText("");
        }
        // Items that can no longer be added are dimmed once the limit is reached.
        boolean full = config != null && config.selectionMode != 1
                && SelectedManager.getSelectCount() >= config.maxSelectNum;
        // Only unselected items are dimmed, and only when the option is on and the count has
        // reached maxSelectNum; with selectionMode 1 the grid never counts as full.
        holder.mask.setVisibility(config != null && config.isMaxSelectEnabledMask && full && !isSelected
                ? View.VISIBLE : View.GONE);
        if (PictureMimeType.isHasVideo(media.getMimeType()) || PictureMimeType.isHasAudio(media.getMimeType())) {
            // Duration is in milliseconds and is cut to whole seconds; example: 125000 ms is 125
            // s, shown as "02:05". An hour or more shows the minute count with more than two
            // digits.
            long seconds = media.getDuration() / 1000;
            holder.tvTag.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            holder.tvTag.setVisibility(View.VISIBLE);
        } else if (PictureMimeType.isHasGif(media.getMimeType()) || PictureMimeType.isUrlHasGif(path)) {
            holder.tvTag.setText("GIF");
            holder.tvTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
    }

    /**
     * Taps on the grid. Positions are data indexes.
     */
    public interface OnItemClickListener {

        void openCameraClick();

        /**
         * The selection badge of a cell was tapped.
         *
         * @return -1 when the change was refused, 0 when the item was added, 1 when removed
         */
        int onSelected(View contentView, int position, LocalMedia media);

        void onItemClick(View v, int position, LocalMedia media);

        void onItemLongClick(View v, int position);
    }
}
