/*
 * Registers text messages as view type 1 with the item_text_msg layout, leaving all binding to
 * BaseChatMsgProvider.
 */
package com.belnetec.imui.message.adpater;

import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;

public class ChatTextItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {


    public ChatTextItemProvider() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_text_msg;
    }

    @Override
    public int getItemViewType() {
        return 1;

    }
}
