/*
 * Shows a profile-page strip of at most four cells, each either a post (DynamicBean) or an album
 * resource (UserResource), sized to a third of the given width. convert lays out each cell by
 * position, and the cell at index MAX_COUNT - 1 becomes a "more" tile instead of a thumbnail.
 * While attached to a RecyclerView, a registered data observer forwards every data change to one
 * optional listener. showPicturePreview and startDynamicDetailActivity open a picture preview, the
 * full post list or a post's detail page. getSharedElements and getTransitionPosition supply the
 * views and the index that the shared-element transition uses.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemMineDynamicBinding;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicDetailActivity;
import com.belnetec.underthemoon.logic.mine.dynamic.MyDynamicActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DynamicAndAlbumChildAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder<ItemMineDynamicBinding>> {

    /**
     * Caps how many cells getDefItemCount reports. The last of those cells, index MAX_COUNT - 1 (3
     * with the value shown), is drawn as the "more" tile in both modes.
     */
    public static int MAX_COUNT = 4;

    /**
     * Values for mType. showPicturePreview handles TYPE_ALBUM on its own branch and treats any
     * other value as post mode.
     */
    public static final int TYPE_DYNAMIC = 0;
    public static final int TYPE_ALBUM = 1;

    protected int itemWidth;
    private int mType;

    public DynamicAndAlbumChildAdapter(int type, int width) {
        super(R.layout.item_mine_dynamic);
        // Registers these child views so BaseQuickAdapter reports taps on them through its
        // child-click callback.
        addChildClickViewIds(R.id.iv_mine_more, R.id.iv_mine_image, R.id.tv_mine_moon, R.id.tv_mine_day);
        this.mType = type;
        // Three cells share the width minus 24dp of spacing, truncated to whole pixels. For
        // example, a width of 1080 at density 3.0 gives (1080 - 72) / 3 = 336 px.
        itemWidth = (int) ((width - DensityUtil.dip2px(AppUtils.getApp(), 24)) / 3.0f);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getType() {
        return mType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer is added on attach and removed on detach, so the listener only hears about
        // changes while a RecyclerView is attached.
        registerAdapterDataObserver(adapterDataObserver);
        // With change animations off, rebinding a cell after notifyItemChanged redraws it in place
        // rather than cross-fading the thumbnail.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMineDynamicBinding> holder, Object item) {
        ItemMineDynamicBinding dataBinding = holder.getDatabinding();
        ViewGroup.LayoutParams params = dataBinding.getRoot().getLayoutParams();
        // Applies the computed third-of-width size on every bind, overriding the width set in the
        // item layout.
        params.width = itemWidth;
        dataBinding.getRoot().setLayoutParams(params);
        // The position, not the item's content, decides whether the cell becomes the "more" tile.
        int position = holder.getAbsoluteAdapterPosition();
        if (item instanceof DynamicBean) {
            dataBinding.ivMineRefresh.setImageResource(R.drawable.mine_dynamic_view_image);
            DynamicBean dynamicBean = (DynamicBean) item;
            // The fourth cell hides the thumbnail, date and menu icon and shows only the "more"
            // panel, even though it holds a real post.
            if (position == MAX_COUNT - 1) {
                dataBinding.rlMore.setVisibility(View.VISIBLE);
                dataBinding.ivMineImage.setVisibility(View.GONE);
                dataBinding.tvMineMoon.setVisibility(View.GONE);
                dataBinding.tvMineDay.setVisibility(View.GONE);
                dataBinding.ivMineMore.setVisibility(View.GONE);
            } else {
                // Stays null when the post has no photos, so Glide is given a null model and no
                // photo is loaded.
                String url = null;
                List<ImageInfo> imageInfoList = dynamicBean.getPhotoList();
                if (imageInfoList.size() > 0) {
                    ImageInfo imageInfo = imageInfoList.get(0);
                    url = imageInfo.getSmallImgUrl();
                    // The transition name is the full-size URL, which is what
                    // getTransitionPosition compares against, while the thumbnail loads the small
                    // URL.
                    TransitionHelper.setTransitionName(dataBinding.fakeIv, imageInfo.getImgUrl());
                }

                dataBinding.rlMore.setVisibility(View.GONE);
                dataBinding.ivMineImage.setVisibility(View.VISIBLE);
                Glide.with(dataBinding.ivMineImage)
                        .load(url)
                        .transform(new CenterCrop())
                        .into(dataBinding.ivMineImage);

                // getTime is in seconds, and multiplying by 1000L in long arithmetic gives the
                // milliseconds SimpleDateFormat expects. One pattern gives the month number
                // followed by the month character, the other the bare day of the month, both in
                // the device's default time zone.
                long time = dynamicBean.getTime() * 1000L;
                SimpleDateFormat dateFormat = new SimpleDateFormat("M月", Locale.CHINA);
                SimpleDateFormat formatter = new SimpleDateFormat("d", Locale.CHINA);
                dataBinding.tvMineMoon.setVisibility(View.VISIBLE);
                dataBinding.tvMineMoon.setText(dateFormat.format(time));
                dataBinding.tvMineDay.setText(formatter.format(time));
                dataBinding.tvMineDay.setVisibility(View.VISIBLE);
                dataBinding.ivMineMore.setVisibility(View.VISIBLE);
            }

        } else if (item instanceof UserResource) {
            // Album mode shows a different drawable in the same refresh image slot.
            dataBinding.ivMineRefresh.setImageResource(R.drawable.mine_ablum_view_more_image);
            UserResource userResource = (UserResource) item;
            if (position == MAX_COUNT - 1) {
                dataBinding.rlMore.setVisibility(View.VISIBLE);
                // Only the album branch sets the "more" label. Post cells keep the text the layout
                // supplies.
                dataBinding.tvMineMore.setText("查看相册");
                dataBinding.ivMineImage.setVisibility(View.GONE);
                dataBinding.tvMineMoon.setVisibility(View.GONE);
                dataBinding.tvMineDay.setVisibility(View.GONE);
                dataBinding.ivMineMore.setVisibility(View.GONE);
            } else {
                dataBinding.rlMore.setVisibility(View.GONE);
                dataBinding.ivMineImage.setVisibility(View.VISIBLE);
                // Album cells use one URL both for the transition name and for the thumbnail, so
                // getTransitionPosition matches on it directly. The date and the menu icon stay
                // hidden.
                TransitionHelper.setTransitionName(dataBinding.fakeIv, userResource.getResourceUrl());
                Glide.with(dataBinding.ivMineImage)
                        .load(userResource.getResourceUrl())
                        .transform(new CenterCrop())
                        .into(dataBinding.ivMineImage);
                dataBinding.tvMineMoon.setVisibility(View.GONE);
                dataBinding.tvMineDay.setVisibility(View.GONE);
                dataBinding.ivMineMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one slot per data item, not per visible cell. A slot stays null when its holder is
     * not on screen, which includes every index past the cells getDefItemCount allows.
     */
    public View[] getSharedElements(){
        View[] views = new View[getData().size()];
        for (int i = 0; i < getData().size(); i++) {
            views[i] = getSharedElement(i);
        }
        return views;
    }

    /**
     * Returns the fake_iv view used as the transition target, or null for an out-of-range position
     * or a position with no bound holder. It relies on getRecyclerView, so the adapter must be
     * attached to a RecyclerView.
     */
    public View getSharedElement(int position){
        if (position < 0 || position >= getData().size()) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            return viewHolder.itemView.findViewById(R.id.fake_iv);
        }
        return null;
    }

    /**
     * Returns the index of the first item whose transition URL equals transitionUrl, searching all
     * data rather than only the cells shown. The URL is the resource URL for album items and the
     * first photo's full-size URL for posts. Returns -1 for a null or empty argument or when
     * nothing matches. A post with no photos keeps url null, and TextUtils.equals(null, "x") is
     * false, so such a post is never matched.
     */
    public int getTransitionPosition(String transitionUrl) {
        if (!TextUtils.isEmpty(transitionUrl)) {
            for (int i = 0; i < getData().size(); i++) {
                Object object = getItem(i);
                String url = null;
                if (object instanceof  UserResource){
                    url = ((UserResource) object).getResourceUrl();
                } else if (object instanceof  DynamicBean) {
                    List<ImageInfo> imageInfoList = ((DynamicBean) object).getPhotoList();
                    if (imageInfoList.size() > 0) {
                        ImageInfo imageInfo = imageInfoList.get(0);
                        url = imageInfo.getImgUrl();
                    }
                }
                if (TextUtils.equals(url, transitionUrl)) {
                    return i;
                }
            }

        }
        return -1;
    }

    @Override
    protected int getDefItemCount() {
        // Shows only the first MAX_COUNT items even when getData holds more. For example, 10 items
        // give 4 cells and 2 items give 2.
        return Math.min(MAX_COUNT, super.getDefItemCount());
    }


    /**
     * Each callback, including restoration-policy changes, ends by calling onDataChange with no
     * arguments, so the listener learns only that something changed, not what.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            if (onDataChangeListener != null){
                onDataChangeListener.onDataChange();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if (onDataChangeListener != null){
                onDataChangeListener.onDataChange();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            if (onDataChangeListener != null){
                onDataChangeListener.onDataChange();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (onDataChangeListener != null){
                onDataChangeListener.onDataChange();
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if (onDataChangeListener != null){
                onDataChangeListener.onDataChange();
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if (onDataChangeListener != null){
                onDataChangeListener.onDataChange();
            }
        }

        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
            if (onDataChangeListener != null){
                onDataChangeListener.onDataChange();
            }
        }
    };

    public interface  OnDataChangeListener{
        void onDataChange();
    }

    /**
     * Holds at most one listener. A later set replaces it, and setting null stops the
     * notifications.
     */
    private OnDataChangeListener onDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    public void showPicturePreview(int position){
        List<Object> dataList = getData();
        // In album mode every data item is cast to UserResource, so the list must hold only album
        // resources.
        if(getType() == DynamicAndAlbumChildAdapter.TYPE_ALBUM){
            // Tapping the "more" cell opens the preview at media index 0. Any other cell opens it
            // at the tapped position.
            if(position == MAX_COUNT - 1){
                List<UserResource> userResourceList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    userResourceList.add((UserResource) dataList.get(i));
                }
                ArrayList<LocalMedia> medias = new ArrayList<>();
                // The media list is built from every data item, which can be more than the four
                // cells shown.
                medias.addAll(PreviewMediaUtil.getLocalMedias(ProfileManager.getInstance().getUserId(), 0, userResourceList));
                // count is the number of cells shown. When all MAX_COUNT cells are present it
                // drops by one to leave out the "more" tile, and PicturePreview receives count -
                // 1. For example, 4 cells give count 3 and pass 2, while 2 cells pass 1.
                int count = getItemCount();
                if(count-1 == MAX_COUNT-1) {
                    count--;
                }
                PicturePreview picturePreview = new PicturePreview(getContext(), medias, 0, 0, count - 1, getSharedElements());
                picturePreview.setEnterSharedElementCallback(true);
                ActivityRouter.showPicturePreview(getContext(), "Picture Preview", ProfileManager.getInstance().getUserModel(), false, picturePreview, false);
            }else{
                List<UserResource> userResourceList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    userResourceList.add((UserResource) dataList.get(i));
                }
                ArrayList<LocalMedia> medias = new ArrayList<>();
                medias.addAll(PreviewMediaUtil.getLocalMedias(ProfileManager.getInstance().getUserId(), 0, userResourceList));
                int count = getItemCount();
                if(count-1 == MAX_COUNT-1) {
                    count--;
                }
                PicturePreview picturePreview = new PicturePreview(getContext(), medias, position, 0, count - 1, getSharedElements());
                picturePreview.setEnterSharedElementCallback(true);
                ActivityRouter.showPicturePreview(getContext(), "Picture Preview", ProfileManager.getInstance().getUserModel(), false, picturePreview, false);
            }
        }else{
            // In post mode the "more" cell opens the full post list instead of a preview.
            if(position == MAX_COUNT - 1){
                ActivityWrap.startActivity(getContext(), MyDynamicActivity.class);
            }else{
                ArrayList<LocalMedia> previewMedias = new ArrayList<>();
                // Each photo of the tapped post becomes a PreviewMedia with the small URL as its
                // thumbnail and the full URL as its path. The preview then starts at photo 0.
                DynamicBean dynamicBean = (DynamicBean) dataList.get(position);
                List<ImageInfo> imageInfos = dynamicBean.getPhotoList();
                for (int i = 0, n = imageInfos.size(); i < n; i++) {
                    ImageInfo imageInfo = imageInfos.get(i);
                    PreviewMedia previewMedia = new PreviewMedia();
                    previewMedia.setChecked(false);
                    previewMedia.setMimeType("1");
                    previewMedia.setItemType(1);
                    previewMedia.setThumbnailUrl(imageInfo.getSmallImgUrl());
                    previewMedia.setPath(imageInfo.getImgUrl());
                    previewMedias.add(previewMedia);
                }

                PicturePreview picturePreview = new PicturePreview(getContext(), previewMedias, 0, 0, 0, getSharedElements());
                ActivityRouter.showPicturePreview(getContext(),"Dynamic preview", dynamicBean.getUserInfo(), false, picturePreview, false);
                // After the preview is requested, the post itself is published on the
                // DYNAMIC_PREVIEW channel of LiveEventBus.
                LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
            }
        }
    }

    public void startDynamicDetailActivity(int position){
        // The caller must pass a post's position. getItemOrNull yields null for an out-of-range
        // index, which is passed on as is, and an album item would make the cast throw
        // ClassCastException.
        DynamicBean dynamicBean = (DynamicBean) getItemOrNull(position);
        DynamicDetailActivity.showDynamicDetail(getContext(), dynamicBean);
    }
}
