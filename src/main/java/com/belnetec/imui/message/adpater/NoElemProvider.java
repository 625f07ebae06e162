/*
 * Fallback provider for msgType 0. It binds the tip layout with a fixed prompt asking the user to
 * upgrade the app to see the content.
 */
package com.belnetec.imui.message.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;

public class NoElemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {


    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_text_tip_msg;
    }

    @Override
    public void getUserInfo(T imMessage) {
        super.getUserInfo(imMessage);
    }

    @Override
    public void setContent(BaseViewHolder helper, T imMessage) {
        super.setContent(helper, imMessage);
        TextView tv_tips =  helper.getViewOrNull(R.id.tv_tips);
        // The tip view is looked up as optional, and the text is set only when the layout contains
        // tv_tips.
        if(tv_tips != null){
            tv_tips.setText("app版本过低，请升级后查看");
        }
    }
}
