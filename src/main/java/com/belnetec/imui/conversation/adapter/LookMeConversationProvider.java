/*
 * Renders a view type 6 conversation row on item_conversation. convert runs the head, title,
 * summary, badge, identity and time steps in order. The avatar is cropped and rounded, and blurred
 * when one exists. The badge is configured but always hidden, and the time view becomes an 8dp dot
 * that is red only while messages are unread. A click checks permission on the host activity's
 * view model, opens a screen by intent action, and posts to the LOOK_ME bus when unread messages
 * exist.
 */
package com.belnetec.imui.conversation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LookMeConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {
    public LookMeConversationProvider() {
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull T item) {
        setHead(helper, item);
        // Optional lookup, so a layout without a nickname view skips the bold style instead of
        // throwing.
        TextView nameView = helper.getViewOrNull(R.id.nickname);
        if(nameView != null){
            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        showTitle(helper, item);
        setSummary(helper, item);
        setIUUnreadCount(helper, item);
        identity(helper, item);
        setTime(helper, item);
    }

    @Override
    public void setHead(BaseViewHolder helper, T item) {
        ProfileManager.getInstance().getUserModel();
        ImageView avatarView = helper.getView(R.id.iv_avatar);
        View lockView = helper.getView(R.id.view);
        item.getUnreadCount();
        // Transformations are collected in order and handed to Glide as one chain: center crop,
        // then 6dp rounded corners, then an optional blur.
        List list = new ArrayList<>();
        list.add(new CenterCrop());
        list.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        String avatar = item.getAvatar();
        Object imagePath = avatar;
        // Real avatars are blurred; the default look-me image is shown as is
        if (!TextUtils.isEmpty(avatar)){
            // Radius 25 with sampling 1 blurs at full resolution; being last, it blurs the already
            // cropped and rounded image.
            list.add(new BlurTransformation(25, 1));
        }
        // The overlay view is made visible on every bind, with or without an avatar.
        lockView.setVisibility(View.VISIBLE);
        // An empty avatar loads the bundled drawable, which then gets only crop and rounding; a
        // failed load falls back to picture_pre_placeholder through a second request.
        GlideApi.with(avatarView)
                .load(TextUtils.isEmpty(avatar) ? R.drawable.conversation_look_me : imagePath)
                .error(GlideApi.with(avatarView).load(R.drawable.picture_pre_placeholder))
                .placeholder(R.drawable.conversation_look_me)
                .transform(GlideOptionUtils.transformationListToArray(list))
                .skipMemoryCache(false)
                .into(avatarView);
    }




    @Override
    public void setUserInfo(BaseViewHolder helper, T item) {
        super.setUserInfo(helper, item);
    }

    @Override
    public void setOnlineState(BaseViewHolder helper, T item) {

    }

    @Override
    public void identity(BaseViewHolder helper, T item) {
        // Both lookups tolerate missing views; the official icon is set but kept hidden, so
        // neither icon appears on this row.
        ImageView vipView = helper.getViewOrNull(R.id.iv_vip);
        ImageView identityView = helper.getViewOrNull(R.id.iv_identity);
        if(vipView != null){
            vipView.setVisibility(View.GONE);
        }
        if(identityView != null){
            identityView.setImageResource(R.drawable.icon_official);
            identityView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setIUUnreadCount(BaseViewHolder holder, T conversation) {
        // getView, unlike getViewOrNull, needs badgeView to exist in the layout.
        BGABadgeTextView badgeTextView = holder.getView(R.id.badgeView);
        int parseColor = ResourceWrap.getColor("#FF3B3B");
        badgeTextView.getBadgeViewHelper().setBadgeBgColorInt(parseColor);
        badgeTextView.getBadgeViewHelper().setDraggable(true);
        badgeTextView.getBadgeViewHelper().setBadgeTextSizeSp(12);
        badgeTextView.getBadgeViewHelper().setBadgePaddingDp(3);
        badgeTextView.setDragDismissDelegate(new BGADragDismissDelegate() {
            @Override
            public void onDismiss(BGABadgeable badgeable) {

            }
        });
        // Hidden whatever the unread count, so unread state shows only through the dot that
        // setTime draws.
        badgeTextView.hiddenBadge();
    }

    @Override
    public void setTime(BaseViewHolder helper, T item) {
        RTextView timeView = helper.getView(R.id.tv_time);
        RTextViewHelper textViewHelper = timeView.getHelper();
        // A positive unread count paints the dot red with 4dp corners; zero or less leaves it
        // transparent, so no dot is visible.
        if(item.getUnreadCount() > 0){
            textViewHelper.setCornerRadius(DensityUtil.dip2px(getContext(), 4));
            textViewHelper.setBackgroundColorNormal(Color.parseColor("#FC5151"));
        }else {
            textViewHelper.setBackgroundColorNormal(Color.TRANSPARENT);
        }
        // The time view is shown as a small dot instead of text
        timeView.setText("");
        // The existing layout params are resized to an 8dp square and reassigned so the view is
        // laid out again.
        ViewGroup.LayoutParams layoutParams = timeView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(getContext(), 8);
        layoutParams.height = DensityUtil.dip2px(getContext(), 8);
        timeView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, @NonNull T data, int position) {
        Activity activity = ContextUtil.getActivity(getContext());

        // Clicks are ignored when the context has no activity, the activity is not a
        // BaseMvvmActivity, or it is already destroyed.
        if(activity == null || activity instanceof BaseMvvmActivity == false || ContextUtil.isActivityDestroy(activity)){
            return;
        }
        BaseMvvmActivity baseMvvmActivity = (BaseMvvmActivity) activity;
        // The cast assumes the host's view model is a Week8ViewModel; any other type throws
        // ClassCastException here.
        Week8ViewModel week8ViewModel = (Week8ViewModel) baseMvvmActivity.getViewModel();
        // A failed checkPermission(false) stops the click before any navigation.
        if( !week8ViewModel.checkPermission(false)){
            return;
        }
        // Opens the target screen by an implicit intent action; if no activity handles that
        // action, startActivity throws ActivityNotFoundException.
        baseMvvmActivity.startActivity(new Intent("com.belnetec.underthemoonui.mine.LookMeUserListActivity"));
        // The LOOK_ME event carries 1 and is posted only after navigation, and only when unread
        // messages exist.
        if(data.getUnreadCount() > 0){
            LiveEventBus.get("LOOK_ME").post(1);
        }
    }
}
