/*
 * Shows the photos of a DynamicBean as a one-, two- or three-picture grid, and opens a full-screen
 * preview with shared-element views when a picture is tapped. loadDynamicImages picks and attaches
 * a cached layout for the picture count and binds a throttled click to each cell. It then posts
 * the Glide loads so they run after layout, when this view's width is known. For a single picture,
 * OneSheetViewTarget sizes the ImageView from the image dimensions, taken either from the url or
 * from the loaded drawable, against that width. getTransitionView walks the same child structure
 * the click handler uses, so a caller can find the cell for a full-size url.
 */
package com.belnetec.underthemoon.widget.dynamicimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.ImageUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

public class DynamicImageView extends ConstraintLayout {

    /**
     * Maximum number of pictures displayed
     */
    private int maxPic = 3;

    /**
     * Reused for the single-picture case: it is cleared and refilled on each load, then copied
     * into mTransformations for OneSheetViewTarget.
     */
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    private Context mContext;

    /**
     * Row index reported back through OnDynamicAlbumClickListener. The owner sets it before or
     * after loading; it is read at click time.
     */
    private int adapterPosition = 0;

    /**
     * Width of this view once laid out. A value of 0 means it is not measured yet, which makes
     * OneSheetViewTarget defer its sizing by one post.
     */
    private int parentWidth = 0;

    /**
     * Inflated lazily, one per picture count, and kept for reuse across loads. In the one-picture
     * layout the image is child 1 of the sheet itself; in the others each child is a wrapper whose
     * child 1 is the image.
     */
    private View oneSheetView, twoSheetView, threeSheetView;

    /**
     * Recreated on every single-picture load with the current small url and transformations.
     */
    private OneSheetViewTarget oneSheetViewTarget;

    private Transformation[] mTransformations;

    /**
     * Holds the bean's full photo list, which can be longer than the number shown. The click
     * handler, the posted loader and getTransitionView all read from it.
     */
    private final List<ImageInfo> mImageInfos = new ArrayList<>();

    public DynamicImageView(Context context) {
        super(context);
        init(context);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    /**
     * Takes effect on the next loadDynamicImages call.
     */
    public void setMaxPic(int maxPic) {
        this.maxPic = maxPic;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    /**
     * Rebuilds the grid for a bean. A null bean or empty list hides the view; otherwise the layout
     * for min(maxPic, photo count) pictures is attached, clicks are bound, and image loading is
     * posted to run after layout. Example: seven photos with maxPic 3 use the three-picture layout
     * and show an overflow label for the four hidden photos.
     */
    public void loadDynamicImages(final DynamicBean dynamicBean) {
        // A null bean or a null photo list counts as zero photos and goes to the hide branch.
        final int mImageCount = dynamicBean != null && dynamicBean.getPhotoList() != null ? dynamicBean.getPhotoList().size() : 0;
        final int mImageInfoCount = Math.min(maxPic, mImageCount);
        if (mImageInfoCount > 0) {
            // Compares against the stored list size from the previous call, so a changed size
            // clears the attached layout. When the sizes match, the attached sheet is kept and
            // only rebound.
            if (mImageInfos.size() != mImageInfoCount) {
                //All child views need to be removed
                removeAllViews();
                //After the child views are removed, the DynamicImageView is displayed
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                }
            }
            mImageInfos.clear();
            // The full list is stored, not just the shown part, so the three-picture case can
            // count the overflow.
            mImageInfos.addAll(dynamicBean.getPhotoList());
            ViewGroup sheetView = null;
            switch (mImageInfoCount) {
                case 1:
                    if (oneSheetView == null) {
                        // Inflated without attaching; addView below attaches it.
                        oneSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_one_sheet, this, false);
                    }
                    sheetView = (ViewGroup) oneSheetView;
                    break;
                case 2:
                    if (twoSheetView == null) {
                        twoSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_two_sheet, this, false);
                    }
                    sheetView = (ViewGroup) twoSheetView;
                    break;
                case 3:
                    if (threeSheetView == null) {
                        threeSheetView = LayoutInflater.from(mContext).inflate(R.layout.picture_three_sheet, this, false);
                    }
                    sheetView = (ViewGroup) threeSheetView;
                    break;
            }
            // Reached only for counts above three, which have no layout.
            if (sheetView == null) {
                return;
            }
            // A cached sheet still attached from the last call is not added again, since addView
            // throws for a child that already has a parent.
            if(sheetView.getParent() ==null){
                addView(sheetView);
            }

            for (int i = 0; i < mImageInfoCount; i++) {
                final ViewGroup finalSheetView = sheetView;
                final int selectPosition = i;
                View child = finalSheetView.getChildAt(i);
                // If a layout has fewer children than pictures, binding stops here, and the posted
                // image loading below is skipped as well.
                if (child == null) {
                    return;
                }
                // Only the first click in each double-tap timeout window passes, so a double tap
                // opens the preview once.
                RxView.clicks(child)
                        .throttleFirst(ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit unit) throws Exception {
                                // Builds one preview entry per shown picture, with the small url
                                // as thumbnail and the full url as path, so the preview can page
                                // between them.
                                ArrayList<LocalMedia> list = new ArrayList<>();
                                for (int j = 0; j < mImageInfoCount; j++) {
                                    ImageInfo imageInfo = mImageInfos.get(j);
                                    PreviewMedia previewMedia = new PreviewMedia();
                                    previewMedia.setChecked(false);
                                    previewMedia.setMimeType("1");
                                    previewMedia.setItemType(1);
                                    previewMedia.setThumbnailUrl(imageInfo.getSmallImgUrl());
                                    previewMedia.setPath(imageInfo.getImgUrl());
                                    list.add(previewMedia);
                                }
                                // Collects one shared-element view per shown picture, named by its
                                // full url. getTransitionView later returns these same views.
                                View[] transitViews = new View[mImageInfoCount];
                                for (int j = 0; j < mImageInfoCount; j++) {
                                    View transitView = null;
                                    // In the one-picture layout the image sits directly in the
                                    // sheet as child 1, not inside a wrapper.
                                    if (j == 0 && mImageInfoCount == 1) {
                                        transitView = finalSheetView.getChildAt(1);
                                    } else {
                                        //With several pictures each image is wrapped in its own layer; a single picture is not
                                        ViewGroup viewGroup = (ViewGroup) finalSheetView.getChildAt(j);
                                        transitView = viewGroup.getChildAt(1);
                                    }
                                    String url = mImageInfos.get(j).getImgUrl();
                                    // Renames only when the name differs, so repeated taps leave
                                    // an existing name alone.
                                    if (!TextUtils.equals(url, transitView.getTransitionName())) {
                                        TransitionHelper.setTransitionName(transitView, url);
                                    }
                                    transitViews[j] = transitView;
                                }
                                // selectPosition opens the tapped picture; 0 and mImageInfoCount -
                                // 1 bound the pageable range.
                                PicturePreview picturePreview = new PicturePreview(mContext, list, selectPosition, 0, mImageInfoCount - 1, transitViews);
                                ActivityRouter.showPicturePreview(getContext(), "Dynamic preview", dynamicBean.getUserInfo(), false, picturePreview, false);
                                // Observers of the DYNAMIC_PREVIEW channel receive the bean being
                                // previewed.
                                LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
                                if (mOnDynamicAlbumClickListener != null) {
                                    mOnDynamicAlbumClickListener.onDynamicAlbumClick(adapterPosition, selectPosition, mImageInfos.get(selectPosition));
                                }
                            }
                        });
            }
            // Posted so the loads run after this view is laid out and getWidth returns its real
            // width.
            this.post(new Runnable() {
                @Override
                public void run() {
                    // The post can run after the host activity is destroyed; in that case loading
                    // is skipped.
                    if(ContextUtil.isActivityDestroy(mContext)){
                        return;
                    }
                    // Stored for OneSheetViewTarget, which sizes the single picture against this
                    // width.
                    parentWidth = DynamicImageView.this.getWidth();
                    UserUtil.isVague(dynamicBean.getUserInfo(), 1);
                    if (mImageInfoCount == 1) {
                        transformations.clear();
                        // 10dp radius converted to pixels. The two-argument constructor rounds
                        // every corner.
                        int roundedCorners = DensityUtil.dip2px(getContext(), 10);
                        transformations.add(new CenterCrop());
                        transformations.add(new RoundedCornersTransformation(roundedCorners, 0));
                        mTransformations = transformations.toArray(new Transformation[0]);
                        // The grid loads the small url; the full url is used only for the preview
                        // path and transition names.
                        String url = mImageInfos.get(0).getSmallImgUrl();
                        ImageView view = findViewById(R.id.image_one);
                        oneSheetViewTarget = new OneSheetViewTarget(view, mContext, url, mTransformations);
                        // When the url yields a width and height, the view is sized at once and
                        // Glide loads at that size. Otherwise the image is downloaded first and
                        // the target sizes the view from the drawable's intrinsic size.
                        Pair<Integer, Integer> widthAndHeight = UrlUtil.getWidthAndHeight(url);
                        if(widthAndHeight == null){
                            GlideApi.with(view)
                                    .asDrawable()
                                    .load(url)
                                    .placeholder(R.drawable.dynamic_placeholder_f5)
                                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                    .transform(mTransformations)
                                    .into(oneSheetViewTarget);
                        }else {
                            oneSheetViewTarget.loadOneImage(view,null,widthAndHeight.first,widthAndHeight.second, oneSheetViewTarget.minWidth,oneSheetViewTarget.minHeight);
                        }
                    } else if (mImageInfoCount == 2) {


                        ImageView image_one = findViewById(R.id.image_one);
                        ImageView image_two = findViewById(R.id.image_two);
                        int roundedCorners = DensityUtil.dip2px(getContext(), 10);


                        List<Transformation<Bitmap>> transformations = new ArrayList<>();
                        transformations.add(new CenterCrop());
                        // Only the outer corners are rounded: the left side of the first cell and
                        // the right side of the second.
                        transformations.add(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.LEFT));
                        GlideApi.with(image_one).asDrawable()
                                .load(mImageInfos.get(0).getSmallImgUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .transform(GlideOptionUtils.transformationListToArray(transformations))
                                .into(image_one);

                        List<Transformation<Bitmap>> transformations1 = new ArrayList<>();
                        transformations1.add(new CenterCrop());
                        transformations1.add(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.RIGHT));
                        GlideApi.with(image_two).asDrawable()
                                .load(mImageInfos.get(1).getSmallImgUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .transform(GlideOptionUtils.transformationListToArray(transformations1))
                                .into(image_two);

                    } else if (mImageInfoCount == 3) {

                        ImageView image_one = findViewById(R.id.image_one);
                        ImageView image_two = findViewById(R.id.image_two);
                        ImageView image_three = findViewById(R.id.image_three);
                        int roundedCorners = DensityUtil.dip2px(getContext(), 10);


                        // Outer corners of the three-picture grid: the left side of the first
                        // cell, the top right of the second and the bottom right of the third.
                        List<Transformation<Bitmap>> transformations = new ArrayList<>();
                        transformations.add(new CenterCrop());
                        transformations.add(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.LEFT));
                        GlideApi.with(image_one).asDrawable()
                                .load(mImageInfos.get(0).getSmallImgUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .transform(GlideOptionUtils.transformationListToArray(transformations))
                                .into(image_one);

                        List<Transformation<Bitmap>> transformations1 = new ArrayList<>();
                        transformations1.add(new CenterCrop());
                        transformations1.add(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
                        GlideApi.with(image_two).asDrawable()
                                .load(mImageInfos.get(1).getSmallImgUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .transform(GlideOptionUtils.transformationListToArray(transformations1))
                                .into(image_two);

                        List<Transformation<Bitmap>> transformations3 = new ArrayList<>();
                        transformations3.add(new CenterCrop());
                        transformations3.add(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));

                        GlideApi.with(image_three).asDrawable()
                                .load(mImageInfos.get(2).getSmallImgUrl())
                                .placeholder(R.drawable.dynamic_placeholder_f5)
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .transform(GlideOptionUtils.transformationListToArray(transformations3))
                                .into(image_three);


                        View rlMore = findViewById(R.id.rl_more);
                        // The overflow label appears only when the bean has more photos than the
                        // three shown. Example: five photos give a visible label counting 2.
                        rlMore.setVisibility(mImageInfos.size() > 3 ? View.VISIBLE : View.GONE);
                        TextView tvMoreNum = findViewById(R.id.tv_more_num);
                        tvMoreNum.setText(String.format("%d张", mImageInfos.size() - 3));
                    }
                }
            });
        } else {
            // With zero pictures, the stored infos, the layout and the visibility are all reset,
            // so a reused view shows nothing.
            mImageInfos.clear();
            //所有的子view都需要移除
            removeAllViews();
            //每当子view被移除时，DynamicImageView不显示了
            if (getVisibility() != View.GONE) {
                setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the live list, not a copy. A caller that changes it also changes what the click
     * handler and getTransitionView read.
     */
    public List<ImageInfo> getImageInfos(){
        return mImageInfos;
    }

    /**
     * Finds the shared-element view for a full-size url among the shown pictures. It returns null
     * for an empty url, for a url that is not shown, or when the layout is not inflated yet.
     * Example: with three shown and the url at index 1, it returns child 1 of the second wrapper
     * in the three-picture sheet.
     */
    public View getTransitionView(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        View view = null;
        //计算出需要显示的图片数。
        int mImageCount = Math.min(maxPic, mImageInfos.size());
        int position = -1;
        for (int i = 0; i < mImageCount; i++) {
            if (TextUtils.equals(mImageInfos.get(i).getImgUrl(), url)) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return null;
        }
        // Picks the cached layout by the shown count, using the same child indexes the click
        // handler named.
        switch (mImageCount) {
            case 1:
                if(oneSheetView != null && oneSheetView instanceof ViewGroup){
                    ViewGroup viewGroup = ( ViewGroup) oneSheetView;
                    // A single picture's image is child 1 of the sheet, so at least two children
                    // are needed.
                    if(viewGroup.getChildCount()>1){
                        view = viewGroup.getChildAt(1);
                    }
                }
                break;
            case 2:
                if(twoSheetView != null && twoSheetView instanceof ViewGroup){
                    ViewGroup viewGroup = ( ViewGroup) twoSheetView;
                    if(viewGroup.getChildCount()>0){
                        ViewGroup childView = (ViewGroup) viewGroup.getChildAt(position);
                        view = childView.getChildAt(1);
                    }
                }
                break;
            case 3:
                if(threeSheetView != null && threeSheetView instanceof ViewGroup){
                    ViewGroup viewGroup = ( ViewGroup) threeSheetView;
                    if(viewGroup.getChildCount()>0){
                        ViewGroup childView = (ViewGroup) viewGroup.getChildAt(position);
                        view = childView.getChildAt(1);
                    }
                }
                break;
        }
        return view;
    }

    /**
     * Glide target for the single-picture layout. Instead of drawing straight away, it resizes the
     * ImageView to the size that ImageUtil.getRealWidthAndHeight1 computes from the image
     * dimensions, the 150dp limits and the parent width, then shows the image.
     */
    public class OneSheetViewTarget extends CustomViewTarget<ImageView, Drawable> {

        private Context context;

        private String url;

        /**
         * 150dp in pixels, passed with minHeight to the size calculation.
         */
        private int minWidth;

        private int minHeight;

        /**
         * Used only when loadOneImage has no drawable and starts its own Glide request.
         */
        private Transformation[] transformations;

        public OneSheetViewTarget(ImageView view, Context context, String url, Transformation[] transformations) {
            super(view);
            this.context = context;
            this.url = url;
            this.transformations = transformations;
            minWidth = DensityUtil.dip2px(context, 150f);
            minHeight = DensityUtil.dip2px(context, 150f);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTransformations(Transformation[] transformations){
            this.transformations = transformations;
        }

        /**
         * Shows the placeholder when Glide clears the target, so the released drawable is no
         * longer drawn.
         */
        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            getView().setImageDrawable(placeholder);
        }



        /**
         * Shows the request's placeholder while the download runs.
         */
        @Override
        protected void onResourceLoading(@Nullable Drawable placeholder) {
            super.onResourceLoading(placeholder);
            getView().setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

        /**
         * Sizes the view from the loaded drawable's intrinsic width and height, then shows that
         * same drawable.
         */
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            ImageView view = getView();
            int originalWidth = resource.getIntrinsicWidth();
            int originalHeight = resource.getIntrinsicHeight();
            loadOneImage(view, resource, originalWidth, originalHeight, minWidth, minHeight);
        }

        /**
         * Defers once, through a post on the outer view, when its width is not measured yet;
         * parentWidth here is the outer view's field. If the width is still 0 after the post, the
         * size is computed with 0 rather than waiting again.
         */
        private void loadOneImage(final ImageView imageView, final Drawable resource, final int originalWidth, final int originalHeight, final int minWidth, final int minHeight) {
            if (parentWidth == 0) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        parentWidth = getWidth();
                        loadOneImage(imageView, resource, originalWidth, originalHeight, minWidth, minHeight, parentWidth);
                    }
                });
            } else {
                loadOneImage(imageView, resource, originalWidth, originalHeight, minWidth, minHeight, parentWidth);
            }
        }

        /**
         * Applies the computed size to the ImageView's layout params. With a drawable, it sets it
         * directly. With null, as when the size came from the url, Glide loads the url at exactly
         * that size with the stored transformations into the ImageView itself, bypassing this
         * target.
         */
        private void loadOneImage(ImageView imageView, Drawable resource, int originalWidth, int originalHeight, int minWidth, int minHeight, int parentWidth) {
            Pair<Integer, Integer> pair = ImageUtil.getRealWidthAndHeight1(mContext, originalWidth, originalHeight, minWidth, minHeight, parentWidth);
            int width = pair.first;
            int height = pair.second;
            if (imageView != null) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                imageView.setLayoutParams(layoutParams);
                if (resource != null) {
                    imageView.setImageDrawable(resource);
                } else {
                    GlideApi.with(imageView)
                            .load(url)
                            .placeholder(R.drawable.dynamic_placeholder_f5)
                            .transition(GlideOptionUtils.getDrawableTransitionOptions())
                            .transform(transformations)
                            .override(width, height)
                            .into(imageView);
                }
            } else {
                // With no view to size, it only logs the url.
                LogUtil.e("loadOneImage", url);
            }
        }
    }

    public void setOnDynamicAlbumClickListener(OnDynamicAlbumClickListener listener) {
        this.mOnDynamicAlbumClickListener = listener;
    }

    /**
     * Optional; when null, taps only open the preview.
     */
    private OnDynamicAlbumClickListener mOnDynamicAlbumClickListener;

    public interface OnDynamicAlbumClickListener {

        /**
         * position is the value given by setAdapterPosition, and imagePosition is the tapped
         * picture's index among the shown ones.
         */
        void onDynamicAlbumClick(int position, int imagePosition, ImageInfo imageInfo);

    }


}
