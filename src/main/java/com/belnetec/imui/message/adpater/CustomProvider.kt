/*
 * Fallback renderer for view type 2. It reuses the plain text message layout and, after the base
 * binding, writes a fixed "failed to parse custom message" notice into both the left and right
 * content views.
 */
package com.belnetec.imui.message.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.imlib.entity.ImMessage
import com.belnetec.imui.R

class CustomProvider<T : ImMessage> : BaseChatMsgProvider<T>() {
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.item_text_msg;
    }

    override fun setContent(baseViewHolder: BaseViewHolder?, imMessage: T?) {
        super.setContent(baseViewHolder, imMessage)
        baseViewHolder?.setText(R.id.left_content, "解析自定义消息失败")
        baseViewHolder?.setText(R.id.right_content, "解析自定义消息失败")
    }
}
