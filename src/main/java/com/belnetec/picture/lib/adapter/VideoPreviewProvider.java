/*
 * Item provider for view type 2 in the full preview pager. Each bind configures a GSY video player
 * for the item's path and routes player events back to the owning PicturePreviewAdapter.
 * onCreateViewHolder returns a VideoViewHolder holding the player view and one reusable option
 * builder, and convert relies on that when it casts the holder. Player callbacks toggle global
 * mute around fullscreen and forward prepare, completion, stop and resume to the adapter's
 * callback. The cover load also sets a shared-element transition name and, on the first load of
 * the start item, fires the adapter's enter transition and allows scrolling.
 */
package com.belnetec.picture.lib.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewProvider;
import com.belnetec.picture.lib.databinding.ListVideoItemNormalBinding;
import com.belnetec.picture.lib.video.SampleCoverVideo;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class VideoPreviewProvider extends BasePreviewProvider {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns a VideoViewHolder so convert can cast to it and reuse its player and builder.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_video_item_normal;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        // The cast holds because onCreateViewHolder always creates a VideoViewHolder.
        VideoViewHolder videoViewHolder = (VideoViewHolder) baseViewHolder;
        ListVideoItemNormalBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        PicturePreviewAdapter previewAdapter = (PicturePreviewAdapter) getAdapter();
        previewAdapter.getOnSmallPreViewChangeListener();
        // The holder's single builder is set up again on each bind and then built into its player,
        // so these settings replace the previous item's. The play tag together with the absolute
        // adapter position lets GSY tell which row owns the current playback.
        videoViewHolder.gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(localMedia.getPath())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("VideoPreviewProvider")
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(baseViewHolder.getAbsoluteAdapterPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Unmutes only when the inline player is not already fullscreen, then passes
                    // the event on to the adapter's callback if one is set.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!videoViewHolder.gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            //取消静音
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        if (previewAdapter.getGsySampleCallBack() != null){
                            previewAdapter.getGsySampleCallBack().onPrepared(url, objects);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen mutes the shared GSYVideoManager again, so inline
                        // playback stays silent until the next prepare or fullscreen entry.
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The first extra argument is cast to String and used as the fullscreen
                        // title; a value of any other type there throws ClassCastException.
                        videoViewHolder.gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Completion and stop both hide the bottom container before forwarding the
                        // event to the adapter's callback.
                        videoViewHolder.gsyVideoPlayer.hideBottomContainer(true);
                        if (previewAdapter.getGsySampleCallBack() != null){
                            previewAdapter.getGsySampleCallBack().onAutoComplete(url, objects);
                        }
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        videoViewHolder.gsyVideoPlayer.hideBottomContainer(true);
                        if (previewAdapter.getGsySampleCallBack() != null){
                            previewAdapter.getGsySampleCallBack().onClickStop(url, objects);
                        }
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        if (previewAdapter.getGsySampleCallBack() != null){
                            previewAdapter.getGsySampleCallBack().onClickResume(url, objects);
                        }
                    }
                }).build(videoViewHolder.gsyVideoPlayer);

        //set the title textView;
        videoViewHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        // The title, back and fullscreen controls are hidden on the inline player.
        videoViewHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        videoViewHolder.gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoViewHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(videoViewHolder.gsyVideoPlayer);
            }
        });

        SampleCoverVideo.OnLoadImageListener onLoadImageListener = new SampleCoverVideo.OnLoadImageListener() {
            @Override
            public void onLoad(View imageView) {
                // The item's path is used as the shared-element transition name; an empty path
                // falls back to the share_image_view string, so the name is never empty.
                String tip = localMedia.getPath();
                if (TextUtils.isEmpty(tip)){
                    tip = context.getString(R.string.share_image_view);
                }
                TransitionHelper.setTransitionName(imageView, tip);
                if (getAdapter() instanceof PicturePreviewAdapter){
                    PicturePreviewAdapter adapter = (PicturePreviewAdapter) getAdapter();
                    // Fires the enter transition only for the start item, and only while scrolling
                    // is still locked. Setting canScroll afterwards stops later cover loads,
                    // including rebinds of the same row, from firing it again.
                    if (!adapter.canScroll && adapter.mStartPosition == baseViewHolder.getLayoutPosition()){
                        if (adapter.getOnEnterTransitionListener() != null){
                            adapter.getOnEnterTransitionListener().onEnterTransition(imageView);
                        }
                        adapter.canScroll = true;
                    }
                }
            }
        };
        videoViewHolder.gsyVideoPlayer.setOnLoadImageListener(onLoadImageListener);

        // Looked up by name at runtime, so that drawable need not exist when this module is built.
        // empty_drawable is kept if the lookup finds nothing or throws.
        int defaultImg = R.drawable.empty_drawable;
        try{
            int foundImg = context.getResources().getIdentifier("default_cover_thumb",
                    "drawable", context.getPackageName());
            if (foundImg != 0){
                defaultImg = foundImg;
            }
        } catch (Exception e){

        }

        // Loads the cover for the item's path, with the resolved defaultImg as the default image.
        binding.gsyVideoPlayer.loadCoverImage(localMedia.getPath(), defaultImg);
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Switches the given player into GSY's window fullscreen mode; the two true flags are its
        // action-bar and status-bar options.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    public static class VideoViewHolder extends BaseViewHolder{

        /**
         * The same view as the binding's gsyVideoPlayer, looked up by id once per holder.
         */
        private SampleCoverVideo gsyVideoPlayer;

        /**
         * One builder per holder, reused and built into the player again on every convert.
         */
        private GSYVideoOptionBuilder gsyVideoOptionBuilder;

        public VideoViewHolder(View view) {
            super(view);
            gsyVideoPlayer = getView(R.id.gsyVideoPlayer);
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        }

        public void onVisibilityChange(boolean visible){
            gsyVideoPlayer.hideBottomContainer(visible);
        }

        public SampleCoverVideo getPlayer(){
            return gsyVideoPlayer;
        }

    }
}
