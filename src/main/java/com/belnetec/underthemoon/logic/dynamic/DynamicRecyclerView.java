/*
 * Lays out a post's photos in a wrapping flexbox grid and opens a full-screen preview when a photo
 * is tapped. On its first layout pass the view reads its own pixel width and pushes it into the
 * nested adapter, which sizes each cell from that width and the photo count. Callers hand over a
 * DynamicBean through loadDynamicImages. getDynamicRecyclerAdapter builds the adapter, layout
 * manager, spacing decoration and click handler whenever the current adapter is not a
 * DynamicRecyclerAdapter. A tap turns the adapter's data into preview media, routes to the preview
 * screen, posts the bean on an event bus and then notifies an optional listener.
 */
package com.belnetec.underthemoon.logic.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.ImageUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemFlexboxDynamicBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.widget.dynamicimageview.DynamicImageView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DynamicRecyclerView extends RecyclerView {

    /**
     * Measured width in pixels, zero until the first global layout; an adapter created before then
     * starts with zero until setWidth replaces it.
     */
    private int width;

    /**
     * Position of this grid within the outer list, set by loadDynamicImages and reported back
     * through the album click listener; stays 0 until set.
     */
    private int mAdapterPosition = 0;

    /**
     * Optional; the click handler checks it for null, so leaving it unset only skips the callback.
     */
    private DynamicImageView.OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;

    public DynamicRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public DynamicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registers a one-shot layout listener that removes itself after the first pass, so the width
     * is captured once. Because it calls getDynamicRecyclerAdapter, the adapter and layout manager
     * exist after first layout even if loadDynamicImages was never called.
     */
    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = getWidth();
                getDynamicRecyclerAdapter().setWidth(width);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Stores the outer position before loading the bean, so a later tap reports the row this grid
     * was last bound to.
     */
    public void loadDynamicImages(int adapterPosition, DynamicBean dynamicBean) {
        this.mAdapterPosition = adapterPosition;
        getDynamicRecyclerAdapter().setDynamicImages(dynamicBean);
    }

    /**
     * Returns the existing adapter when one is attached. Otherwise it wires up a new one;
     * setAdapter at the end makes later calls take the first branch, so the item decoration is
     * added only once per adapter.
     */
    public DynamicRecyclerAdapter getDynamicRecyclerAdapter() {
        DynamicRecyclerAdapter dynamicAdapter;
        Adapter adapter = getAdapter();
        if(adapter instanceof DynamicRecyclerAdapter){
            dynamicAdapter = (DynamicRecyclerAdapter) adapter;
        }else {
            // Uses the current width, which is 0 before the first layout; the layout listener
            // later corrects it through setWidth.
            DynamicRecyclerAdapter dynamicRecyclerAdapter = dynamicAdapter = new DynamicRecyclerAdapter(width);
            dynamicRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    //------设置大图查看动画------
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    // One preview entry per ImageInfo, in adapter order, so the tapped position is
                    // also the index of that photo in the preview list. The thumbnail comes from
                    // the small URL and the path from the full image URL.
                    List<ImageInfo> imageInfoList = dynamicRecyclerAdapter.getData();
                    for (int i = 0; i < imageInfoList.size(); i++) {
                        ImageInfo imageInfo = imageInfoList.get(i);
                        PreviewMedia localMedia = new PreviewMedia();
                        localMedia.setChecked(false);
                        localMedia.setMimeType("1");
                        localMedia.setItemType(1);
                        localMedia.setThumbnailUrl(imageInfo.getSmallImgUrl());
                        localMedia.setPath(imageInfo.getImgUrl());
                        list.add(localMedia);
                    }
                    // Passes the tapped position, 0, the last index and one shared-element view
                    // per item; getSharedElements leaves null for cells that have no bound view
                    // holder.
                    PicturePreview picturePreview = new PicturePreview(getContext(), list, position, 0, dynamicRecyclerAdapter.getItemCount() - 1, dynamicRecyclerAdapter.getSharedElements());
                    // The bean can be null, for example when the adapter was created by the layout
                    // listener before any data was loaded; the preview still opens, just without
                    // user info.
                    DynamicBean dynamicBean = dynamicRecyclerAdapter.getDynamicBean();
                    if(dynamicBean!=null){
                        ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", dynamicBean.getUserInfo(), false, picturePreview, false);
                    }else {
                        ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", null, false, picturePreview, false);
                    }
                    // Posts the bean, which may be null, on the "DYNAMIC_PREVIEW" channel for any
                    // observer elsewhere in the app.
                    LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                    //------设置大图查看动画------
                    if (mOnDynamicAlbumClickListener != null) {
                        // Reports the outer row, the tapped index within this grid and the tapped
                        // ImageInfo, in that order.
                        mOnDynamicAlbumClickListener.onDynamicAlbumClick(mAdapterPosition, position, imageInfoList.get(position));
                    }
                }
            });
            // Items flow left to right and wrap onto new lines, with leftover space at the end of
            // each line. How many fit per line therefore depends on the cell sizes chosen in
            // convert and on the right padding set in setDynamicImages.
            FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(getContext());
            //设置 item 的方向
            mLayoutManager.setFlexDirection(FlexDirection.ROW);
            //设置 item 如何换行
            mLayoutManager.setFlexWrap(FlexWrap.WRAP);
            //当 item 不能填充一个 flex line 时, 确定如何与 flex container 对齐。
            mLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            //设置 item 如何沿着交叉轴对齐
            mLayoutManager.setAlignItems(AlignItems.FLEX_START);
            setLayoutManager(mLayoutManager);

            // A 2dp square GradientDrawable with no color set is used as the divider in both
            // directions, so it works as a gap between cells. The 2dp subtracted in convert
            // accounts for this gap.
            FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setSize(DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 2));
            itemDecoration.setDrawable(gradientDrawable);
            itemDecoration.setOrientation(FlexboxItemDecoration.BOTH);
            addItemDecoration(itemDecoration);

            setAdapter(dynamicAdapter);
        }
        return dynamicAdapter;
    }

    /**
     * Holds the current bean and the host width, and sizes and loads each photo cell.
     */
    public static class DynamicRecyclerAdapter extends BaseQuickAdapter<ImageInfo, BaseDataBindingHolder<ItemFlexboxDynamicBinding>> {

        /**
         * Host width in pixels; every cell size in convert is derived from it.
         */
        private int width;

        private DynamicBean mDynamicBean;

        /**
         * In dp. Used both as the grid's right padding and as the amount taken off the width when
         * sizing cells.
         */
        private final int defaultPaddingRight = 19;

        public DynamicRecyclerAdapter(int width) {
            super(R.layout.item_flexbox_dynamic);
            this.width = width;
        }

        /**
         * Rebinds every item so convert recomputes the cell sizes with the new width.
         */
        public void setWidth(int width) {
            this.width = width;
            notifyDataSetChanged();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Turns off change animations, so rebinding a changed item redraws it in place instead
            // of crossfading.
            super.onAttachedToRecyclerView(recyclerView);
            //取消动画
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        /**
         * Assumes getPhotoList is non-null whenever the bean is. Right padding is 19dp for 1 or 2
         * photos, 39dp for 4, and 0 otherwise, including 0 and more than 9. With 4 photos, three
         * cells of (width−21dp)/3 would need width−21dp, more than the width−39dp left, so each
         * row can hold only two cells.
         */
        public void setDynamicImages(DynamicBean dynamicBean) {
            this.mDynamicBean = dynamicBean;
            int photoNum = mDynamicBean != null ? mDynamicBean.getPhotoList().size() : 0;

            RecyclerView recyclerView = getRecyclerViewOrNull();
            if (recyclerView != null) {
                int paddingRight = 0;
                switch (photoNum) {
                    case 1:
                        paddingRight = DensityUtil.dip2px(getContext(), defaultPaddingRight);
                        break;
                    case 2:
                        paddingRight = DensityUtil.dip2px(getContext(), defaultPaddingRight);
                        break;
                    case 3:
                        paddingRight = DensityUtil.dip2px(getContext(), 0f);
                        break;
                    case 4:
                        paddingRight = DensityUtil.dip2px(getContext(), defaultPaddingRight + 20);
                        break;
                    case 5:
                        paddingRight = DensityUtil.dip2px(getContext(), 0f);
                        break;
                    case 6:
                        paddingRight = DensityUtil.dip2px(getContext(), 0f);
                        break;
                    case 7:
                        paddingRight = DensityUtil.dip2px(getContext(), 0f);
                        break;
                    case 8:
                        paddingRight = DensityUtil.dip2px(getContext(), 0f);
                        break;
                    case 9:
                        paddingRight = DensityUtil.dip2px(getContext(), 0f);
                        break;
                    default:
                        break;

                }
                // Padding is set before setList so the new data is laid out with it. Left, top and
                // bottom are forced to 0, which replaces any padding set elsewhere.
                recyclerView.setPadding(DensityUtil.dip2px(getContext(), 0f), DensityUtil.dip2px(getContext(), 0f),
                        paddingRight, DensityUtil.dip2px(getContext(), 0f));
            }
            // A null bean clears the items; otherwise the bean's photo list becomes the data.
            if (mDynamicBean == null) {
                setList(null);
            } else {
                setList(mDynamicBean.getPhotoList());
            }
        }

        /**
         * Null until setDynamicImages receives a bean; the click handler depends on this getter.
         */
        public DynamicBean getDynamicBean(){
            return mDynamicBean;
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemFlexboxDynamicBinding> holder, ImageInfo imageInfo) {
            ItemFlexboxDynamicBinding mBinding = holder.getDatabinding();

            // Uses the full image URL as the transition name, the same key getTransitionView
            // searches by.
            TransitionHelper.setTransitionName(mBinding.ivSort, imageInfo.getImgUrl());
            ViewGroup.LayoutParams layoutParams = mBinding.dynamicImage.getLayoutParams();
            // Example at 1080px wide and density 3, where 19dp is 57px and 2dp is 6px. One photo:
            // (1080−57)×0.6 gives 613, made square because the height line below overwrites the
            // 0.75 ratio. Two photos: (1080−57−6)/2 gives 508. Four and every other count:
            // (1080−57−6)/3 gives 339. Every branch ends with a square cell.
            int size = getData().size();
            switch (size) {
                case 1:
                    //只有一张图片时，选择图片的显示尺寸时，可以为任意尺寸
                    layoutParams.width = (int) ((width - DensityUtil.dip2px(getContext(), DynamicRecyclerAdapter.this.defaultPaddingRight)) * 0.6f);
                    layoutParams.height = (int) (layoutParams.width / 0.75f);
                    layoutParams.height = layoutParams.width;
                    break;
                case 2:
                    layoutParams.width = (int) ((width - DensityUtil.dip2px(getContext(), DynamicRecyclerAdapter.this.defaultPaddingRight) - DensityUtil.dip2px(getContext(), 2f)) / 2f);
                    layoutParams.height = layoutParams.width;
                    break;
                case 4:
                    layoutParams.width = (int) ((width - DensityUtil.dip2px(getContext(), (float) defaultPaddingRight) - DensityUtil.dip2px(getContext(), 2f)) / 3f);
                    layoutParams.height = layoutParams.width;
                    break;
                default:
                    layoutParams.width = (int) ((width - DensityUtil.dip2px(getContext(), (float) DynamicRecyclerAdapter.this.defaultPaddingRight) - DensityUtil.dip2px(getContext(), 2f)) / 3f);
                    layoutParams.height = layoutParams.width;
                    break;
            }
            // For a single photo, the real size replaces the square. The size is taken from
            // dimensions encoded in the small URL when UrlUtil finds them, bounded by 150dp limits
            // and the host width.
            if (size == 1) {
                Pair<Integer, Integer> widthAndHeight = UrlUtil.getWidthAndHeight(imageInfo.getSmallImgUrl());
                if (widthAndHeight != null) {
                    Pair<Integer, Integer> realWidthAndHeight = ImageUtil.getRealWidthAndHeight1(getContext(), widthAndHeight.first, widthAndHeight.second, DensityUtil.dip2px(getContext(), 150), DensityUtil.dip2px(getContext(), 150), width);
                    layoutParams.width = realWidthAndHeight.first;
                    layoutParams.height = realWidthAndHeight.second;
                    mBinding.dynamicImage.setLayoutParams(layoutParams);
                    GlideApi.with(mBinding.dynamicImage)
                            .load(imageInfo.getSmallImgUrl())
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .into(mBinding.dynamicImage);
                } else {
                    // No dimensions in the URL, so the image is fetched at its original size; its
                    // intrinsic size then drives the layout in loadOneImage.
                    LogUtil.d("图片地址未检测到宽高" + imageInfo.getSmallImgUrl());
                    GlideApi.with(mBinding.dynamicImage)
                            .load(imageInfo.getSmallImgUrl())
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .into(new CustomViewTarget<ImageView, Drawable>(mBinding.dynamicImage) {
                                // Shows the placeholder when Glide clears the target, so the
                                // released drawable is no longer drawn.
                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                    // Shows the placeholder while the request is in progress.
                                    getView().setImageDrawable(placeholder);
                                }

                                @Override
                                protected void onResourceLoading(@Nullable Drawable placeholder) {
                                    super.onResourceLoading(placeholder);
                                    getView().setImageDrawable(placeholder);
                                }

                                // A failed load leaves the view as it is, showing the placeholder
                                // set while loading.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The drawable is non-null here, so loadOneImage sets it
                                    // directly instead of issuing a second request.
                                    loadOneImage(getView(),
                                            imageInfo.getSmallImgUrl(),
                                            resource,
                                            resource.getIntrinsicWidth(),
                                            resource.getIntrinsicHeight(),
                                            DensityUtil.dip2px(getContext(), 150),
                                            DensityUtil.dip2px(getContext(), 150),
                                            width);
                                }
                            });
                }
            } else {
                // Several photos: applies the square size computed above, and centerCrop fills
                // each square.
                mBinding.dynamicImage.setLayoutParams(layoutParams);
                GlideApi.with(mBinding.dynamicImage)
                        .load(imageInfo.getSmallImgUrl())
                        .placeholder(R.drawable.dynamic_placeholder_f5)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(new CenterCrop())
                        .into(mBinding.dynamicImage);
            }
        }

        /**
         * Returns the cell's image view for the first item whose full URL matches. Returns null
         * for an empty URL, when nothing matches, or when the matching cell is not currently
         * bound.
         */
        public View getTransitionView(String imgUrl) {
            if (TextUtils.isEmpty(imgUrl)) {
                return null;
            }
            View view = null;
            for (int i = 0; i < getData().size(); i++) {
                if (TextUtils.equals(imgUrl, getData().get(i).getImgUrl())) {
                    view = getSharedElement(i);
                    break;
                }
            }
            return view;
        }

        /**
         * A view holder exists only for positions currently laid out, so off-screen items yield
         * null. iv_sort is the view that convert gave the transition name.
         */
        public View getSharedElement(int position) {
            View view = null;
            ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                view = viewHolder.itemView;
                view = view.findViewById(R.id.iv_sort);
            }
            return view;
        }

        /**
         * One slot per item, kept in adapter order so index i lines up with the preview list built
         * in the click handler.
         */
        public View[] getSharedElements() {
            int count = getItemCount();
            View[] views = new View[count];
            for (int i = 0; i < views.length; i++) {
                views[i] = getSharedElement(i);
            }
            return views;
        }

        /**
         * Sizes the view from the image's intrinsic dimensions using the same 150dp limits and
         * width as the URL-based path. When a drawable is already available it is shown as is;
         * otherwise the URL is reloaded at exactly the computed size. A null view only logs the
         * URL.
         */
        private void loadOneImage(ImageView smartImageView, String imgUrl, Drawable resource, int intrinsicWidth, int intrinsicHeight, int maxImgWidth, int maxImgHeight, int width) {
            Pair<Integer, Integer> realWidthAndHeight = ImageUtil.getRealWidthAndHeight1(getContext(), intrinsicWidth, intrinsicHeight, maxImgWidth, maxImgHeight, width);
            int realImgWidth = realWidthAndHeight.first;
            int realImgHeight = realWidthAndHeight.second;
            if (smartImageView != null) {
                ViewGroup.LayoutParams layoutParams = smartImageView.getLayoutParams();
                layoutParams.width = realImgWidth;
                layoutParams.height = realImgHeight;
                smartImageView.setLayoutParams(layoutParams);
                if (resource != null) {
                    smartImageView.setImageDrawable(resource);
                } else {
                    GlideApi.with(smartImageView)
                            .load(imgUrl)
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(new CenterCrop())
                            .override(realImgWidth, realImgHeight)
                            .into(smartImageView);
                }
            } else {
                LogUtil.e("loadOneImage", imgUrl);
            }
        }

    }

    /**
     * The listener is called after the preview has been opened; passing null stops the callback.
     */
    public void setOnDynamicAlbumClickListener(DynamicImageView.OnDynamicAlbumClickListener onDynamicAlbumClickListener) {
        mOnDynamicAlbumClickListener = onDynamicAlbumClickListener;
    }
}
