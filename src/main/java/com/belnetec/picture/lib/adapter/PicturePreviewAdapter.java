/*
 * Drives the pages of a ViewPager2 preview, registering an image provider and a video provider and
 * mapping each item to item type 1 or 2 for them. It tracks the current page, keeps the shared
 * GSYVideoManager player in step when the page changes, starts a burn countdown on the page
 * holding a given business id, and builds shared-element info from the current page's
 * preview_image view for the exit transition. Listeners and the video callback are only stored
 * here and handed back through getters.
 */
package com.belnetec.picture.lib.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewProvider;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewAdapter extends BaseProviderMultiAdapter<LocalMedia> {

    public boolean canScroll = false;
    public final int mStartPosition;

    /**
     * Compared against the GSYVideoManager play tag so playback is only managed when the active
     * player was started under this tag.
     */
    public static final String TAG = "VideoPreviewProvider";

    /**
     * Stays -1 until setCurrentPosition is called, and is the fallback page when the RecyclerView
     * is not inside a ViewPager2.
     */
    public int mCurPos = -1;
    private View shareElement;
    protected OnPreviewEventListener mPreviewEventListener;

    private OnEnterTransitionListener onEnterTransitionListener;
    private boolean smallPreviewShow = false;
    private GSYSampleCallBack gsySampleCallBack;

    /**
     * Records the small-preview visibility and forwards it to the video holder on the current
     * page, if that page is a video.
     */
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener = new OnSmallPreViewChangeListener() {
        @Override
        public void onVisibilityChange(boolean visibilityChange) {
            smallPreviewShow = visibilityChange;
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(mCurPos);
            if (viewHolder instanceof VideoPreviewProvider.VideoViewHolder) {
                ((VideoPreviewProvider.VideoViewHolder) viewHolder).onVisibilityChange(visibilityChange);
            }
        }
    };

    public PicturePreviewAdapter(int startPosition) {
        addItemProvider(new ImagePreviewProvider());
        addItemProvider(new VideoPreviewProvider());
        mStartPosition = startPosition;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off so item-changed notifications rebind the page in place
        // without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    public OnSmallPreViewChangeListener getOnSmallPreViewChangeListener() {
        return onSmallPreViewChangeListener;
    }

    /**
     * Matches against the string form of each item id, for example id 42 matches "42"; returns the
     * first match or -1.
     */
    public int findPosition(String businessId) {
        int position = -1;
        for (int i = 0; i < getItemCount(); i++) {
            if (TextUtils.equals(businessId, getItem(i).getId() + "")) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Does nothing when the id is not in the data or its page has no view holder, for example when
     * it is scrolled far off screen.
     */
    public void countDown(String businessId) {
        int position = findPosition(businessId);
        if (position >= 0) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof BaseViewHolder) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                // The provider is looked up through the same item type mapping used for binding,
                // so the countdown runs on the provider that bound this page.
                BasePreviewProvider itemProvider = (BasePreviewProvider) getItemProvider(getItemType(getData(), position));
                AppAccount userModel = ProfileManager.getInstance().getUserModel();
                if (userModel == null) {
                    userModel = new AppAccount();
                }
                itemProvider.countDown(baseViewHolder, getItem(position), userModel.getVipStatus() == 1 ? 10 : 3);
            }
        }
    }

    /**
     * Only acts when GSYVideoManager reports a play position. A video page restarts playback when
     * the active player carries this adapter's tag and is either at another position or not
     * playing; any other page pauses that player if it is at another position. mCurPos is updated
     * last so the comparisons use the new position against the old play state.
     */
    public void setCurrentPosition(int position) {
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        if (playPosition >= 0) {
            if (getItemViewType(position) == 2) {
                if ((GSYVideoManager.instance().getPlayTag().equals(TAG))
                        && (position != playPosition || !GSYVideoManager.instance().isPlaying())) {
                    RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
                    if (viewHolder instanceof VideoPreviewProvider.VideoViewHolder) {
                        VideoPreviewProvider.VideoViewHolder videoViewHolder = (VideoPreviewProvider.VideoViewHolder) viewHolder;
                        videoViewHolder.getPlayer().startPlayLogic();
                    }
                }
            } else {
                if (GSYVideoManager.instance().getPlayTag().equals(TAG)
                        && (position != playPosition)) {
                    GSYVideoManager.onPause();
                }
            }
        }
        mCurPos = position;
    }

    public ShareElementInfo[] getShareElements() {
        // The shareElement field keeps the view found on an earlier call, so it is still used when
        // the current page has no view holder.
        int position = getCurrentPosition();
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof BaseViewHolder) {
            shareElement = ((BaseViewHolder) viewHolder).getViewOrNull(R.id.preview_image);
        }
        // Returns an empty array when there is no view or the position is out of range, for
        // example -1 before any page is set.
        if (shareElement != null && position >= 0 && position < getData().size()) {
            LocalMedia sharedElementLocalMedia = getData().get(position);
            ArrayList<LocalMedia> selectedList = new ArrayList<>();
            selectedList.add(sharedElementLocalMedia);
            return new PicturePreview(getContext(), selectedList, position,
                    -1, -1, shareElement).getShareElements();
        } else {
            return new ShareElementInfo[0];
        }
    }


    /**
     * Stores the state as a tag on the current page's preview image, and only when that view is an
     * ImageView.
     */
    public void setImageState(int state) {
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(getCurrentPosition());
        if (viewHolder instanceof BaseViewHolder) {
            View view = ((BaseViewHolder) viewHolder).getViewOrNull(R.id.preview_image);
            if (view instanceof ImageView) {
                view.setTag(R.id.finishAfterTransition, state);
            }
        }
    }

    public int getCurrentPosition() {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        // The ViewPager2 current item is preferred because it follows swipes even before
        // setCurrentPosition is called.
        if (recyclerView != null && recyclerView.getParent() instanceof ViewPager2) {
            return ((ViewPager2) recyclerView.getParent()).getCurrentItem();
        }
        return mCurPos;
    }


    @Override
    protected int getItemType(List<? extends LocalMedia> data, int position) {
        LocalMedia item = data.get(position);

        if (item instanceof PreviewMedia) {
            int itemType = ((PreviewMedia) item).getItemType();
            if (itemType == 1) {
                return 1;
            } else if (itemType == 2) {
                return 2;
            }
        }

        return 1;
    }

    public GSYSampleCallBack getGsySampleCallBack() {
        return gsySampleCallBack;
    }

    public void setGsySampleCallBack(GSYSampleCallBack gsySampleCallBack) {
        this.gsySampleCallBack = gsySampleCallBack;
    }

    /**
     * 预览模块事件回调监听
     */
    public void setOnPreviewEventListener(OnPreviewEventListener mPreviewEventListener) {
        this.mPreviewEventListener = mPreviewEventListener;
    }

    public OnPreviewEventListener getPreviewEventListener() {
        return mPreviewEventListener;
    }

    public void setOnEnterTransitionListener(OnEnterTransitionListener onEnterTransitionListener) {
        this.onEnterTransitionListener = onEnterTransitionListener;
    }

    public OnEnterTransitionListener getOnEnterTransitionListener() {
        return onEnterTransitionListener;
    }

}
