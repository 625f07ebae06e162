/*
 * Shows one kind of e-currency record, chosen by an integer type: 0, the default, lists added
 * records, and any other value requests consumed ones. newInstance sets the type both on the field
 * and in the arguments, and onCreate restores it so a recreated fragment keeps it. Refresh and
 * load-more request the helper's current page from RecordViewModel. Results come back through a
 * single dataWarpLiveData that is filtered by tag.
 */
package com.belnetec.underthemoon.logic.mine.wallet.ecurrency

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.baselibrary.entity.ECurrencyRecord
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.common.refreshload.RefreshLoadHelper
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.underthemoon.logic.mine.adapter.ObtainRecordAdapter
import com.belnetec.underthemoon.viewmodel.RecordViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * Description : 电币充值记录
 */
class RechargeRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, RecordViewModel>() {

    private var type = 0 //默认显示的是充值记录
    private lateinit var obtainRecordAdapter: ObtainRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The current field value is the fallback, so a missing key keeps 0, or whatever value
        // newInstance assigned.
        arguments?.let { type = it.getInt("type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun getRecyclerView(): RecyclerView = binding.recycler

    override fun getRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun getRefreshFooter(): RefreshFooter = ClassicsFooter(context)

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *>? {
        // The adapter gets the type in force when this runs, so a later change to the field does
        // not change the adapter's type.
        obtainRecordAdapter = ObtainRecordAdapter(type)
        obtainRecordAdapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val account: ECurrencyRecord = obtainRecordAdapter.data[position] as ECurrencyRecord
            if (view.id == R.id.bt_follow) {
                if(obtainRecordAdapter.type == 2){
                }
            }
        }
        return obtainRecordAdapter
    }

    override fun initMvvmView() {
        setEmptyType(0)
        super.initMvvmView()
    }

    override fun initViewModel(): RecordViewModel {
        // The view model is created with the activity as owner, not this fragment as in
        // ExpensesRecordFragment.
        return MVVMUtils.createViewModel(activity!!, RecordViewModel::class.java, activity!!.application)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this, Observer { wrap: DataWrap<*> ->
            if(type == 0){
                if(wrap.equalsTag("api/getUserEbAddLog")){
                    refreshLoadHelper.loadPage(wrap.data, -1)
                    // The empty view is attached again after each matching page is loaded.
                    obtainRecordAdapter.setEmptyView(mEmptyView)
                }
            }else if(type == 1){
                if(wrap.equalsTag("api/getUserEbMinusLog")){
                    refreshLoadHelper.loadPage(wrap.data, -1)
                    obtainRecordAdapter.setEmptyView(mEmptyView)
                }
            }
        })
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        if (type == 0) {
            // Type 0 fetches added records and every other type fetches consumed ones, for the
            // page number the helper holds.
            viewModel.getECurrencyAddRecord(page!!.currentPage)
        } else {
            viewModel.getECurrencyConsRecord(page!!.currentPage)
        }
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        if (type == 0) {
            viewModel.getECurrencyAddRecord(page!!.currentPage)
        } else {
            viewModel.getECurrencyConsRecord(page!!.currentPage)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_refresh_recycler


    companion object{
        fun newInstance(type: Int): RechargeRecordFragment {
            val rechargeRecordFragment = RechargeRecordFragment()
            rechargeRecordFragment.type = type
            rechargeRecordFragment.arguments = Bundle().apply { putInt("type", type) }
            return rechargeRecordFragment
        }
    }

}
