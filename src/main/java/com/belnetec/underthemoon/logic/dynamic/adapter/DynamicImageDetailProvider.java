/*
 * Shows one photo of a DynamicBean as a zoomable full-screen preview cell, registered as view type
 * 2 in a multi-type adapter. convert takes the ImageInfo at the holder's layout position, wraps
 * its URLs in a PreviewMedia, sizes the view, starts a Glide load and wires the tap and long-press
 * handlers. Every load result, success or failure, goes through loadBitmapCallback. That method
 * sets the image, picks a display size and scale type, reports to the preview listener, and once
 * starts the enter transition and unlocks scrolling on the owning DynamicImageDetailAdapter.
 * Screen sizes and config are captured in onViewHolderCreated, which must run before convert.
 */
package com.belnetec.underthemoon.logic.dynamic.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemDynamicPreviewBinding;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

public class DynamicImageDetailProvider extends BaseItemProvider<DynamicBean> {
    /**
     * Cache filled only by getPreviewEventListener, so every handler calls that getter first and
     * then reads this field.
     */
    protected OnPreviewEventListener mPreviewEventListener;
    /**
     * Overwritten each time a holder is created; setScaleDisplaySize and the long-image branch of
     * loadBitmapCallback read them.
     */
    protected int screenWidth, screenHeight, screenAppInHeight;
    protected PictureSelectionConfig config;

    public DynamicImageDetailProvider() {
        // Assigns a static field, so the engine applies to every PictureSelectionConfig user in
        // the process; loadBitmapCallback relies on it for webp and gif.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
    /**
     * Null when the provider sits in any other adapter type, and loadBitmapCallback then skips the
     * transition step.
     */
    public DynamicImageDetailAdapter getPicturePreviewAdapter() {
        if (getAdapter() instanceof DynamicImageDetailAdapter) {
            return (DynamicImageDetailAdapter) getAdapter();
        }
        return null;
    }

    /**
     * With a different adapter type this returns whatever was cached before, initially null.
     */
    public OnPreviewEventListener getPreviewEventListener(){
        if (getAdapter() instanceof DynamicImageDetailAdapter) {
            DynamicImageDetailAdapter adapter = (DynamicImageDetailAdapter) getAdapter();
            mPreviewEventListener = adapter.getPreviewEventListener();
        }
        return mPreviewEventListener;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder helper, int viewType) {
        super.onViewHolderCreated(helper, viewType);
        // Registers the photo view so the provider's onChildClick receives taps on it.
        addChildClickViewIds(R.id.preview_image);
        config = PictureSelectionConfig.getInstance();
        screenWidth = DensityUtil.getRealScreenWidth(getContext());
        screenHeight = DensityUtil.getScreenHeight(getContext());
        screenAppInHeight = DensityUtil.getRealScreenHeight(getContext());
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_preview;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicBean item) {
        // The row position indexes the photo list, so each adapter row maps to one photo of the
        // same item; a position past the list end throws.
        ImageInfo imageInfo = item.getPhotoList().get(helper.getLayoutPosition());
        ItemDynamicPreviewBinding binding = DataBindingUtil.bind(helper.itemView);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        PreviewMedia previewMedia = new PreviewMedia();
        previewMedia.setThumbnailUrl(imageInfo.getSmallImgUrl());
        previewMedia.setPath(imageInfo.getImgUrl());
        // With the MIME type fixed to JPEG, the webp and gif checks in loadBitmapCallback can only
        // match on the URL.
        previewMedia.setMimeType("image/jpeg");
        previewMedia.setItemType(1);
        int[] size = getSize(previewMedia);
        // Caps the decode size passed to the loader from the media's own width and height.
        int[] maxImageSize = BitmapUtils.getMaxImageSize(size[0], size[1]);
        loadImageBitmap(helper, previewMedia, maxImageSize[0], maxImageSize[1]);
        setScaleDisplaySize(helper, previewMedia);
        setOnClickEventListener(helper);
        setOnLongClickEventListener(helper, previewMedia);

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, DynamicBean item, int position) {
        super.onChildClick(helper, view, item, position);
        BaseProviderMultiAdapter<DynamicBean> adapter = getAdapter();
        if (adapter != null && adapter.getOnItemChildClickListener() != null) {
            // Forwards the child click to the adapter's listener with the provider's position.
            adapter.getOnItemChildClickListener().onItemChildClick(getAdapter(), view, position);
        }

        view.getId();

    }





    /**
     * 获取原图View
     */
    public MyPhotoView getCoverImageView(BaseViewHolder helper) {
        return helper.findView(R.id.preview_image);
    }

    /**
     * 返回共享元素View
     */
    public View getSharedElement(BaseViewHolder helper) {
        // Tolerates a null holder so callers can pass it unchecked.
        if (helper == null) {
            return null;
        }
        return helper.findView(R.id.preview_image);
    }


    /**
     * 设置原图单击事件
     */
    protected void setOnClickEventListener( BaseViewHolder holder) {
        MyPhotoView imageView = getCoverImageView(holder);
        if (imageView != null) {
            imageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    // A single tap on the photo asks the listener to close the preview.
                    if (getPreviewEventListener() != null) {
                        mPreviewEventListener.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * 设置原图长按事件
     */
    protected void setOnLongClickEventListener( BaseViewHolder holder, final LocalMedia media) {
        MyPhotoView imageView = getCoverImageView(holder);
        if (imageView != null) {
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (getPreviewEventListener() != null) {
                        mPreviewEventListener.onLongPressDownload(media);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    /**
     * 通过外部的运行时图片加载器，加载图片给imageView
     *
     * @param maxWidth  图片加载的最大宽度
     * @param maxHeight 图片加载的最大高度
     */
    protected void loadImageBitmap( BaseViewHolder baseViewHolder, final LocalMedia media, int maxWidth, int maxHeight) {
        View sharedElement = getSharedElement(baseViewHolder);
        // Uses the image path as the transition name, so the opening view must use the same path
        // for the shared element to match.
        TransitionHelper.setTransitionName(sharedElement, media.getAvailablePath());
        String placeholder = media.getVideoThumbnailPath();
        String realPath = media.getAvailablePath();
        if (media instanceof PreviewMedia){
            // For PreviewMedia the placeholder becomes the small image URL set in convert instead
            // of the video thumbnail path.
            placeholder = ((PreviewMedia) media).getThumbnailUrl();
        }
        GlideEngine.createGlideEngine().loadImageBitmap(getCoverImageView(baseViewHolder), placeholder, realPath, false,
                maxWidth, maxHeight, new OnImageLoadListener<Object>() {
                    @Override
                    public void onResourceReady(Object data) {
                        loadBitmapCallback(baseViewHolder, media, data);
                    }

                    @Override
                    public void onLoadStart(Object placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Object placeholder) {
                        // Failures reuse the success path with the placeholder; a null placeholder
                        // reaches the error branch below.
                        loadBitmapCallback(baseViewHolder, media, placeholder);
                    }
                });
    }

    /**
     * 加载Bitmap回调
     */
    protected void loadBitmapCallback(BaseViewHolder baseViewHolder,final  LocalMedia media, Object data){
        String realPath = media.getAvailablePath();
        MyPhotoView imageView = getCoverImageView(baseViewHolder);
        View sharedElement = getSharedElement(baseViewHolder);
        // Null data shows the error drawable and reports onLoadError instead of onLoadComplete.
        if (data == null) {
            setImageView(baseViewHolder, R.drawable.picture_image_my_error);
            if (getPreviewEventListener() != null) {
                mPreviewEventListener.onLoadError(sharedElement);
            }
        } else {
            boolean eqLongImage = PictureMimeType.isHasWebp(media.getMimeType()) || PictureMimeType.isUrlHasWebp(realPath);
            boolean isGif = PictureMimeType.isUrlHasGif(realPath) || PictureMimeType.isHasGif(media.getMimeType());
            // Webp or gif media is reloaded through the static image engine from the full path
            // rather than setting the decoded data.
            if (eqLongImage || isGif) {
                if (PictureSelectionConfig.imageEngine != null) {
                    PictureSelectionConfig.imageEngine.loadImage(getContext(), realPath, imageView);
                }
            } else {
                setImageView(baseViewHolder, data);
            }
            // Stay zero when data is neither Bitmap nor Drawable, which forces the getSize
            // fallback below.
            int imageWidth = 0;
            int imageHeight = 0;
            if (data instanceof Bitmap) {
                Bitmap resource = (Bitmap) data;
                imageWidth = resource.getWidth();
                imageHeight = resource.getHeight();
            }else if (data instanceof Drawable) {
                Drawable resource = (Drawable) data;
                imageWidth = resource.getIntrinsicWidth();
                imageHeight = resource.getIntrinsicHeight();
            }
            ImageView.ScaleType scaleType;
            int displayWidth = 0;
            int displayHeight = 0;
            if (MediaUtils.isLongImage(imageWidth, imageHeight)) {
                // 如果是长图或宽图
                scaleType = ImageView.ScaleType.CENTER_CROP;
                displayWidth = screenWidth;
                displayHeight = screenHeight;
            } else {
                // 如果是普通图片
                scaleType = ImageView.ScaleType.FIT_CENTER;
                int[] size = getSize(media);
                // 如果没有拿到宽高，就使用默认宽高
                boolean invalidSize = imageWidth <= 0 || imageHeight <= 0;
                displayWidth = invalidSize ? size[0] : imageWidth;
                displayHeight = invalidSize ? size[1] : imageHeight;
            }
            if (getPreviewEventListener() != null) {
                final ImageView.ScaleType scaleTypeTemp = scaleType;
                // The listener can force CENTER_CROP by passing true; false restores the scale
                // type chosen above.
                OnCallbackListener<Boolean> callback = new OnCallbackListener<Boolean>() {
                    @Override
                    public void onCall(Boolean data) {
                        if (imageView != null) {
                            imageView.setScaleType(data ? ImageView.ScaleType.CENTER_CROP : scaleTypeTemp);
                        }
                    }
                };
                mPreviewEventListener.onLoadComplete(sharedElement, displayWidth, displayHeight, callback);
            }
        }
        // Runs on both failure and success so a broken first image still unlocks scrolling;
        // canScroll becomes true after the start position's first load, so the enter transition
        // fires only once.
        DynamicImageDetailAdapter adapter = getPicturePreviewAdapter();
        if (adapter != null) {
            if (!adapter.canScroll){
                if(adapter.mStartPosition == baseViewHolder.getLayoutPosition()){
                    if (adapter.getOnEnterTransitionListener() != null) {
                        adapter.getOnEnterTransitionListener().onEnterTransition(imageView);
                    }
                    adapter.canScroll = true;
                }
            }
        }
    }

    /**
     * 设置图片数据，外部可以传递Bitmap、Drawable或资源id
     */
    protected void setImageView(BaseViewHolder helper, Object object) {
        MyPhotoView imageView = getCoverImageView(helper);
        if (imageView != null) {
            if (object instanceof Bitmap) {
                imageView.setImageBitmap((Bitmap) object);
            } else if (object instanceof Drawable) {
                imageView.setImageDrawable((Drawable) object);
            } else if (object instanceof Integer) {
                imageView.setImageResource((Integer) object);
            } else {
                imageView.setImageResource(R.drawable.picture_image_my_error);
            }
        }
    }

    /**
     * 返回需要加载图片的大小
     */
    protected int[] getSize(LocalMedia media) {
        int[] size;
        // Crop size is used only when the media is cut and both crop dimensions are positive.
        if (media.isCut() && media.getCropImageWidth() > 0 && media.getCropImageHeight() > 0) {
            size = new int[]{media.getCropImageWidth(), media.getCropImageHeight()};
        } else {
            size = new int[]{media.getWidth(), media.getHeight()};
        }
        return size;
    }

    /**
     * 设置原图的显示尺寸
     */
    protected void setScaleDisplaySize(BaseViewHolder helper, LocalMedia media) {
        MyPhotoView imageView = getCoverImageView(helper);
        if (imageView == null) {
            return;
        }
        // 未开启预览缩放效果时，按图片宽高比计算显示尺寸
        if (!config.isPreviewZoomEffect) {
            // Only portrait screens are adjusted. For example, with a 1080 screen width and
            // 1000x2000 media, the ratio is 0.5 and tempHeight is 2160; above a 2000 screenHeight,
            // the height becomes screenAppInHeight, otherwise screenHeight.
            if (screenWidth < screenHeight) {
                float ratio = (float) media.getWidth() / (float) media.getHeight();
                int tempHeight = (int) (screenWidth / ratio);
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = screenWidth;
                lp.height = tempHeight > screenHeight ? screenAppInHeight : screenHeight;
            }
        }
    }

}
