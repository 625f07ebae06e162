/*
 * Shows a paged two-column grid of unlock records, either those the user made (type 0) or those
 * made on the user (type 1), with a pinned date header before each new day. The type comes from
 * the arguments in onCreate or from newInstance. Refresh and load-more both ask the view model for
 * the matching list at the helper's current page. Results come back through dataWarpLiveData, are
 * filtered by request tag, flattened into header and record entities, and passed to the refresh
 * helper. The adapter's time field keeps the last header's timestamp across pages and is reset to
 * -1 on page 1.
 */
package com.belnetec.underthemoon.logic.mine

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.baselibrary.entity.AppAccount
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.QuickMultipleEntity
import com.belnetec.common.refreshload.RefreshLoadHelper
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.underthemoon.logic.mine.adapter.UnlockHistoryAdapter
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp
import com.belnetec.underthemoon.utils.ActivityRouter
import com.belnetec.underthemoon.viewmodel.UnlockHistoryViewModel
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.text.SimpleDateFormat
import java.util.ArrayList

class UnlockHistoryFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, UnlockHistoryViewModel>() {

    private lateinit var historyAdapter: UnlockHistoryAdapter
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The type is read before super.onCreate, so it is set before the base class setup runs;
        // if the key is missing, the value set by newInstance or the default 0 is kept.
        arguments?.let { type = it.getInt("type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        return binding.refreshLayout
    }

    override fun initRecyclerView(recyclerView: RecyclerView?) {
        // The padding is 12dp on the left, 11dp on the right and 0 on top and bottom, each
        // converted to pixels.
        recyclerView!!.setPadding(
            DensityUtil.dip2px(
                context,
                12f
            ), DensityUtil.dip2px(
                context,
                0f
            ), DensityUtil.dip2px(context, 11f), DensityUtil.dip2px(
                context,
                0f
            )
        )
        val gridLayoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = gridLayoutManager
        // 100010 is the view type this file gives to date header entities, so those rows are the
        // ones pinned at the top while scrolling; no divider is drawn.
        val pinnedHeaderItemDecoration = PinnedHeaderItemDecoration.Builder(100010)
            .setDividerId(R.drawable.divider)
            .enableDivider(false)
            .create()
        recyclerView.addItemDecoration(pinnedHeaderItemDecoration)
    }

    override fun getRefreshFooter(): RefreshFooter? {
        return ClassicsFooter(context)
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        historyAdapter = UnlockHistoryAdapter("normal")
        historyAdapter.setOnItemClickListener { adapter, view, position ->

            // Date header rows are not clickable
            if (adapter.getItemViewType(position) == 100010) {
                return@setOnItemClickListener
            }
            // A second tap within 1000 ms of the previous one is ignored.
            if (!DoubleClickUtils.isFastDoubleClick(1000)) {
                val entity = historyAdapter!!.data[position] as QuickMultipleEntity<*>?
                val appAccount = entity!!.realEntity as AppAccount
                ActivityRouter.showPersonalInformationDialog(
                    context,
                    appAccount,
                    false,
                    false
                );
            }
        }
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.unlock_history_chat) {
                val entity = historyAdapter.data[position] as QuickMultipleEntity<*>?
                val appAccount = entity!!.realEntity as AppAccount
                UnlockUserHelp.startToChat(context,appAccount.userId,appAccount.userType,true)
            } else if (view.id == R.id.iv_flag) {

                // The flag icon opens the certification screen only when the context resolves to a
                // BaseWeek8Activity.
                BaseWeek8Activity.getWeek8Activity(context)?.showCertificationFragment()
            }
        }
        return historyAdapter
    }

    override fun initMvvmView() {
        setEmptyType(0)
        super.initMvvmView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this) {
            when (it.tag) {
                is String -> {
                    val tag = it.tag
                    // Only a response whose tag matches this fragment's list is handled; results
                    // for the other list are skipped.
                    if ((type == 0 && tag == "api/getUserUnlock") || (type == 1 && tag == "api/getUserBeUnlock")) {
                        val data=it.data as PageData<AppAccount>

                        val currentPage = refreshLoadHelper!!.currentPage
                        // On the first page the last header time is reset, so the first record
                        // always gets a header.
                        if (currentPage == 1) {
                            historyAdapter.time = -1
                        }


                        val list = ArrayList<QuickMultipleEntity<*>>()
                        val format = SimpleDateFormat("yyyy/MM/dd")
                        val simpleDateFormat = SimpleDateFormat("dd/MM")

                        for (i in 0 until data.list.size) {
                            val datum = data.list[i]
                            // unlockTime is multiplied by 1000 to turn it into milliseconds for
                            // the date formatters.
                            val time = datum.unlockTime * 1000
                            // Records on days A, A, B give header A, record, record, header B,
                            // record; if page 2 starts on day B, no new header is added because
                            // time still holds a day-B timestamp.
                            if (historyAdapter.time != null && historyAdapter.time == -1L) {
                                historyAdapter.time = time
                                list.add(
                                    QuickMultipleEntity<Any?>(100010, 1, time.toString())
                                )
                            } else {
                                // Two timestamps count as the same day when their yyyy/MM/dd
                                // strings are equal.
                                if (format.format(historyAdapter.time) != format.format(time)) {                    //不在同一天
                                    historyAdapter.time = time
                                    list.add(
                                        QuickMultipleEntity<Any?>(100010, 1, time.toString())
                                    )
                                }
                            }
                            // Records use view type 0 and keep the AppAccount as their real
                            // entity, which the click handlers read.
                            val entity = QuickMultipleEntity<Any?>(0, 1)
                                .setRealEntity(datum)
                            list.add(entity)
                        }
                        if (type == 1) {            //已解锁我的人
                            // The unread count is queried only during a pull-to-refresh, not
                            // during load-more.
                            if (binding.refreshLayout.state == RefreshState.Refreshing) {        //刷新才需要查询未读
                                viewModel.getUnReadNum()
                            }
                        }
                        // The flattened list, headers included, is handed to the refresh helper.
                        refreshLoadHelper!!.loadPage(list, -1)
                        // The empty view is attached once, after the first matching response.
                        if (historyAdapter.emptyLayout == null) {
                            historyAdapter.setEmptyView(mEmptyView)
                        }
                    }
                }
            }
        }
    }

    /**
     * A type other than 0 or 1 sends no request.
     */
    override fun <T> onRefresh(page: RefreshLoadHelper<T>) {
        if (type == 0) {        //我解锁的人
            viewModel.getMyUnlockRecord(page.currentPage)
        } else if (type == 1) { //已解锁我的人
            viewModel.getIWasUnlockRecord(page.currentPage)
        }
    }

    /**
     * Load-more sends the same request as refresh; only the helper's current page differs.
     */
    override fun <T> onLoadMore(page: RefreshLoadHelper<T>) {
        if (type == 0) {            //我解锁的人

            viewModel.getMyUnlockRecord(page.currentPage)
        } else if (type == 1) {         //已解锁我的人
            viewModel.getIWasUnlockRecord(page.currentPage)
        }
    }

    override fun initViewModel(): UnlockHistoryViewModel {
        // The view model is created against the hosting activity and its application, so a
        // detached fragment would fail on the !! here.
        return MVVMUtils.createViewModel(
            activity!!,
            UnlockHistoryViewModel::class.java,
            activity!!.application
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }

    companion object {
        /**
         * The type is set both on the field and in the arguments; onCreate reads it back from the
         * arguments.
         */
        fun newInstance(type: Int): UnlockHistoryFragment {
            val historyFragment = UnlockHistoryFragment()
            // The type is kept in the fragment arguments too, so a fragment the system recreates gets it back.
            historyFragment.type = type
            historyFragment.arguments = Bundle().apply { putInt("type", type) }
            return historyFragment
        }
    }
}
