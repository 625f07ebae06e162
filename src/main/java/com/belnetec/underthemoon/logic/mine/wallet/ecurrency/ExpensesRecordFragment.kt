/*
 * Shows a paged list of user accounts from the endpoint held in url, and refresh and load-more
 * both ask MainActivityViewModel for the helper's current page of that same url. newInstance
 * writes the url into the fragment arguments, and onCreate reads it back from them. The adapter
 * type is derived from the url. In a type 2 list, tapping the follow button asks the view model to
 * follow that user, and a later focusLiveData event marks the matching row as followed.
 */
package com.belnetec.underthemoon.logic.mine.wallet.ecurrency

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.baselibrary.entity.AppAccount
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.common.refreshload.RefreshLoadHelper
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.underthemoon.logic.mine.adapter.FollowsAndFansAdapter
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class ExpensesRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, MainActivityViewModel>() {
    /**
     * Set by setUrl or restored in onCreate; reading it before either has run throws, since it is
     * lateinit.
     */
    private lateinit var url: String
    private lateinit var followAdapter: FollowsAndFansAdapter

    override fun getRecyclerView(): RecyclerView = binding.recycler

    override fun getRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun getRefreshFooter(): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        // The like-list endpoint gives type 1, and any other url gives type 2, the only type whose
        // follow button does anything here.
        val type: Int = if ("/api/getLikeList" == url) 1 else 2
        followAdapter = FollowsAndFansAdapter(type).apply {
            setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val account: AppAccount = followAdapter.data[position] as AppAccount
                if (view.id == R.id.bt_follow) {
                    if (followAdapter.type == 2) {
                        // In the fans list, follow back users not yet followed
                        if (account.likeStatus == 0) {
                            // Only a row with likeStatus 0 sends the request, and the row is not
                            // changed here; the focusLiveData observer updates it once a user id
                            // comes back.
                            viewModel.focusToUser(account.userId, false, false)
                        }
                    }
                }
            }
        }
        return followAdapter
    }

    fun setUrl(url: String) {
        this.url = url
        // Keeping the url in the arguments lets onCreate recover it when the fragment is
        // recreated; if the arguments are null, only the field is set.
        arguments?.putString("url", url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.getString("url")?.let { url = it }
        super.onCreate(savedInstanceState)
    }


    companion object {
        fun newInstance(url: String?): ExpensesRecordFragment {
            val fragment = ExpensesRecordFragment()
            // The arguments must exist before setUrl runs, otherwise the url is not saved; a null
            // url makes the !! throw.
            fragment.arguments = Bundle()
            fragment.setUrl(url!!)
            return fragment
        }
    }

    override fun initMvvmView() {
        setEmptyType(0)
        super.initMvvmView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.followsAndFansData.observe(this, Observer { data: PageData<*> ->
            refreshLoadHelper.loadPage(data, -1)
        })
        viewModel.focusLiveData.observe(this, Observer { uid: String? ->
            val size = followAdapter.data.size
            for (i in 0 until size) {
                val account = followAdapter.data[i]
                // The first account with this user id gets likeStatus 1 and is written back
                // through setData so its row redraws; any later duplicates are left as they were.
                if (uid == account.userId) {
                    account.likeStatus = 1
                    followAdapter.setData(i, account)
                    break
                }
            }
        })
    }

    override fun <T> onRefresh(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData(url, null, page!!.currentPage)
    }

    override fun <T> onLoadMore(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData(url, null, page!!.currentPage)
    }

    override fun initViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, activity!!.application)
    }

    override fun getLayoutId(): Int = R.layout.fragment_refresh_recycler

}
