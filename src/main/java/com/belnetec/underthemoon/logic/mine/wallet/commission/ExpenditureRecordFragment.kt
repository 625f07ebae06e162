/*
 * Shows a paged list of account records fetched from the endpoint path passed to newInstance, and
 * lets the user follow an account from that list. The path is kept both in a field and in the
 * arguments Bundle, so it survives when the fragment is recreated. The path also decides the
 * adapter type. Refresh and load-more both request the helper's current page from the view model.
 * followsAndFansData results are handed to refreshLoadHelper.loadPage. A successful follow arrives
 * on focusLiveData and flips the matching row to followed.
 */
package com.belnetec.underthemoon.logic.mine.wallet.commission

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.baselibrary.entity.AppAccount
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

/**
 * 支出记录（关注和粉丝）
 */
class ExpenditureRecordFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, MainActivityViewModel>() {

    private lateinit var url: String

    private lateinit var followAdapter: FollowsAndFansAdapter

    companion object {
        fun newInstance(url: String?): ExpenditureRecordFragment {
            val fragment = ExpenditureRecordFragment()
            // The Bundle must exist before setUrl, because setUrl writes the path into arguments
            // through a null-safe call.
            fragment.arguments = Bundle()
            // Callers must pass a non-null path, because the !! operator throws on null.
            fragment.setUrl(url!!)
            return fragment
        }
    }

    fun setUrl(url: String) {
        this.url = url
        arguments?.putString("url", url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the lateinit url is set again from arguments after
        // recreation; reading url before any assignment would throw.
        arguments?.getString("url")?.let { url = it }
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        // For example, "/api/getLikeList" gives type 1, and any other path, such as a fans list,
        // gives type 2.
        val type=if (url=="/api/getLikeList") 1 else 2
        followAdapter = FollowsAndFansAdapter(type)
        followAdapter.setOnItemChildClickListener { adapter, view, position ->
            val appAccount = followAdapter.data[position] as AppAccount
            // 添加关注
            if (view.id==R.id.bt_follow && followAdapter.getType()==2) {
                // Only rows not yet followed (likeStatus 0) send a follow request; for rows
                // already followed, the tap does nothing.
                if (appAccount.likeStatus==0) {
                    viewModel.focusToUser(appAccount.userId,false,false)
                }
            }
        }
        return followAdapter
    }

    override fun getRefreshFooter(): RefreshFooter? {
        return ClassicsFooter(context)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun initMvvmView() {
        setEmptyType(0)
        super.initMvvmView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.followsAndFansData.observe(this) {
            refreshLoadHelper.loadPage(it,-1)
        }
        // 添加关注成功
        viewModel.focusLiveData.observe(this) {
            // This scans the list for the first row whose userId equals the id emitted on success,
            // marks that row as followed, and replaces it so only that item redraws.
            for (i in 0 until followAdapter.data.size) {
                val appAccount = followAdapter.data[i] as AppAccount
                if (it==appAccount.userId) {
                    appAccount.likeStatus=1
                    followAdapter.setData(i,appAccount)
                    break
                }
            }

        }
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>?) {
        // Refresh and load-more make the same call; the helper's currentPage alone decides which
        // page is requested.
        viewModel.getPageData(url,null,page!!.currentPage)
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData(url,null,page!!.currentPage)
    }

    override fun initViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java,activity!!.application)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }
}
