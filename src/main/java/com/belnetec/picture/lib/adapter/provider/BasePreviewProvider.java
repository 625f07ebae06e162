/*
 * Base item provider for a media preview pager. For each LocalMedia, convert bounds the item's
 * size, loads the picture through GlideEngine into the cover MyPhotoView, sizes that view to the
 * screen and wires tap, long-press and button listeners. Those listeners forward to the preview
 * event listener read from the owning PicturePreviewAdapter. Load results come back through
 * loadBitmapCallback, which picks a scale type, reports dimensions to the listener and, on the
 * first load at the start position, fires the enter transition and unlocks scrolling. convert
 * needs onViewHolderCreated to have run first, since that is where the screen metrics and config
 * are captured.
 */
package com.belnetec.picture.lib.adapter.provider;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class BasePreviewProvider extends BaseItemProvider<LocalMedia> {

    /**
     * Screen metrics filled in onViewHolderCreated and read by setScaleDisplaySize and
     * loadBitmapCallback; they stay 0 until a holder has been created.
     */
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Real screen height, chosen over screenHeight when the scaled image would be taller than
     * screenHeight.
     */
    protected int screenAppInHeight;
    protected PictureSelectionConfig config;



    /**
     * Cache of the adapter's listener, refreshed by getPreviewEventListener; callbacks call this
     * field right after that getter returns non-null.
     */
    protected @Nullable OnPreviewEventListener mPreviewEventListener;
    /**
     * Holds isShowMask for the most recently loaded item only, because one provider instance
     * serves every holder; it is passed to the image loader.
     */
    protected boolean showMask;

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Shared singleton config; setScaleDisplaySize reads isPreviewZoomEffect from it.
        config = PictureSelectionConfig.getInstance();
        screenWidth = DensityUtil.getRealScreenWidth(getContext());
        screenHeight = DensityUtil.getScreenHeight(getContext());
        screenAppInHeight = DensityUtil.getRealScreenHeight(getContext());
    }

    /**
     * Both this and getSharedElement resolve preview_image, so the zoom view is also the
     * transition view unless a subclass overrides one of them.
     */
    public MyPhotoView getCoverImageView(BaseViewHolder holder){
        return holder.findView(R.id.preview_image);
    }

    public View getSharedElement(BaseViewHolder holder){
        return holder.findView(R.id.preview_image);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LocalMedia data) {
        // Uses the crop size for cut items, otherwise the original size, and BitmapUtils bounds it
        // to a maximum decode size. Loading starts before the view is resized and the listeners
        // are attached.
        int[] ints = getSize(data);
        int[] maxImageSize = BitmapUtils.getMaxImageSize(ints[0], ints[1]);
        loadImageBitmap(holder, data, maxImageSize[0], maxImageSize[1]);
        setScaleDisplaySize(holder, data);
        setOnClickEventListener(holder, data);
        setOnLongClickEventListener(holder, data);
    }



    /**
     * Returns null when the owning adapter is some other type.
     */
    public PicturePreviewAdapter getPicturePreviewAdapter(){
        if (getAdapter() instanceof PicturePreviewAdapter){
            return (PicturePreviewAdapter) getAdapter();
        }
        return null;
    }

    /**
     * Re-reads the adapter's listener on each call so a replaced listener is picked up; with
     * another adapter type the last cached value is returned.
     */
    public OnPreviewEventListener getPreviewEventListener() {
        if (getAdapter() instanceof PicturePreviewAdapter){
            mPreviewEventListener = ((PicturePreviewAdapter) getAdapter()).getPreviewEventListener();
        }
        return mPreviewEventListener;
    }

    /**
     * 点击关闭预览
     * @param holder
     * @param data
     */
    protected void setOnClickEventListener(BaseViewHolder holder, LocalMedia data){
        MyPhotoView imageView = getCoverImageView(holder);
        View flFrame = holder.getViewOrNull(R.id.cl_frame);
        View btVip = holder.getViewOrNull(R.id.bt_become_member);
        if (btVip != null) {
            // throttleFirst drops taps within one second of the first, so rapid repeated taps give
            // one onClickBecomeMember call.
            RxView.clicks(btVip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    if (getPreviewEventListener() != null) {
                        mPreviewEventListener.onClickBecomeMember(data);
                    }
                }
            });
        }
        if (flFrame != null ){
            RxView.longClicks(flFrame).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    boolean isLongPress = false;
                    if (data instanceof PreviewMedia) {
                        PreviewMedia previewMedia = (PreviewMedia) data;
                        // By operator precedence a reset item always qualifies; otherwise the
                        // flavor check must be false and the item not yet burned. Example: burned
                        // and reset gives true; burned and not reset gives false. Items that are
                        // not PreviewMedia never trigger.
                        isLongPress = !FlavorUtil.isXiaomiOpen(FlavorUtil.getBuildFlavor()) && !previewMedia.getExtraInfo().isBurn()
                                || previewMedia.getExtraInfo().isReset();
                    }

                    if (isLongPress && getPreviewEventListener() != null) {
                        if (getPreviewEventListener() != null) {
                            mPreviewEventListener.onLongPressBurnAfterReading(data);
                        }
                    }
                }
            });
        }
        if (imageView != null) {
            // A single tap on the photo closes the preview through onBackPressed.
            imageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (getPreviewEventListener() != null){
                        mPreviewEventListener.onBackPressed();
                    }
                }
            });
        }
    }



    /**
     * Default hook returning false; subclasses override it.
     */
    public boolean isCountDowning(BaseViewHolder baseViewHolder, LocalMedia data){
        return false;
    }

    /**
     * 拓展给业务层，可自行决定是否显示遮罩层
     */
    public boolean isShowMask(BaseViewHolder baseViewHolder, LocalMedia data){
        return false;
    }


    /**
     * Counts down count, count-1, …, 0, one value per second and starting immediately. interval
     * emits 0..count (take count + 1), and map turns tick n into count - n. Example: count 3 shows
     * 3, 2, 1, 0 over about three seconds, then onComplete hides the view.
     */
    public void countDown(BaseViewHolder baseViewHolder, LocalMedia data, int count){
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (long) count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Marks the item burned before the first tick, so the long-press rule
                        // above sees it as burned unless it is also reset.
                        if (data instanceof PreviewMedia){
                            ((PreviewMedia) data).getExtraInfo().setBurn(true);
                        }
                        // A null holder still gets the burn flag set; only the view updates are
                        // skipped.
                        if (baseViewHolder == null) return;
                        View tvCountDown = baseViewHolder.getViewOrNull(R.id.tv_countdown);
                        View flFrame = baseViewHolder.getViewOrNull(R.id.cl_frame);
                        if (flFrame != null){
                            flFrame.setVisibility(View.GONE);
                        }
                        // Stores the item id and a true flag as tags on the countdown view;
                        // onComplete sets the flag back to false.
                        if(tvCountDown instanceof TextView){
                            ((TextView) tvCountDown).setTag(R.id.mn_ib_status_bar_view, data.getId());
                            ((TextView) tvCountDown).setTag(R.id.action_bar_container, true);
                            ((TextView) tvCountDown).setVisibility(View.VISIBLE);
                            // Replacing the item in the adapter makes the row rebind with its new
                            // state.
                            notifyItemChanged(data);
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The countdown view is looked up again on every tick instead of being
                        // captured once.
                        if (baseViewHolder == null) return;
                        View tvCountDown = baseViewHolder.getViewOrNull(R.id.tv_countdown);
                        if(tvCountDown instanceof TextView){
                            ((TextView) tvCountDown).setText(""+aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Hides the countdown and clears its running tag, then refreshes the row.
                        if (baseViewHolder == null) return;
                        View tvCountDown = baseViewHolder.getViewOrNull(R.id.tv_countdown);
                        if(tvCountDown instanceof TextView){
                            ((TextView) tvCountDown).setTag(R.id.action_bar_container, false);
                            ((TextView) tvCountDown).setVisibility(View.GONE);
                            notifyItemChanged(data);
                        }
                    }
                });
    }

    protected void setOnLongClickEventListener(BaseViewHolder holder, LocalMedia data){
        MyPhotoView imageView = getCoverImageView(holder);
        if (imageView != null) {
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (getPreviewEventListener() != null) {
                        mPreviewEventListener.onLongPressDownload(data);
                    }
                    // Returning false leaves the long click unconsumed, so other handlers still
                    // receive it.
                    return false;
                }
            });
        }
    }

    protected void loadImageBitmap(BaseViewHolder baseViewHolder, LocalMedia data, int maxWidth, int maxHeight){
        // The transition name is the media path, so shared-element matching is keyed on that path.
        TransitionHelper.setTransitionName(getSharedElement(baseViewHolder), data.getAvailablePath());
        showMask = isShowMask(baseViewHolder, data);
        String videoCoverStr = data.getVideoThumbnailPath();
        String url = data.getAvailablePath();
        // Defaults to the video cover; a PreviewMedia replaces it with its own thumbnail URL even
        // when that is null.
        String thumbnailUrl = videoCoverStr;
        if (data instanceof PreviewMedia){
            PreviewMedia previewMedia = (PreviewMedia) data;
            thumbnailUrl = previewMedia.getThumbnailUrl();
        }
        GlideEngine.createGlideEngine().loadImageBitmap(getCoverImageView(baseViewHolder),
                thumbnailUrl, url, showMask, maxWidth, maxHeight,
                new OnImageLoadListener<Object>() {
                    @Override
                    public void onResourceReady(Object object) {
                        // Success and failure both go through loadBitmapCallback, which treats a
                        // null object as failure.
                        loadBitmapCallback(baseViewHolder, data, object);
                   }

                    @Override
                    public void onLoadStart(Object object) {
                        
                    }

                    @Override
                    public void onLoadFailed(Object object) {
                        loadBitmapCallback(baseViewHolder, data, object);
                    }
                });
    }

    protected  void loadBitmapCallback(BaseViewHolder baseViewHolder, LocalMedia data, Object object){
        String url = data.getAvailablePath();
        MyPhotoView imageView = getCoverImageView(baseViewHolder);
        View sharedElement = getSharedElement(baseViewHolder);
        // A null result shows the error drawable and reports onLoadError, but the first-load
        // transition below still runs.
        if (object == null){
            setImageView(baseViewHolder, R.drawable.picture_image_my_error);
            if (getPreviewEventListener() != null) {
                mPreviewEventListener.onLoadError(sharedElement);
            }
        }else{
            boolean isHasWebp = PictureMimeType.isHasWebp(data.getMimeType()) || PictureMimeType.isUrlHasWebp(url);
            boolean isHasGif = PictureMimeType.isUrlHasGif(url) || PictureMimeType.isHasGif(data.getMimeType());
            //需要特殊处理gif和webp，不能直接设置图片，否则动画将没有了，转换成静态图
            if (isHasWebp || isHasGif) {
                if (PictureSelectionConfig.imageEngine != null) {
                    // With no global imageEngine set, animated images get no image set here.
                    PictureSelectionConfig.imageEngine.loadImage(getContext(), url, imageView);
                }
            } else {
                setImageView(baseViewHolder, object);
            }

            // Width and height stay 0 for results that are neither Bitmap nor Drawable, which
            // makes the branch below fall back to getSize.
            int width = 0;
            int height = 0;
            if (object instanceof Bitmap){
                width = ((Bitmap) object).getWidth();
                height = ((Bitmap) object).getHeight();
            }else if (object instanceof Drawable){
                width = ((Drawable) object).getIntrinsicWidth();
                height = ((Drawable) object).getIntrinsicHeight();
            }

            ImageView.ScaleType scaleType;
            // Long images report the screen size and use CENTER_CROP. Other images use FIT_CENTER
            // and report their decoded size. Example: a 1080x720 bitmap reports 1080x720, and an
            // unknown result type reports the item's getSize values.
            if (MediaUtils.isLongImage(width, height)){
                scaleType = ImageView.ScaleType.CENTER_CROP;
                width = screenWidth;
                height = screenHeight;
            }else{
                scaleType = ImageView.ScaleType.FIT_CENTER;
                boolean isSize = width > 0 && height > 0;
                int[] ints = getSize(data);
                width = isSize ? width : ints[0];
                height = isSize ? height : ints[1];
            }

            if (getPreviewEventListener() != null){
                // The listener decides the final scale: true forces CENTER_CROP, false keeps the
                // type chosen above.
                mPreviewEventListener.onLoadComplete(sharedElement, width, height, new OnCallbackListener<Boolean>() {
                    @Override
                    public void onCall(Boolean isCenterCrop) {
                        if (imageView != null){
                            imageView.setScaleType(isCenterCrop?ImageView.ScaleType.CENTER_CROP:scaleType);
                        }
                    }
                });
            }
        }
        // Runs after both success and failure, so a failed first load still unlocks scrolling.
        if (getAdapter() instanceof PicturePreviewAdapter){
            PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) getAdapter();
            //首次加载完成后执行
            if (!previewAdapter.canScroll && previewAdapter.mStartPosition == baseViewHolder.getLayoutPosition()){
                if (previewAdapter.getOnEnterTransitionListener() != null) {
                    previewAdapter.getOnEnterTransitionListener().onEnterTransition(getCoverImageView(baseViewHolder));
                }
                previewAdapter.canScroll = true;
            }
        }
    }

    /**
     * An Integer is treated as a drawable resource id; any other type falls back to the error
     * drawable.
     */
    protected void setImageView(BaseViewHolder baseViewHolder, Object object) {
        MyPhotoView imageView = getCoverImageView(baseViewHolder);
        if (imageView != null) {
            if (object instanceof Bitmap) {
                imageView.setImageBitmap((Bitmap)object);
            } else if (object instanceof Drawable) {
                imageView.setImageDrawable((Drawable)object);
            } else if (object instanceof Integer) {
                imageView.setImageResource((Integer) object);
            }else{
                imageView.setImageResource(R.drawable.picture_image_my_error);
            }
        }
    }

    protected int[] getSize(LocalMedia data){
        // The crop size is used only when the item is cut and both crop dimensions are positive;
        // otherwise the original size is returned, which may be 0.
        if (data.isCut() && data.getCropImageWidth() > 0 && data.getCropImageHeight() > 0) {
            return new int[]{data.getCropImageWidth(),data.getCropImageHeight()};
        } else {
            return new int[]{data.getWidth(),data.getHeight()};
        }
    }

    /**
     * 动态设置ImageView大小
     * 适配当不同图片的适配
     *
     */
    protected void setScaleDisplaySize(BaseViewHolder baseViewHolder, LocalMedia media) {
        MyPhotoView mImageView = getCoverImageView(baseViewHolder);
        if (mImageView == null){
            return;
        }
        // Applies only in portrait with the zoom effect off. The width is always the screen width;
        // the image ratio only decides which height is used. Example: screen 1080x2000 and image
        // 1000x4000 give scale 0.25 and scaleHeight 4320 > 2000, so the height is
        // screenAppInHeight. An image of 4000x3000 gives scaleHeight 810, so the height is
        // screenHeight.
        if (!config.isPreviewZoomEffect && screenWidth < screenHeight) {
            float scale = (float) media.getWidth() / (float) media.getHeight();
            int scaleHeight = (int) ((screenWidth) / scale);
            ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
            lp.width = screenWidth;
            lp.height = scaleHeight > screenHeight ? screenAppInHeight : screenHeight;
        }
    }

    /**
     * Does a linear search by id and replaces the first match with data, which refreshes that row;
     * with no match or no adapter nothing happens.
     */
    public void notifyItemChanged(LocalMedia data){
        if (data == null) return;

        BaseProviderMultiAdapter<LocalMedia> adapter = getAdapter();
        if (adapter == null) return;

        int index = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            LocalMedia item = adapter.getItem(i);
            if (item.getId() == data.getId()){
                index = i;
                break;
            }
        }

        if (index >= 0 ) {
            adapter.setData(index, data);
        }
    }

}
