/*
 * A multi-type list of WeChat accounts. Type 0 rows show the ID, a QR image, the audit state, and
 * buttons for default, edit and delete. A trailing type 1 row carries an "add" link. setList
 * appends that extra row while fewer than three accounts exist. Child clicks on the three
 * registered button IDs are left to the adapter's listener.
 */
package com.belnetec.underthemoon.logic.mine.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.baselibrary.entity.WechatInfo
import com.belnetec.devpkg.app.ActivityWrap
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.EditWeChatIDActivity
import com.ruffian.library.widget.RTextView

class MyWechatAdapter : BaseMultiItemQuickAdapter<WechatInfo, BaseViewHolder>() {
    /**
     * Lists with fewer than three entries report their own size; three or more defer to the base
     * adapter's count.
     */
    override fun getDefItemCount(): Int {
        val count = data.size
        return if (count >= 3) {
            super.getDefItemCount()
        } else count
    }

    /**
     * 重写set方法，自动添加一个空对象，用于显示 添加微信号
     */
    override fun setList(list: Collection<WechatInfo>?) {
        // Mutates the caller's collection in place, so it must really be a MutableList. For
        // example, two accounts become three rows, the last built with 1 to match the add layout
        // registered as type 1 in init. A list of three or more gets no add row.
        if (list != null && list.size < 3) {
            (list as MutableList<WechatInfo>).add(WechatInfo(1))
        }
        super.setList(list)
    }

    init {
        addItemType(0, R.layout.item_my_wechat)
        addItemType(1, R.layout.item_wechat_list_add)
        addChildClickViewIds(R.id.tv_delete, R.id.tv_edit, R.id.bt_setting_default)
    }

    override fun convert(holder: BaseViewHolder, item: WechatInfo) {
        // The type is looked up by the holder's absolute position rather than read from the item.
        when (getItemViewType(holder.absoluteAdapterPosition)) {
            0 -> {
                val iv = holder.getView<View>(R.id.wechat_qr) as ImageView
                val nickName = String.format("微信号：%s", item.wechat)
                holder.setText(R.id.tv_wechat, nickName)

                // If the QR URL fails to load, a rounded rectangle in color_f2 is shown instead.
                // It uses the same centre-crop and 4 dp corners as the real image, so the slot
                // keeps its shape.
                GlideApi.with(iv)
                    .load(item.wechatQrUrl)
                    .error(
                        GlideApi.with(iv)
                            .asDrawable()
                            .load(
                                ColorDrawable(
                                    ResourceWrap.getColor(
                                        holder.itemView.context,
                                        R.color.color_f2
                                    )
                                )
                            )
                            .transform(
                                CenterCrop(), RoundedCorners(
                                    DensityUtil.dip2px(
                                        holder.itemView.context,
                                        4f
                                    )
                                )
                            )
                    )
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            DensityUtil.dip2px(
                                context,
                                4f
                            )
                        )
                    )
                    .into(iv)
                // Status 1 and status 2 hide the opinion group. Only status 3 shows the remark as
                // the audit opinion. Any other value leaves these views as the recycled holder
                // last set them.
                when (item.auditStatus) {
                    1 -> {
                        holder.setImageResource(R.id.iv_audit_state, R.drawable.audit_ing)
                        holder.setGone(R.id.group_audit_opinion, true)
                    }
                    2 -> {
                        holder.setImageResource(R.id.iv_audit_state, R.drawable.audit_pass)
                        holder.setGone(R.id.group_audit_opinion, true)
                    }
                    3 -> {
                        holder.setImageResource(R.id.iv_audit_state, R.drawable.audit_not_passed)
                        val auditOpinion = String.format("审核意见：%s", item.remark)
                        holder.setText(R.id.tv_iv_audit_opinion, auditOpinion)
                        holder.setGone(R.id.group_audit_opinion, false)
                    }
                    else -> {}
                }
                val rTextView = holder.getView<RTextView>(R.id.bt_setting_default)
                // The current default cannot be pressed again. A non-default account gets its
                // default button only when auditStatus is 2, so a row that is still under review
                // or was rejected cannot be made default.
                rTextView.isEnabled = !item.isUse
                if (item.isUse) {
                    rTextView.text = "当前默认"
                    rTextView.visibility = View.VISIBLE
                    holder.setGone(R.id.tv_delete, true)
                } else {
                    rTextView.text = "设为默认"
                    holder.setGone(R.id.tv_delete, false)
                    rTextView.visibility =
                        if (item.auditStatus != 2) View.GONE else View.VISIBLE
                }
                // Applies the same rule as the branch above, with delete hidden exactly when the
                // account is the default.
                holder.getView<TextView>(R.id.tv_delete)
                    .setVisibility(if (item.isUse) View.GONE else View.VISIBLE)
            }
            1 -> {
                val tvAddWX = holder.getView<TextView>(R.id.tv_add_wx)
                val text = "添加微信号"
                val sp = SpannableString(text)
                // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
                // transparent highlight stops the link from flashing a background when pressed.
                tvAddWX.movementMethod = LinkMovementMethod.getInstance()
                tvAddWX.highlightColor =
                    context.resources.getColor(R.color.ps_color_transparent)
                // The search text is the whole string, so start is 0 and the span covers
                // characters 0 to 5, all five characters of the link.
                val start = text.indexOf("添加微信号")
                sp.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        var isStartActivity = true
                        // At position 0 the add row is the only row, so the editor opens without a
                        // check. At any later position, the view model's checkPermission result
                        // decides whether it opens. If the context yields no BaseWeek8Activity,
                        // the editor opens anyway.
                        if (holder.getAdapterPosition() > 0) {
                            val week8Activity = BaseWeek8Activity.getWeek8Activity(context)
                            if (week8Activity != null) {
                                isStartActivity = week8Activity.viewModel.checkPermission(true, "更多微信", 2)
                            }
                        }
                        if (isStartActivity) {
                            val intent = Intent(
                                context,
                                EditWeChatIDActivity::class.java
                            )
                            ActivityWrap.startActivity(context, intent)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#AAAAB7")
                        ds.isUnderlineText = true
                    }
                }, start, start + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvAddWX.text = sp
            }
            else -> {}
        }
    }
}
