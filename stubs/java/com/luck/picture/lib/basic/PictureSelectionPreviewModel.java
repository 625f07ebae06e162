/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectionPreviewModel, a full-screen preview of given media. */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Shows media full screen, one page per item: a tap closes the preview, a long press goes to the
 * OnExternalPreviewEventListener.
 */
public final class PictureSelectionPreviewModel {

    private final PictureSelector selector;

    PictureSelectionPreviewModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        PictureSelectionConfig.imageEngine = engine;
        return this;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        PictureSelectionConfig.onExternalPreviewEventListener = listener;
        return this;
    }

    /**
     * Opens the preview on currentPosition of list. Nothing is shown without an activity to
     * show it in or without media. Deleting from the preview is not offered here.
     */
    public void startActivityPreview(int currentPosition, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        // isDisplayDelete is never read. The library's preview shows a delete control when it is
        // true, while this stub shows the media in a plain full-screen Dialog without one.
        Activity activity = findActivity(selector.getContext());
        if (activity == null || activity.isFinishing() || list == null || list.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> data = new ArrayList<>(list);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PreviewAdapter(data, dialog));
        pager.setCurrentItem(Math.max(0, Math.min(currentPosition, data.size() - 1)), false);
        dialog.setContentView(pager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ArrayList<LocalMedia> data;
        private final Dialog dialog;

        PreviewAdapter(ArrayList<LocalMedia> data, Dialog dialog) {
            this.data = data;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PhotoView photoView = new PhotoView(parent.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(photoView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PhotoView photoView = (PhotoView) holder.itemView;
            LocalMedia media = data.get(position);
            photoView.setImageDrawable(null);
            if (PictureSelectionConfig.imageEngine != null) {
                // Every item, videos included, goes to loadImage as a still picture. The library's
                // preview plays videos, which this stub does not.
                PictureSelectionConfig.imageEngine.loadImage(photoView.getContext(), media.getAvailablePath(), photoView);
            }
            photoView.setOnViewTapListener((view, x, y) -> dialog.dismiss());
            photoView.setOnLongClickListener(v -> {
                OnExternalPreviewEventListener listener = PictureSelectionConfig.onExternalPreviewEventListener;
                return listener != null && listener.onLongPressDownload(media);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
