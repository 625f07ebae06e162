/*
 * Fills a conversation row through a fixed sequence of overridable steps that convert calls on
 * every bind, each reading one piece of the CustomConversation and writing it into one view of the
 * holder. Every step except the avatar looks its view up with getViewOrNull and skips when it is
 * absent, so subclasses can use layouts that lack some views. Clicks go the other way: the row's
 * conversation is posted to the hosting activity's Week8ViewModel, when there is one.
 */
package com.belnetec.imui.conversation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;

/**
 * Renders one conversation row of R.layout.item_conversation in steps (avatar, user info, title,
 * summary, unread badge, badges, time, online state), so each row type overrides only the steps
 * it shows differently. A click hands the conversation to the activity's Week8ViewModel
 * (conversationItemClickData).
 */
public abstract class BaseConversationProvider<T extends CustomConversation> extends BaseItemProvider<T> {

    /**
     * Every step runs on every bind, so a recycled row has each of its views reset from the
     * current item rather than keeping the previous one's values.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull T item) {
        setHead(helper, item);
        setUserInfo(helper, item);
        showTitle(helper, item);
        setSummary(helper, item);
        setIUUnreadCount(helper, item);
        identity(helper, item);
        setTime(helper, item);
        setOnlineState(helper, item);
    }

    public void setHead(BaseViewHolder helper, T item) {
        // Unlike the other steps this uses getView, so the layout is expected to contain
        // iv_avatar.
        ImageView avatarView = helper.getView(R.id.iv_avatar);
        // The default avatar shows both while loading and when the load fails; CenterCrop fills
        // the view without distortion.
        GlideApi.with(avatarView).load(item.getAvatar())
                .transform(new CenterCrop())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(avatarView);
    }

    /**
     * Extra user info of the row; none by default.
     */
    public void setUserInfo(BaseViewHolder helper, T item) {
    }

    public void showTitle(BaseViewHolder helper, T item) {
        // Skipped when the layout has no nickname view.
        TextView nameView = helper.getViewOrNull(R.id.nickname);
        if (nameView != null) {
            nameView.setText(item.getShowName());
        }
    }

    public void setSummary(BaseViewHolder helper, T item) {
        TextView summaryView = helper.getViewOrNull(R.id.tv_message);
        if (summaryView != null) {
            summaryView.setText(item.getSummary());
        }
    }

    protected void setIUUnreadCount(BaseViewHolder holder, T conversation) {
        BGABadgeTextView badgeTextView = holder.getViewOrNull(R.id.badgeView);
        if (badgeTextView == null) {
            return;
        }
        // For example 5 shows "5", 100 shows "99+", and 0 or a negative count hides the badge.
        int unreadCount = conversation.getUnreadCount();
        if (unreadCount > 0) {
            badgeTextView.showTextBadge(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        } else {
            badgeTextView.hiddenBadge();
        }
    }

    /**
     * Badges of the peer; hidden by default.
     */
    public void identity(BaseViewHolder helper, T item) {
        // Both are hidden on every bind, so a recycled row never keeps a badge from an earlier
        // item; subclasses override this to show them.
        ImageView vipView = helper.getViewOrNull(R.id.iv_vip);
        ImageView identityView = helper.getViewOrNull(R.id.iv_identity);
        if (vipView != null) {
            vipView.setVisibility(View.GONE);
        }
        if (identityView != null) {
            identityView.setVisibility(View.GONE);
        }
    }

    public void setTime(BaseViewHolder helper, T item) {
        TextView timeView = helper.getViewOrNull(R.id.tv_time);
        if (timeView == null) {
            return;
        }
        // A timestamp of 0 or less shows blank text instead of a formatted date.
        long time = item.getMillisTimestamp();
        timeView.setText(time > 0 ? DateUtils.formatDateAndTime(time) : "");
    }

    /**
     * Online dot of the peer: shown when the server reported it online (1).
     */
    public void setOnlineState(BaseViewHolder helper, T item) {
        View onlineView = helper.getViewOrNull(R.id.iv_online_state);
        if (onlineView != null) {
            // Any status other than 1 hides the dot.
            onlineView.setVisibility(item.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        // The click is ignored unless the context resolves to a BaseMvvmActivity that is not
        // destroyed.
        Activity activity = ContextUtil.getActivity(getContext());
        if (!(activity instanceof BaseMvvmActivity) || ContextUtil.isActivityDestroy(activity)) {
            return;
        }
        Object viewModel = ((BaseMvvmActivity<?, ?>) activity).getViewModel();
        // The conversation is posted only when the view model is a Week8ViewModel and the row has
        // a non-empty target id.
        if (viewModel instanceof Week8ViewModel && !TextUtils.isEmpty(data.getTargetId())) {
            ((Week8ViewModel) viewModel).conversationItemClickData.setValue(data);
        }
    }
}
