/*
 * Shows a commission wallet screen: three balance figures plus a paged list of records for one
 * direction (type 0 or 1) in one calendar month. initMvvmData loads the wallet and builds the type
 * selector and month picker, and it sets selectDate. Each selection updates type or selectDate and
 * then calls autoRefresh. The refresh reaches onRefresh, which turns the month into second-based
 * bounds and calls the view-model endpoint for the current type. Replies come back on
 * dataWarpLiveData and are filtered by tag before paging, while wallet-change events redraw the
 * balances.
 */
package com.belnetec.underthemoon.logic.mine.wallet

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.baselibrary.ProfileManager
import com.belnetec.baselibrary.entity.EarnRecord
import com.belnetec.baselibrary.entity.RuleTxt
import com.belnetec.baselibrary.entity.Wallet
import com.belnetec.baselibrary.widget.PopupTipWindow
import com.belnetec.common.refreshload.RefreshLoadHelper
import com.belnetec.devpkg.app.ActivityWrap
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.databinding.FragmentCommissionBinding
import com.belnetec.underthemoon.logic.mine.adapter.CommissionRecordAdapter
import com.belnetec.underthemoon.logic.mine.wallet.exchange.ExchangeActivity
import com.belnetec.underthemoon.logic.mine.wallet.withdraw.WithdrawActivity
import com.belnetec.underthemoon.viewmodel.RecordViewModel
import com.belnetec.underthemoon.widget.FilterPicker
import com.belnetec.underthemoon.widget.HomeTabMoreView
import com.jakewharton.rxbinding3.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 *佣金
 */
class CommissionFragment : BaseWeek8Fragment<FragmentCommissionBinding, RecordViewModel>() {
    /**
     * Chooses which log endpoint onRefresh calls and which tagged reply initViewObservable
     * accepts; it is also handed to the adapter when the adapter is built.
     */
    private var type = 0//0 获得 1消耗

    /**
     * Only the year and month matter, because onRefresh overwrites the day and time fields; it
     * must be set in initMvvmData before any refresh runs.
     */
    private lateinit var selectDate: Date

    /**
     * Private and never reassigned here, so every add-log request sends 0.
     */
    private var auditStatus = 0
    /**
     * Stays null until initMvvmData builds it; the type click handlers dereference it with !!.
     */
    private var moreView: HomeTabMoreView? = null
    private lateinit var commissionRecordAdapter: CommissionRecordAdapter
    private lateinit var filterPicker: FilterPicker

    companion object {
        /**
         * Type is written both to the field and to the arguments, so a recreated fragment recovers
         * it in onCreate.
         */
        fun newInstance(type: Int): CommissionFragment {
            val fragment = CommissionFragment()
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The current field value is the fallback, so a fragment created without arguments keeps
        // type 0.
        arguments?.let { type = it.getInt("type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    /**
     * The child-click handler looks up the tapped record by adapter position and checks the
     * clicked view id.
     */
    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        commissionRecordAdapter = CommissionRecordAdapter(type)
        commissionRecordAdapter.setOnItemChildClickListener { _, view, position ->
            val earnRecord=commissionRecordAdapter.data[position] as EarnRecord
            if (view.id == R.id.bt_follow) {
                    if (commissionRecordAdapter.type ==0){

                    }
            }
        }
        return commissionRecordAdapter
    }

    override fun initMvvmView() {
        // The empty-view type is set before the base setup runs.
        setEmptyType(0)
        super.initMvvmView()
        // throttleFirst passes the first tap and drops further taps for one second, which keeps a
        // burst of taps from opening duplicate screens or popups.
        binding.btExchange.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { ActivityWrap.startActivity(context, ExchangeActivity::class.java) }
        binding.btWithdraw.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { ActivityWrap.startActivity(context, WithdrawActivity::class.java) }
        binding.ivReceivableCommission.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe {
            // The rule text is fetched on every tap, and the popup appears only in onSuccess, so a
            // failed request shows nothing.
            viewModel.getRuleTxt("wallet_receive_earn",object :HttpRxObserver<RuleTxt>(){
                override fun onSuccess(ruleTxt: RuleTxt) {
                    val popupTipWindow=PopupTipWindow(context,ruleTxt.ruleDescribe, 0.5f, false)
                    popupTipWindow.setArrowImage(R.drawable.triangle_up_black, false, true)
                    popupTipWindow.show(binding.ivReceivableCommission, DensityUtil.dip2px(context,-3f))
                }
            })
        }
        binding.ivCommissionUnderReview.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe {
            viewModel.getRuleTxt("wallet_not_receive_earn",object :HttpRxObserver<RuleTxt>(){
                override fun onSuccess(ruleTxt: RuleTxt) {
                    // This popup differs from the receivable one by its fixed 131dp width, its
                    // padding and a positive 3dp offset.
                    val popupTipWindow=PopupTipWindow(context,ruleTxt.ruleDescribe, 0.47328243f, true)
                    popupTipWindow.setWidth(DensityUtil.dip2px(context,131f))
                    popupTipWindow.setArrowImage(R.drawable.triangle_up_black, false, true)
                    popupTipWindow.setPadding(
                        DensityUtil.dip2px(context,10f),
                        DensityUtil.dip2px(context,8f),
                        DensityUtil.dip2px(context,10f),
                        DensityUtil.dip2px(context,6f)
                    )
                    popupTipWindow.show(binding.ivCommissionUnderReview, DensityUtil.dip2px(context,3f))
                }
            })
        }
        // The label and its arrow both open the picker and pass the label's current text as the
        // preselected value.
        binding.tvSelectTime.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe {
            filterPicker.showTime(binding.tvSelectTime.text.toString())
        }
        binding.arrTime.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe {
            filterPicker.showTime(binding.tvSelectTime.text.toString())
        }
        binding.tvType.clicks().throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe {
            // The label uses a fixed 15dp horizontal offset, whereas the arrow's handler below
            // offsets by the arrow's measured width.
            val translationXY = DensityUtil.dip2px(context, 15f)
            moreView!!.show(
                binding.arrType,
                -1,
                translationXY,
                DensityUtil.dip2px(context,10f),
                Gravity.TOP or Gravity.START
            )
        }
        binding.arrType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val xoff = binding.arrType.width
                moreView!!.show(
                    binding.arrType,
                    -1,
                    xoff,
                    DensityUtil.dip2px(context,10f),
                    Gravity.TOP or Gravity.START
                )
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        ProfileManager.getInstance().getMyWallet()
        ProfileManager.getInstance().getMyWallet(object : HttpRxObserver<Wallet>(){
            override fun onSuccess(wallet: Wallet) {
                setWallet(wallet)
            }
        },lifecycleModel)
        moreView = HomeTabMoreView.Builder().selectedDifferent(true).build(context)
        val list: MutableList<String> = ArrayList()
        list.add("获得")
        list.add("消耗")
        // The two labels are given with index 0 marked as selected.
        moreView!!.setData(list, 0)
        // The first label sets type 0 and the second sets type 1; any other name leaves type
        // unchanged but still updates the text and refreshes.
        moreView!!.setOnSelectListener { name, position ->
            if (name == "获得") {
                type =0
            }
            else  if (name == "消耗") {
                type=1
            }
            binding.tvType.text = name
            getRefreshLayout().autoRefresh()
        }
        filterPicker =FilterPicker.Builder().showTime(true).build(context)
        selectDate=Date()
        // The label and the picker's selection text share this year-month format.
        val time1 = DateUtils.formatDate(selectDate, "yyyy年MM月")
        binding.tvSelectTime.text=time1
        // registerTime is multiplied by 1000 here, the reverse of onRefresh dividing by 1000, so
        // the picker range runs from registration to now.
        val startDate = Date(viewModel.getSelfInfo().registerTime * 1000)
        filterPicker.createTimePickerView(context,startDate,selectDate)
        // The lambda parameter shadows the field, hence the qualified this when storing it.
        filterPicker.setOnTimeSelectListener { selectDate, select ->
            this@CommissionFragment.selectDate=selectDate
            binding.tvSelectTime.text=select
            getRefreshLayout().autoRefresh()
        }
    }

    /**
     * A null wallet falls back to a fresh Wallet, so the three labels show that object's defaults
     * instead of failing.
     */
    private fun setWallet(wallet: Wallet?) {
        val currentWallet = wallet ?: Wallet()
        binding.myReceivableCommission.text=currentWallet.earnNum.toString()
        binding.tvMyAccumulated.text=currentWallet.addEarnMoney.toString()
        binding.tvMyCommissionUnderReview.text=currentWallet.auditEarnNum.toString()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Both endpoints post to the same LiveData, so a reply is paged only if its tag matches
        // the current type; for example, an add-log reply arriving after switching to type 1 is
        // ignored.
        viewModel.dataWarpLiveData.observe(this, Observer {
            if (type==0 && it.equalsTag("api/getUserEarnAddLog")){
                refreshLoadHelper.loadPage(it.getData(),-1)
            }else if (type==1 && it.equalsTag("api/getUserEarnMinusLog")){
                refreshLoadHelper.loadPage(it.getData(),-1)
            }
        })
        //观察佣金变化
        LiveEventBus.get("MY_WALLET_CHANGE", Wallet::class.java).observe(this, ::setWallet)
    }

    /**
     * The bounds cover the whole selected month in local time. For a 30-day month, start is day 1
     * 00:00:00.000 and end is day 30 23:59:59. Milliseconds remain 0 from the first reset, and
     * both values are truncated to seconds.
     */
    override fun <T : Any?> onRefresh(loadHelper: RefreshLoadHelper<T>?) {
        val calendar=Calendar.getInstance()
        calendar.time = selectDate
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val startTime = calendar.time.time / 1000
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val endTime = calendar.time.time / 1000
        if (type==0){
            // loadHelper must be non-null; page and size come from the helper's current state.
            viewModel.getUserEarnAddLog(loadHelper!!.currentPage,loadHelper.pageSize,auditStatus, startTime, endTime)
        }else{
            viewModel.getUserEarnMinusLog(loadHelper!!.currentPage,loadHelper.pageSize, startTime, endTime)
        }
    }

    /**
     * Load-more reuses the same query, and the next page is selected only through the helper's
     * currentPage.
     */
    override fun <T : Any?> onLoadMore(loadHelper: RefreshLoadHelper<T>?) {
        onRefresh(loadHelper)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_commission
    }

}
