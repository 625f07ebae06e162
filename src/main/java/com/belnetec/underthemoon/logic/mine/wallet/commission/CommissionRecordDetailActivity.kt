/*
 * Shows one EarnRecord passed in through the intent. option_type 0 selects the add-record path,
 * and any other value shows the record as a withdrawal. That path prints the amount with a leading
 * minus and maps the withdrawal order's orderStatus to a label and a background color on
 * currentState.
 */
package com.belnetec.underthemoon.logic.mine.wallet.commission

import android.graphics.Color
import android.os.Bundle

import com.belnetec.baselibrary.entity.EarnRecord
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.databinding.ActivityCommissionRecordDetailBinding
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel
import com.jakewharton.rxbinding3.view.clicks

class CommissionRecordDetailActivity :
    BaseWeek8Activity<ActivityCommissionRecordDetailBinding, Week8ViewModel>() {
    private var type = 0
    /**
     * lateinit, so it must be set from the intent before initMvvmData reads it, or access throws.
     */
    private lateinit var earnRecord: EarnRecord
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_commission_record_detail)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // The cast throws if the "data" extra is missing or is not an EarnRecord.
        earnRecord = intent.getSerializableExtra("data") as EarnRecord
        // Defaults to 0 when the extra is absent, which takes the add-record branch.
        type = intent.getIntExtra("option_type", 0)
    }

    override fun initMvvmView() {
        super.initMvvmView()
        // The back arrow closes the screen.
        binding.ivBack.clicks().subscribe { finish() }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        if (type == 0) {
            earnRecord.getAddTypeTxt()
        } else {
            earnRecord.getMinusTypeTxt()
            val wdrawOrder = earnRecord.wdrawOrder
            // Puts a minus in front of whatever string getMinusEarnNum returns, so "12.00" shows
            // as "-12.00".
            binding.amount.text =
                java.lang.String.format("-%s", earnRecord.getMinusEarnNum())
            val status: String
            val bgColorStr: String
            // Status 1 is yellow and pending, 2 is blue and approved, and 3 is red and rejected.
            // Any other value, including 0, shows the pending label on a slightly different blue.
            if (wdrawOrder.orderStatus == 1) {
                bgColorStr = "#FADE81"
                status = "待审核"
            } else if (wdrawOrder.orderStatus == 2) {
                bgColorStr = "#9CE6F7"
                status = "审核通过"
            } else if (wdrawOrder.orderStatus == 3) {
                bgColorStr = "#FF7777"
                status = "审核不通过"
            } else {
                bgColorStr = "#9DE7F8"
                status = "待审核"
            }
            binding.currentState.text = status
            binding.currentState.helper.backgroundColorNormal = Color.parseColor(bgColorStr)
            binding.tvWithdraw.text = earnRecord.getMinusTypeTxt()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    /**
     * Supplies a MainActivityViewModel, built by MVVMUtils with the application, as this screen's
     * view-model.
     */
    override fun initViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, application)
    }

}
