package com.belnetec.imui.message.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.imlib.entity.ImMessage
import com.belnetec.imui.R

/**
 * Fallback for custom messages that could not be parsed, using item type 2.
 */
class CustomProvider<T : ImMessage> : BaseChatMsgProvider<T>() {
    override fun getItemViewType(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.item_text_msg;
    }

    override fun setContent(baseViewHolder: BaseViewHolder?, imMessage: T?) {
        super.setContent(baseViewHolder, imMessage)
        // Both sides get the same failure text, so whichever bubble is shown displays it; a null
        // holder is skipped.
        baseViewHolder?.setText(R.id.left_content, "解析自定义消息失败")
        baseViewHolder?.setText(R.id.right_content, "解析自定义消息失败")
    }
}
