/*
 * Binds view type 3 conversation rows on item_conversation, keeping the base convert but
 * overriding the avatar, online-state and identity steps. The avatar comes from the conversation
 * first, then from the profile that ProfileManager returns for the target id, then from a bundled
 * system drawable. The VIP icon is hidden and the official icon is shown.
 */
package com.belnetec.imui.conversation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;

public class SystemConversationProvider<T extends CustomConversation>  extends BaseConversationProvider<T> {
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull T item) {
        super.convert(helper, item);
    }

    @Override
    public void setHead(BaseViewHolder helper, T item) {
        ImageView avatarView = helper.getView(R.id.iv_avatar);
        Object imagePath = item.getAvatar();
        AppAccount userModel = ProfileManager.getUser(item.getTargetId());
        // The String cast holds because imagePath still carries getAvatar's value; null or empty
        // falls back to the profile avatar, or to the system drawable when getUser returns null.
        if (TextUtils.isEmpty((String) imagePath)){
            imagePath = userModel != null ? userModel.getAvatar() : R.drawable.conversa_avatar_system;
        }
        // Null only when a profile exists but has no avatar; that case sets the drawable directly
        // without Glide.
        if(imagePath != null){
            GlideApi.with(avatarView).load(imagePath)
                    .transform(new CenterCrop())
                    .placeholder(R.drawable.conversa_avatar_system)
                    .skipMemoryCache(false).into(avatarView);
        }else {
            avatarView.setImageResource(R.drawable.conversa_avatar_system);
        }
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
        ImageView vipView = helper.getViewOrNull(R.id.iv_vip);
        ImageView identityView = helper.getViewOrNull(R.id.iv_identity);
        if(vipView != null){
            vipView.setVisibility(View.GONE);
        }
        if(identityView != null){
            identityView.setImageResource(R.drawable.icon_official);
            // Shown here, whereas the look-me provider keeps the same icon hidden.
            identityView.setVisibility(View.VISIBLE);
        }
    }
}
