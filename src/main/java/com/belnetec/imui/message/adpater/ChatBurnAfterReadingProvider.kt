/*
 * Binds burn-after-reading chat messages, view type 14, on the item_chat_burn_after_reding layout.
 * setContent looks up the left and right versions of the burn marker, image and label views, and
 * picks the right-hand ones for messages the current user sent and the left-hand ones otherwise.
 * Long presses on either content bubble go to the base provider's handling.
 */
package com.belnetec.imui.message.adpater

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.imlib.entity.ImMessage
import com.belnetec.imui.R

/**
 *
 * 阅后即焚
 *
 * */
class ChatBurnAfterReadingProvider<T : ImMessage> : BaseChatMsgProvider<T>() {
    init {
        // This registration is what lets long presses on the two bubbles reach onChildLongClick.
        addChildLongClickViewIds(R.id.left_content, R.id.right_content)
    }

    override fun setContent(baseViewHolder: BaseViewHolder, imMessage: T?) {
        // Every lookup here is force-unwrapped, so the layout must contain all of these ids or
        // binding throws.
        val left_burn = baseViewHolder.getViewOrNull<View>(R.id.left_burn)!!
        val right_burn = baseViewHolder.getViewOrNull<View>(R.id.right_burn)!!

        val leftIvImageRead = baseViewHolder.getViewOrNull<View>(R.id.left_image)!!
        val rightIvImageRead = baseViewHolder.getViewOrNull<View>(R.id.right_image)!!

        val leftIv = baseViewHolder.getViewOrNull<View>(R.id.iv_left_burn_after_reading)!!
        val rightIv = baseViewHolder.getViewOrNull<View>(R.id.iv_right_burn_after_reading)!!


        val leftTv = baseViewHolder.getViewOrNull<View>(R.id.tv_left_burn_after_reading)!!
        val rightTv = baseViewHolder.getViewOrNull<View>(R.id.tv_right_burn_after_reading)!!

        val imageCoverBurnAfterReading = (if (isSelfSend(imMessage))rightIvImageRead else leftIvImageRead) as ImageView

        // This is 1 for self-sent messages and 2 for received ones, using the same sender test as
        // the view choices around it.
        val burnType = (if (isSelfSend(imMessage))1 else 2)

        val burnIv = (if (isSelfSend(imMessage)) rightIv else leftIv) as ImageView

        val burnTv = (if (isSelfSend(imMessage)) rightTv else leftTv) as TextView
    }

    override fun setReadStatus(baseViewHolder: BaseViewHolder?, imMessage: T?) {

    }

    /**
     * The adapter picks this provider by this number, so it must not clash with another provider's
     * type.
     */
    override val itemViewType: Int get() {
        return 14;
    }

    override val layoutId: Int get() {
        return R.layout.item_chat_burn_after_reding;
    }

    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: T?, position: Int): Boolean {
        val id = view.id;
        return when (id) {
            R.id.left_content, R.id.right_content -> {
                super.onChildLongClick(helper, view, data, position)
            }
            else -> {
                super.onChildLongClick(helper, view, data, position)
            }
        }
    }
}
