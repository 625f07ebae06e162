/*
 * Binds ShareData into share poster pages shown in a banner. Each page shows a nickname, titles, a
 * QR image, a cover, an avatar and three nested lists. The static setData does the binding so that
 * ShareBannerViewpagerAdapter can reuse it. It gets the item binding from the holder's view, loads
 * images with Glide and fills the nested RecyclerViews through getTagAdapter, getImageAdapter and
 * getPosterTipAdapter. Each of those three reuses the adapter already attached to its
 * RecyclerView, or builds and attaches one on first use, then refreshes its list from the data.
 */
package com.belnetec.underthemoon.logic.share;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.CommonTag;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.ItemSharePosterBinding;
import com.king.zxing.util.CodeUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class ShareBannerAdapter extends BannerAdapter<ShareData, ShareBannerAdapter.ShareViewHolder> {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach, so getRecyclerView returns null
     * whenever the adapter is not attached.
     */
    private RecyclerView mRecyclerView;

    public ShareBannerAdapter() {
        super(null);
    }

    @Override
    public ShareViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_poster, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView(){
        return mRecyclerView;
    }

    @Override
    public void onBindView(ShareViewHolder holder, ShareData data, int position, int size) {
        setData(holder, data, position);
    }

    public static void setData(RecyclerView.ViewHolder holder, ShareData data, int position){
        // DataBindingUtil.bind returns the binding already attached to the view if there is one,
        // so rebinding the same holder reuses it. The holder's itemView must be inflated from
        // item_share_poster.
        ItemSharePosterBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.tvShareName.setText(data.getShareNickName());
        bind.tvShareTitle.setText(data.getShareTitle());
        bind.tvQrTitle.setText(data.getQrcodeTitle());

        // A new listener replaces the old one on every bind. On a long press it renders the QR
        // view to a bitmap, decodes it, and opens any non-empty result in MyWebViewActivity.
        // Returning true consumes the press even when nothing is decoded.
        bind.ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Bitmap bitmap = BitmapUtil.createBitmapFromView(view);
                if(bitmap != null){
                    String qrContent = CodeUtils.parseQRCode(bitmap);
                    if(!TextUtils.isEmpty(qrContent)){
                        H5WebViewActivity.startH5Activity(view.getContext(), MyWebViewActivity.class, qrContent, "");
                    }
                }
                return true;
            }
        });

        GlideApi.with(bind.ivQr)
                .load(data.getQrcodeUrl())
                .override(DensityUtil.dip2px(bind.ivQr.getContext(), 48))
                .into(bind.ivQr);


        // The cover is sized to the screen width at a 360:490 ratio; for a 1080 px width the
        // height is (int)(1080 * 490 / 360) = 1470 px. The cover URL is picked by page position,
        // so getShareBgImagesList must hold at least position + 1 entries.
        int screenWidth = ScreenUtils.getScreenWidth(bind.ivCover.getContext());
        GlideApi.with(bind.ivCover)
                .load(data.getShareBgImagesList().get(position))
                .override(screenWidth, (int) (screenWidth * 490f / 360f))
                .into(bind.ivCover);

        GlideApi.with(bind.ivAvatar)
                .load(data.getShareAvatar())
                .override(DensityUtil.dip2px(bind.ivQr.getContext(), 54))
                .transform(new CenterCrop())
                .into(bind.ivAvatar);


        // The nested adapters are created once per holder, and their lists are refilled from the
        // ShareData of every bind.
        getTagAdapter(bind.tagRecycler, data, holder);

        // The adapter is returned so that its item count can decide which row is visible.
        ImageAdapter imageAdapter = getImageAdapter(bind.imageRecycler, data, holder);

        // The tag row and the image row are never shown together. The badges show when at least
        // one label matched; otherwise the topic tags show.
        if(imageAdapter.getData().size() == 0){
            bind.imageRecycler.setVisibility(View.GONE);
        }else {
            bind.imageRecycler.setVisibility(View.VISIBLE);
        }

        if(bind.imageRecycler.getVisibility() == View.VISIBLE){
            bind.tagRecycler.setVisibility(View.GONE);
        }else {
            bind.tagRecycler.setVisibility(View.VISIBLE);
        }
        getPosterTipAdapter(bind.posterTipsRecycler, data);


    }

    /**
     * Reuses an existing FlowCommonAdapter. Otherwise it configures the RecyclerView once and
     * builds the adapter with fixed sizes and with colors from the holder's context. Every call
     * rebuilds the tag list from getShareTopicList and replaces the adapter's list with it.
     */
    public static FlowCommonAdapter getTagAdapter(RecyclerView recyclerView, ShareData data, RecyclerView.ViewHolder holder){
        FlowCommonAdapter adapter;
        RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
        if(adapter1 instanceof FlowCommonAdapter){
            adapter =(FlowCommonAdapter) adapter1;
        }else {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new FlowCommonAdapter.Builder()
                    .padding(0, 8, 0, 8)
                    .textSize(7)
                    .contentPadding(3.19f,3.828f, 2f,
                            2f)
                    .iconWidthAndHeight(DensityUtil.dip2px(holder.itemView.getContext(),9),
                    DensityUtil.dip2px(holder.itemView.getContext(),9.6f))
                    .textNormalColor(ResourceWrap.getColor(holder.itemView.getContext(), R.color.text_color_black))
                    .textSelectColor(ResourceWrap.getColor(holder.itemView.getContext(), R.color.text_color_black))
                    .normalColorArray(ResourceWrap.getColor(holder.itemView.getContext(), R.color.color_bg_f679))
                    .selectColorArray(ResourceWrap.getColor(holder.itemView.getContext(), R.color.color_bg_f679))
                    .cornerRadius(12).build();
            recyclerView.setAdapter(adapter);
        }

            List<CommonTag> tagList = new ArrayList<>();
            for (int i = 0; i < data.getShareTopicList().size(); i++) {
                String tagText = data.getShareTopicList().get(i);
                CommonTag commonTag;
                // Topics that start with the bracketed prefix get the red_envelope_sharing icon.
                // They are dropped entirely when the FlavorUtil check returns true. replace
                // removes every occurrence of the prefix, not only the leading one.
                if(tagText.startsWith("[红包]")){
                    if(FlavorUtil.isMeizuOpen("xiaomi")){
                        continue;
                    }
                    tagText = tagText.replace("[红包]", "");
                    commonTag = new CommonTag(tagText, R.drawable.red_envelope_sharing);
                }else if (tagText.startsWith("#")){
                    tagText = tagText.replaceFirst("#", "");
                    commonTag = new CommonTag(tagText, R.drawable.topic_tag);
                }else {
                    commonTag = new CommonTag(tagText, 0);
                }
                tagList.add(commonTag);
            }
            adapter.setList(tagList);
        return adapter;
    }

    /**
     * Reuses an existing ImageAdapter, or attaches a new one with a horizontal layout. It then
     * fills the adapter with one badge drawable per label that exactly matches a key. Unmatched
     * labels are skipped, labels keep their order, and a repeated label gives a repeated badge.
     */
    public static ImageAdapter getImageAdapter(RecyclerView recyclerView, ShareData data, RecyclerView.ViewHolder holder){
        ImageAdapter adapter;
        RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
        if(adapter1 instanceof ImageAdapter){
            adapter =(ImageAdapter) adapter1;
        }else {

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager( new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new ImageAdapter(null);
            recyclerView.setAdapter(adapter);
        }
            // The map is rebuilt on every call. Two keys share the newcomer drawable, so either
            // label yields the same badge.
            Map<String, Integer> stringIntegerMap = new HashMap<>();
            stringIntegerMap.put("相似度", R.drawable.poster_tag_similarity);
            stringIntegerMap.put("好评如潮", R.drawable.poster_tag_rave_reviews);
            stringIntegerMap.put("灵魂有趣", R.drawable.poster_tag2);
            stringIntegerMap.put("人气女神", R.drawable.poster_tag3);
            stringIntegerMap.put("优质新人", R.drawable.poster_tag_newcomer);
            stringIntegerMap.put("新人", R.drawable.poster_tag_newcomer);
            // The data list is cleared in place and refilled, then notifyDataSetChanged redraws it
            // all. setData reads the resulting size to choose visibility.
            adapter.getData().clear();

            for (String label : data.getShareLabelList()) {
                for (Map.Entry<String, Integer> entry : stringIntegerMap.entrySet()) {
                    if(TextUtils.equals(label, entry.getKey())){
                        adapter.getData().add(entry.getValue());
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        return adapter;
    }

    /**
     * When the data has no bottom tips, three default lines are appended to the ShareData's own
     * list, so the data object itself changes and later binds find it non-empty. An existing
     * adapter gets the list through setNewInstance. A new adapter also brings a vertical layout
     * and an 8dp transparent spacing decoration; that decoration is added only once, because this
     * branch runs only while the RecyclerView has no PosterTipAdapter.
     */
    public static PosterTipAdapter getPosterTipAdapter(RecyclerView recyclerView, ShareData data){
        PosterTipAdapter adapter;
        RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
        List<String> shareTitleBottomList = data.getShareTitleBottomList();
        if(shareTitleBottomList.size() == 0){
            shareTitleBottomList.addAll(Arrays.asList("人脸相似度 · Ai智能识别照片与本人差距", "新人入驻 · 每天超多新人认证", "ta人映像 · 映像参考，交友不再盲目"));
        }
        if(adapter1 instanceof PosterTipAdapter){
            adapter = (PosterTipAdapter) adapter1;
            adapter.setNewInstance(shareTitleBottomList);
        }else {

            adapter = new PosterTipAdapter(shareTitleBottomList);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(recyclerView.getContext(), RecyclerView.VERTICAL);
            spacesItemDecoration.setParam(R.color.ps_color_transparent, DensityUtil.dip2px(recyclerView.getContext(), 8)).setNoShowDivider(0,1);
            recyclerView.addItemDecoration(spacesItemDecoration);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }



    /**
     * Holder for the poster item layout. setData reads the binding from itemView instead of
     * through this class.
     */
    public static class ShareViewHolder extends BaseDataBindingHolder<ItemSharePosterBinding> {
        public ShareViewHolder(@NonNull View view) {
            super(view);
        }
    }



    /**
     * Shows drawable resource ids as center-cropped images in item_share_image. Change animations
     * are turned off on attach, so item updates are not animated.
     */
    public static final class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public ImageAdapter(List<Integer> list) {
            super(R.layout.item_share_image, list);
        }
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
            }
        }
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, Integer image) {
            ImageView imageView = baseViewHolder.getView(R.id.image);
            GlideApi.with(imageView).load(image).transform(new CenterCrop()).into(imageView);
        }
    }






    /**
     * Shows one text row per tip string, and turns off change animations in the same way as
     * ImageAdapter.
     */
    public static final class PosterTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PosterTipAdapter(List<String> list) {
            super(R.layout.item_poster_tips, list);
        }
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
            }
        }
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String tip) {
            TextView textView = baseViewHolder.getView(R.id.tv_poster_tips);
            textView.setText(tip);
        }
    }

    /**
     * Callback that receives the pressed view and a QR URL. An instance is stored through
     * setOnQrPressListener.
     */
    public interface OnQrPressListener{
        void onClick(View view, String qrcodeUrl);
    }

    private OnQrPressListener onQrPressListener;

    public void setOnQrPressListener(OnQrPressListener onQrPressListener){
        this.onQrPressListener = onQrPressListener;
    }
}
