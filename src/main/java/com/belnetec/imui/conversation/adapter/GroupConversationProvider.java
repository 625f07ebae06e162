/*
 * Binds the view type 2 conversation row on the shared item_conversation layout and hands all
 * binding to the base provider's convert unchanged.
 */
package com.belnetec.imui.conversation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;

public class GroupConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {

    @Override
    public int getItemViewType() {
        // View type 2 routes matching conversation items to this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull T item) {
        super.convert(helper, item);
    }

}
