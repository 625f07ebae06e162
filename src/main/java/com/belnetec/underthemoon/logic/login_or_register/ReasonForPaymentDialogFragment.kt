/*
 * Shows a bottom sheet that explains why payment is asked for. Five fixed reason strings are added
 * to a list whose adapter numbers each row from 1. Either of two buttons closes the sheet. Both
 * click streams are throttled, so taps on one button reach dismiss at most once per second.
 */
package com.belnetec.underthemoon.logic.login_or_register

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment
import com.belnetec.underthemoon.databinding.DialogFragmentReasonForPaymentBinding
import com.belnetec.underthemoon.databinding.ItemReasonForPaymentBinding
import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

class ReasonForPaymentDialogFragment : BaseWeek8BottomFragment<DialogFragmentReasonForPaymentBinding, Week8ViewModel>() {
    private var reasonForPaymentAdapter: ReasonForPaymentAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // throttleFirst passes the first click and drops the others for the next 1000 ms, so a
        // double tap does not call dismiss twice.
        binding.btIKnow.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
        binding.ivClose.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }

        // The adapter is attached before any data is added, so each addData call inserts a row
        // into a list that is already bound to the recycler.
        reasonForPaymentAdapter = ReasonForPaymentAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = reasonForPaymentAdapter


        // Rows appear in the order they are added, and that order sets the number shown beside
        // each one.
        reasonForPaymentAdapter?.addData("保证平台用户高质量、高活跃、全真人")
        reasonForPaymentAdapter?.addData("享受多项vip特权，交友更高效")
        reasonForPaymentAdapter?.addData("保证平台健康发展，女生更喜欢会员用户， 杜绝无效沟通")
        reasonForPaymentAdapter?.addData("提升交友质量，成为VIP后有更多的女生找你")
        reasonForPaymentAdapter?.addData("杜绝低端用户骚扰，打造高端交友平台")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_reason_for_payment
    }

    class ReasonForPaymentAdapter(): BaseQuickAdapter<String, BaseDataBindingHolder<ItemReasonForPaymentBinding>>(R.layout.item_reason_for_payment) {

        override fun convert(holder: BaseDataBindingHolder<ItemReasonForPaymentBinding>, item: String) {
            val dataBinding = holder.dataBinding!!
            // Numbering comes from the row's position plus one. The row at position 0 shows "1"
            // and the fifth row shows "5", whatever the item text is.
            dataBinding.serialNumber.text = (holder.absoluteAdapterPosition + 1).toString()
            dataBinding.tvDescription.text = item
        }

    }

    override fun isCanDrop(): Boolean {
        return true
    }

    override fun isFullScreenHeight(): Boolean {
        return false
    }
}
