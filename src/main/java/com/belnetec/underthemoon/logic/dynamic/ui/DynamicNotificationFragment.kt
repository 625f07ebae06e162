/*
 * Shows a paged, pull-to-refresh list of like notifications in one of two directions chosen by
 * type. Type 0 requests getDynamicBeLikeList and opens userInfo on tap; any other value requests
 * getLikeDynamicList and opens toUserInfo. The base fragment turns refresh and load-more into
 * calls to onRefresh, and the view model fetches the page. initViewObservable then feeds matching
 * responses through refreshLoadHelper into the adapter that getDefaultAdapter created.
 */
package com.belnetec.underthemoon.logic.dynamic.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.common.refreshload.RefreshLoadHelper
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.underthemoon.utils.ActivityRouter
import com.belnetec.underthemoon.viewmodel.DynamicViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class DynamicNotificationFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, DynamicViewModel>() {

    companion object {
        fun newInstance(type: Int): DynamicNotificationFragment {
            val fragment = DynamicNotificationFragment()
            // The value is set on the field and also saved in arguments. When the system recreates
            // a fragment, only its arguments come back, not its field values.
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    //0别人对我点赞，1我对别人的点赞
    private var type = 0

    private lateinit var dynamicNotificationAdapter: DynamicNotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the base setup already sees the right type. The
        // current value is the fallback when the key is absent.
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

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        // This fills the lateinit field that the observer and click listener rely on. A list
        // response handled before this call would throw.
        dynamicNotificationAdapter = DynamicNotificationAdapter(type)
        dynamicNotificationAdapter.setOnItemClickListener { _, _, position: Int ->
            val dynamicNotification = dynamicNotificationAdapter.data[position]
            // Type 0 lists others liking me, so the tapped user is the sender. Otherwise the list
            // holds my likes, so it is the receiver.
            val userInfo = if (type == 0) dynamicNotification.userInfo else dynamicNotification.toUserInfo
            ActivityRouter.showPersonalInformationDialog(context, userInfo, false, false)
        }
        return dynamicNotificationAdapter

    }

    override fun initMvvmView() {
        // The empty type is set before super so that the base initialisation already uses type 0.
        setEmptyType(0)
        super.initMvvmView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this, {
            // Both list tags are accepted whatever the type. Each match also asks for the unread
            // count again before the page is handed to the helper.
            if (it.equalsTag("api/getDynamicLikeList") || it.equalsTag("api/getDynamicBeLikeList")) {
                viewModel.getUnReadNum()
                refreshLoadHelper.loadPage(it.data, -1)
                dynamicNotificationAdapter.setEmptyView(mEmptyView)
            }
        })
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>?) {
        if (type == 0) {
            // page must not be null, or the !! throws. Its currentPage picks which page is
            // requested.
            viewModel.getDynamicBeLikeList(page!!.currentPage)
        } else {
            viewModel.getLikeDynamicList(page!!.currentPage)
        }
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>?) {
        // Load-more sends the same request as a refresh. Only the helper's currentPage makes it
        // fetch the next page.
        onRefresh(page)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }
}
