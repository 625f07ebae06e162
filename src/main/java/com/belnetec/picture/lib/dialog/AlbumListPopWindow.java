/*
 * Shows the albums in a full-width popup backed by a RecyclerView built in code, with every row
 * drawn from the albumList field. bindAlbumData fills that list and refreshes the adapter.
 * showAsDropDown opens the popup only when there are albums and it is not already open, then tells
 * the status listener; the dismiss listener set in the constructor reports closing. Each row asks
 * SelectedManager for the current folder to decide on its check mark, and a click passes the row's
 * position and folder to the album click listener, or just closes the popup when none is set.
 */
package com.belnetec.picture.lib.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.manager.SelectedManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the media albums: cover, name and item count of each, the current album
 * marked. Picking one is reported through the OnAlbumItemClickListener; the list itself is kept
 * here and shared with the grid.
 */
public class AlbumListPopWindow extends PopupWindow {

    private final Context context;
    /**
     * Never replaced. getAlbumList returns this same object, so edits made through it show only
     * after bindAlbumData or showAsDropDown refreshes the adapter.
     */
    private final List<LocalMediaFolder> albumList = new ArrayList<>();
    private final AlbumAdapter adapter = new AlbumAdapter();
    private OnAlbumItemClickListener onAlbumItemClickListener;
    private OnPopupWindowStatusListener onPopupWindowStatusListener;

    public AlbumListPopWindow(Context context) {
        super(context);
        this.context = context;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Background of the list itself; the popup's own background is made transparent further
        // down.
        recyclerView.setBackgroundColor(Color.parseColor("#ff2c2c2c"));
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // At most 60 % of the screen height.
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
        // which then fires the dismiss listener.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background drawable is what lets older platform versions close the popup on
        // outside touches; transparent keeps the list colour visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The status listener is read when the popup closes, so one set after construction is
        // still called.
        setOnDismissListener(() -> {
            if (onPopupWindowStatusListener != null) {
                onPopupWindowStatusListener.onDismissPopupWindow();
            }
        });
    }

    /**
     * Replaces the albums shown; the same list object is kept by the grid.
     */
    public void bindAlbumData(List<LocalMediaFolder> list) {
        // Passing albumList itself skips the clear, which would otherwise empty the list before
        // copying it into itself; the adapter is refreshed in both cases. A null list leaves the
        // albums empty.
        if (list != albumList) {
            albumList.clear();
            if (list != null) {
                albumList.addAll(list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public List<LocalMediaFolder> getAlbumList() {
        return albumList;
    }

    public int getFolderCount() {
        return albumList.size();
    }

    public LocalMediaFolder getFolder(int position) {
        // An out-of-range position returns null instead of throwing: with 3 albums, -1 and 3 both
        // give null.
        return position >= 0 && position < albumList.size() ? albumList.get(position) : null;
    }

    /**
     * Item count of the first album (all media); 0 when there is none.
     */
    public int getFirstAlbumImageCount() {
        // Reads index 0 only; an empty list gives 0 instead of throwing.
        return albumList.size() > 0 ? albumList.get(0).getFolderTotalNum() : 0;
    }

    public void setOnIBridgeAlbumWidget(OnAlbumItemClickListener listener) {
        this.onAlbumItemClickListener = listener;
    }

    public void setOnPopupWindowStatusListener(OnPopupWindowStatusListener listener) {
        this.onPopupWindowStatusListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // An empty list shows nothing, and a call while the popup is open neither reopens it nor
        // reports onShowPopupWindow again.
        if (albumList.isEmpty() || isShowing()) {
            return;
        }
        // Redraws the rows so the check mark follows the folder that SelectedManager holds now,
        // which may have changed since the popup was last shown.
        adapter.notifyDataSetChanged();
        super.showAsDropDown(anchor);
        if (onPopupWindowStatusListener != null) {
            onPopupWindowStatusListener.onShowPopupWindow();
        }
    }

    /**
     * The drop-down was opened or closed.
     */
    public interface OnPopupWindowStatusListener {

        void onShowPopupWindow();

        void onDismissPopupWindow();
    }

    private class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Sizes are given in dp and turned into pixels: at density 2.5, padding is 30 px and
            // the cover 140 px.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = Math.round(12 * density);
            int coverSize = Math.round(56 * density);
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            // Half the padding above and below, 15 px at density 2.5.
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(cover, new LinearLayout.LayoutParams(coverSize, coverSize));
            TextView name = new TextView(context);
            name.setTextColor(Color.WHITE);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setPadding(padding, 0, padding, 0);
            // Width 0 with weight 1 gives the name all the space left between the cover and the
            // check mark.
            item.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ImageView check = new ImageView(context);
            check.setImageResource(android.R.drawable.checkbox_on_background);
            item.addView(check, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(item, cover, name, check);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LocalMediaFolder folder = albumList.get(position);
            // Shows the name and total count, for example "Camera (42)".
            holder.name.setText(folder.getFolderName() + " (" + folder.getFolderTotalNum() + ")");
            // The cover is loaded only when PictureSelectionConfig has an image engine set.
            if (PictureSelectionConfig.imageEngine != null) {
                PictureSelectionConfig.imageEngine.loadAlbumCover(context, folder.getFirstImagePath(), holder.cover);
            }
            LocalMediaFolder current = SelectedManager.getCurrentLocalMediaFolder();
            // Folders match by bucket id, not by object identity, so a rebuilt folder list still
            // marks the current album; with no current folder, no row is checked.
            boolean selected = current != null && current.getBucketId() == folder.getBucketId();
            // INVISIBLE rather than GONE keeps the space, so the names line up across rows.
            holder.check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens, because the position the row was
                // bound at may have moved since.
                int adapterPosition = holder.getBindingAdapterPosition();
                // NO_POSITION occurs while the row is being removed or the adapter is updating;
                // the click is ignored then.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // With a listener set the popup stays open; closing it is up to the listener.
                if (onAlbumItemClickListener != null) {
                    onAlbumItemClickListener.onItemClick(adapterPosition, albumList.get(adapterPosition));
                } else {
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Uses the same list that onBindViewHolder indexes, so the two agree as long as
            // changes are followed by a refresh.
            return albumList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView cover;
            final TextView name;
            final ImageView check;

            Holder(View itemView, ImageView cover, TextView name, ImageView check) {
                super(itemView);
                this.cover = cover;
                this.name = name;
                this.check = check;
            }
        }
    }
}
