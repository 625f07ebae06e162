/*
 * Renders image chat messages (view type 3) and opens a gallery preview when a bubble is tapped.
 * setContent takes the local original file if it exists, otherwise the URL of image entry 1. It
 * sizes the left or right ImageView from entry 0's dimensions scaled against the screen, then
 * loads the image with Glide using center-crop and 10dp rounded corners. onChildClick walks every
 * adapter item, collects image messages into a preview list, and starts the preview at the tapped
 * one. ChatImageViewTarget is a Glide target that sizes the view from the loaded drawable itself.
 */
package com.belnetec.imui.message.adpater;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImageElem;
import com.belnetec.imui.R;
import com.belnetec.picture.lib.util.PictureUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatImageItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {


    @Override
    public int getLayoutId() {
        return R.layout.item_chat_image;
    }


    @Override
    public void setContent(@NonNull BaseViewHolder holder, T message) {
        super.setContent(holder, message);

        ImageElem imageElem = message.getImageElem();

        // The list is read at two indices: entry 0 gives the display size and entry 1 gives the
        // remote URL.
        List<ImageElem.IMImage> imageList = imageElem.getImageList();

        String originImageFilePath = imageElem.getOriginImageFilePath();
        File file = new File(originImageFilePath);
        String load;
        // The local original is used only when it exists and is a regular file; anything else
        // falls back to entry 1's URL.
        if (file.exists() && file.isFile()) {
            //本地文件
            load = originImageFilePath;
        }
        else{
            ImageElem.IMImage imImage1 = imageList.get(1);
            load = imImage1.getUrl();
        }

        ImageElem.IMImage imImage = imageList.get(0);
        int width = imImage.getWidth();
        int height = imImage.getHeight();
        ImageView imageView;
        // Messages sent by this user go in the right-hand view, and all others go in the left-hand
        // one.
        if (isSelfSend(message)) {
            imageView = holder.getViewOrNull(R.id.right_image);
        } else {
            imageView = holder.getViewOrNull(R.id.left_image);
        }

        Pair<Integer, Integer> imageLayoutParams = getImageLayoutParams(width, height);
        LogUtil.e("s1:" + width + "," + height + "\n" +
                "s2:" + imageLayoutParams.first + "," + imageLayoutParams.second);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The view is resized before loading, so Glide's override size and the view's bounds
        // match.
        layoutParams.width = imageLayoutParams.first;
        layoutParams.height = imageLayoutParams.second;
        imageView.setLayoutParams(layoutParams);
        GlideApi.with(imageView)
                .load(load)
                .override(imageLayoutParams.first, imageLayoutParams.second)
                .placeholder(R.drawable.picture_image_my_placeholder)
                .error(GlideApi.with(imageView)
                        .load(R.drawable.picture_image_my_placeholder)
                        .transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(getContext(), 10))))
                .transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(getContext(), 10)))
                .into(imageView);
    }


    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        // Only taps on the bubble views open the preview.
        if (viewId == R.id.left_content || viewId == R.id.right_content) {
            Activity activity = ContextUtil.getActivity(this.context);
            if (activity == null) {
                return;
            }
            MessageAdapter messageAdapter = (MessageAdapter) getAdapter();

            ArrayList<LocalMedia> result = new ArrayList<>();
            int currentIndex = -1;
            int currentPosition = -1;
            for (int i = 0; i < messageAdapter.getData().size(); i++) {
                ImMessage item = (ImMessage) messageAdapter.getItem(i);
                // Only type 3 messages, the same type this provider registers, that have an image
                // element go into the preview list.
                if(item.getMsgType() == 3 &&
                        item.getMsgType() != 14
                ){
                    ImageElem imageElem = item.getImageElem();
                    if(imageElem!=null){
                        // For images A, B (tapped) and C: A raises currentPosition to 0, B sets
                        // currentIndex to 1, and C raises currentPosition to 1. currentIndex
                        // therefore equals B's index in result.
                        if(data.getMessageId().equals(item.getMessageId())){
                            currentIndex = currentPosition + 1;
                        } else {
                            currentPosition++;
                        }
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCompressed(false);
                        localMedia.setCut(false);

                        List<ImageElem.IMImage> imageList = imageElem.getImageList();
                        // The preview uses entry 1's URL, even when setContent displayed a local
                        // file.
                        ImageElem.IMImage imImage = imageList.get(1);
                        localMedia.setPath(imImage.getUrl());
                        result.add(localMedia);
                    }
                }
            }

            // If the tapped message never matched, no preview starts.
            if(currentIndex>=0){
                PictureUtil.startActivityPreview(getContext(),currentIndex,result);
            }
        }
    }


    /**
     * Tall images (height above width) are scaled so their height is at most 20% of screen height,
     * and other images so their width is at most 60% of screen width; both keep the aspect ratio.
     * On a 1080x2340 screen, a 600x1200 image gives ratio 468/1200 = 0.39, so 234x468. A 1000x500
     * image gives ratio 648/1000, so 648x324.
     */
    private Pair<Integer, Integer> getImageLayoutParams(int imageWidth, int imageHeight) {
        int width = ScreenUtils.getScreenWidth(getContext());
        int height = ScreenUtils.getScreenHeight(getContext());
        float widthRatio = imageWidth / (width * 1.0f);
        float heightRatio = imageHeight / (height * 1.0f);
        int scaledWidth;
        int scaledHeight;
        float ratio;
        if (imageHeight > imageWidth) {
            //长图
            if (heightRatio > 0.2f) {
                ratio = (height * 0.2f) / imageHeight;
            } else {
                ratio = 1.0f;
            }
        } else {
            if (widthRatio > 0.6f) {
                ratio = (width * 0.6f) / imageWidth;
            } else {
                ratio = 1.0f;
            }
        }

        // A zero dimension falls back to 20% of screen width with a height of 30% of that; on a
        // 1080-wide screen that is 216x64.
        if (imageWidth == 0 || imageHeight == 0) {
            scaledWidth = (int) (width * 0.2f);
            scaledHeight = (int) (scaledWidth * 0.3f);
        } else {
            scaledWidth = (int) (imageWidth * ratio);
            scaledHeight = (int) (imageHeight * ratio);
        }
        return Pair.create(scaledWidth, scaledHeight);
    }


    /**
     * Sizes the ImageView from the loaded drawable's intrinsic size, enforcing 150dp minimums and
     * caps relative to the screen. It then draws a bitmap at that size into the view.
     */
    public class ChatImageViewTarget extends CustomTarget<Drawable> {

        private Context context;
        private Object url;
        private ImageView imageView;
        private int minWidth;
        private int minHeight;

        public ChatImageViewTarget(Context context, Object url, ImageView imageView) {
            this.context = context;
            this.url = url;
            this.imageView = imageView;
            minWidth = DensityUtil.dip2px(getContext(), 150);
            minHeight = DensityUtil.dip2px(getContext(), 150);
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            //图片原始宽高
            int originWidth = resource.getIntrinsicWidth();
            int originHeight = resource.getIntrinsicHeight();

            // The default item width is two-thirds of the screen width, in integer arithmetic.
            int itemViewDefaultWidth = ScreenUtils.getScreenWidth(context) * 2 / 3;

            float v = ((originWidth * 1.0f) / originHeight);

            // The image is first raised to the minimum width, or failing that the minimum height,
            // keeping the aspect ratio. At 450 px minimum, a 100x300 image becomes 450x1350.
            if (originWidth < minWidth) {
                originWidth = minWidth;
                originHeight = (int) (originWidth / v);
            } else if (originHeight < minHeight) {
                originHeight = minHeight;
                originWidth = (int) (originHeight * v);
            }

            //瘦长图
            if (originWidth < originHeight) {
                // For tall images at or above the default width, the width becomes the default
                // (aspect above 0.8), two-fifths of it (below 0.5), or half of it. With a default
                // of 720, an 800x1200 image (v=0.667) becomes 360x540.
                if (originWidth >= itemViewDefaultWidth) {
                    float ww = itemViewDefaultWidth;
                    if (v > 0.8f) {
                        //宽高接近时保持默认宽度
                    } else if (v < 0.5) {
                        //聊天界面再长也不能太过
                        ww = itemViewDefaultWidth * 2 / 5;
                    } else {
                        //宽度取一半
                        ww = itemViewDefaultWidth / 2;
                    }
                    originWidth = (int) ww;
                    originHeight = (int) (ww / v);
                } else {
                    //太瘦
                    if (originHeight > ScreenUtils.getScreenHeight(context) / 2) {
                        originHeight = ScreenUtils.getScreenHeight(context) / 2;
                    }
                }
            }
            //胖图
            else {
                // A wide image is clamped to the default width with height from the aspect:
                // 1500x1000 with default 720 becomes 720x480.
                if (originWidth >= itemViewDefaultWidth) {
                    float ww = itemViewDefaultWidth;
                    float v1 = ww / v;
                    originWidth = (int) ww;
                    originHeight = (int) v1;
                } else if (originWidth < minWidth) {
                    originWidth = minWidth;
                    originHeight = (int) (originWidth / v);
                }

            }

            // Zero sizes are raised to 1x1 before the bitmap is created.
            if (originWidth == 0 || originHeight == 0) {
                originWidth = originHeight = 1;
            }

            LogUtil.e("ss" + "width=" + originWidth + ",height=" + originHeight);

            if (imageView != null) {
                //获得缩放后的bitmap
                Bitmap bitmap = DrawableUtils.drawableToBitmap(resource, originWidth, originHeight);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = originWidth;
                layoutParams.height = originHeight;
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(bitmap);
            }

        }


        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            imageView.setImageDrawable(errorDrawable);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }

    /**
     * The 3 here matches the message type that onChildClick collects.
     */
    @Override
    public int getItemViewType() {
        return 3;
    }
}
