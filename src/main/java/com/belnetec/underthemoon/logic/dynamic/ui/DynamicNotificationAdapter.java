/*
 * Binds like notifications to list rows and opens an image preview when a row's cover is tapped.
 * The constructor's type selects which account a row shows: the liker when type is 0 and the liked
 * user otherwise, with an empty AppAccount used when that side is null. convert fills in the
 * avatar, badges, time and either a cover image or the post title. onItemChildClick, registered
 * only for iv_cover, turns the post's photos into preview media, opens the preview and posts the
 * post on the event bus.
 */
package com.belnetec.underthemoon.logic.dynamic.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemDynamicNotificationBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicNotificationAdapter extends BaseQuickAdapter<DynamicNotification, BaseViewHolder> implements OnItemChildClickListener {

    /**
     * 0:别人点赞了我的动态 其他:我点赞了别人的动态
     */
    private int type;

    /**
     * Registers iv_cover as the only clickable child and handles those clicks in this adapter.
     */
    public DynamicNotificationAdapter(int type) {
        super(R.layout.item_dynamic_notification);
        addChildClickViewIds(R.id.iv_cover);
        this.type = type;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicNotification item) {
        ItemDynamicNotificationBinding binding = DataBindingUtil.bind(holder.itemView);
        AppAccount userInfo;
        if(type == 0){//点赞
            userInfo = item.getUserInfo() != null ? item.getUserInfo() : new AppAccount();
        }else {
            userInfo = item.getToUserInfo() != null ? item.getToUserInfo() : new AppAccount();
        }
        UserUtil.isVague(userInfo,1);
        //头像
        List<Transformation> transformationList = new ArrayList<>();
        transformationList.add(new CenterCrop());
        // Crops first and then rounds the corners by 6 dp, so the rounding applies to the cropped
        // image.
        transformationList.add(new RoundedCorners(DensityUtil.dip2px(getContext(),6)));

        GlideApi.with(binding.ivAvatar)
                .load(userInfo.getAvatar())
                .error(GlideApi.with(binding.ivAvatar).load(GlideTransformConfig.errorDrawable))
                .transform(transformationList.toArray(new Transformation[transformationList.size()]))
                .into(binding.ivAvatar);
        //昵称
        binding.tvNickname.setText(userInfo.getNickName());
        //真人
        binding.ivRealPerson.setVisibility(userInfo.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
        // The state row is hidden for every notification row.
        binding.rlState.setVisibility(View.GONE);
        //新人标签
        binding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        //会员标识
        binding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE : View.GONE);

        // getTime is in seconds, and multiplying by 1000L gives milliseconds in long arithmetic.
        // Example: 1,000,000,000 s becomes 1,000,000,000,000 ms, which is beyond the int range.
        String time = DateUtils.formatDate(new Date(item.getTime() * 1000L), "MM/dd HH:mm");
        binding.tvSendTime.setText(time);
        // The caption follows type: 0 means a like received, and any other value means a like
        // given.
        binding.tvLike.setText(type == 0 ? "点赞了你的动态" : "你点赞了他的动态");

        binding.redPoint.setVisibility(View.GONE);
        // A photo list that is null or empty falls through to the branch that shows the post title
        // instead of a cover.
        List<ImageInfo> photoList = item.getDynamic().getPhotoList();
        if(photoList != null && photoList.size() > 0){
            binding.ivCover.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.GONE);

            List<Transformation<Bitmap>> transformationList1 = new ArrayList<>();
            transformationList1.add(new CenterCrop());
            transformationList1.add(new RoundedCorners(DensityUtil.dip2px(getContext(),10)));

            // The thumbnail uses the first photo's small URL with 10 dp rounded corners.
            GlideApi.with(binding.ivCover).load(photoList.get(0).getSmallImgUrl())
                    .transform(GlideOptionUtils.transformationListToArray(transformationList1))
                    .into(binding.ivCover);

        }else {
            binding.ivCover.setVisibility(View.GONE);
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(item.getDynamic().getDynamicTitle());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DynamicNotification item = getItem(position);
        List<ImageInfo> photoList = item.getDynamic().getPhotoList();

        AppAccount userInfo;
        if(type == 0){//点赞
            userInfo = item.getUserInfo() != null ? item.getUserInfo() : new AppAccount();
        }else {
            userInfo = item.getToUserInfo() != null ? item.getToUserInfo() : new AppAccount();
        }
        UserUtil.isVague(userInfo,1);

        if(view.getId() == R.id.iv_cover){
            ArrayList<LocalMedia> mediaList = new ArrayList<>();
            // Builds one preview entry per photo from its full-size URL, keeping the post's photo
            // order.
            for (int pos = 0;pos < photoList.size();pos++) {
                ImageInfo imageInfo = photoList.get(pos);
                PreviewMedia media = new PreviewMedia();
                media.setChecked(false);
                media.setMimeType("1");
                media.setItemType(1);
                media.setPath(imageInfo.getImgUrl());
                mediaList.add(media);
            }

            // A cover without a transition name is given the first photo's full URL as its name,
            // so the shared-element transition has a key.
            if(TextUtils.isEmpty(view.getTransitionName())){
                TransitionHelper.setTransitionName(view,photoList.get(0).getImgUrl());
            }
            Pair<View, String> minePair = Pair.create(view, view.getTransitionName());

            DynamicBean dynamicBean = item.getDynamic();
            // Attaches the shown account to the post before the post is sent on the event bus.
            dynamicBean.setUserInfo(userInfo);


            PicturePreview picturePreview = new PicturePreview(getContext(), mediaList, 0, 0, getItemCount()-1,minePair.first);
            // Opens the preview first, then posts the DynamicBean under DYNAMIC_PREVIEW for its
            // observers.
            ActivityRouter.showPicturePreview(getContext(), "Dynamic preview",
                    userInfo, false, picturePreview,false);
            //缓存信息
            LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).post(dynamicBean);
        }

    }
}
