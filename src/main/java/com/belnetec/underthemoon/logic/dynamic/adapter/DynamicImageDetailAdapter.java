/*
 * Pages through the photos of a single post. It counts pages from the photo list of the first
 * post, not from the number of data items. Every page uses type 2, served by
 * DynamicImageDetailProvider. The current page is read from the enclosing ViewPager2.
 * getShareElements and setImageState both act on the view holder of that page, and the listeners
 * stored here are exposed through getters.
 */
package com.belnetec.underthemoon.logic.dynamic.adapter;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.underthemoon.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DynamicImageDetailAdapter extends BaseProviderMultiAdapter<DynamicBean> {

    public DynamicImageDetailAdapter(int startPosition) {
        this.mStartPosition = startPosition;
        addItemProvider(new DynamicImageDetailProvider());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations makes item changes rebind in place, without the
        // cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
    }

    @Override
    protected int getItemType(List<? extends DynamicBean> data, int position) {
        // Photos with or without an image URL both use type 2, the only registered provider.
        // getShareElements looks up the type-2 provider.
        return 2;
    }


    @Override
    public int getItemCount() {
        if (getData().size() == 0) {
            return 0;
        }
        return getData().get(0).getPhotoList().size();
    }

    public boolean canScroll = false;
    /**
     * -1 until getCurrentItem reads a page from ViewPager2.
     */
    public int mCurrentItem = -1;
    public final int mStartPosition;

    private OnEnterTransitionListener onEnterTransitionListener;
    public void setOnEnterTransitionListener(OnEnterTransitionListener listener) {
        this.onEnterTransitionListener = listener;
    }

    public OnEnterTransitionListener getOnEnterTransitionListener() {
        return onEnterTransitionListener;
    }

    protected OnPreviewEventListener mPreviewEventListener;

    public void setOnPreviewEventListener(OnPreviewEventListener mPreviewEventListener) {
        this.mPreviewEventListener = mPreviewEventListener;
    }

    public OnPreviewEventListener getPreviewEventListener() {
        return mPreviewEventListener;
    }

    /**
     * Finds the holder of the current page and asks the type-2 provider for its shared view. A
     * holder that is missing or of another class is passed as null. With no view, the result is an
     * empty array.
     */
    public ShareElementInfo[] getShareElements() {
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(getCurrentItem());
        BaseViewHolder holder = null;
        if (viewHolder instanceof BaseViewHolder) {
            holder = (BaseViewHolder) viewHolder;
        }
        BaseItemProvider<DynamicBean> itemProvider = getItemProvider(2);
        View view = null;
        if (itemProvider instanceof DynamicImageDetailProvider) {
            view = ((DynamicImageDetailProvider) itemProvider).getSharedElement(holder);
        }
        if (view != null) {
            LocalMedia localMedia = new LocalMedia();
            // The path of the single LocalMedia carries the view's transition name rather than a
            // file location.
            localMedia.setPath(view.getTransitionName());
            ArrayList<LocalMedia> localMedias = new ArrayList<>();
            localMedias.add(localMedia);
            // mCurrentItem has just been refreshed by getCurrentItem at the top of this method.
            PicturePreview picturePreview = new PicturePreview(getContext(), localMedias, mCurrentItem, -1, -1, view);
            return picturePreview.getShareElements();
        }
        return new ShareElementInfo[0];
    }

    /**
     * Stores the state as a tag under finishAfterTransition on the current page's preview_image.
     * It does nothing when there is no holder or the view is not an ImageView.
     */
    public void setImageState(int state) {
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(getCurrentItem());
        BaseViewHolder holder = null;
        if (viewHolder instanceof BaseViewHolder) {
            holder = (BaseViewHolder) viewHolder;
        }
        if (holder != null) {
            Object object = holder.getViewOrNull(R.id.preview_image);
            if (object instanceof ImageView) {
                ImageView ivPreview = (ImageView) object;
                ivPreview.setTag(R.id.finishAfterTransition, state);
            }
        }
    }

    public int getCurrentItem() {
        // ViewPager2 hosts this RecyclerView internally, so its page index is read when it is the
        // parent. Otherwise the last stored value is returned, -1 at first.
        ViewParent parentView = getRecyclerView().getParent();
        if (parentView instanceof ViewPager2) {
            mCurrentItem = ((ViewPager2) parentView).getCurrentItem();
        }
        return mCurrentItem;
    }

}
