/*
 * Shows a paged list of accounts loaded from a configurable endpoint, with a follow button and a
 * certification icon on each row. The url "/api/getLikeList" makes it the follow list (type 1);
 * any other url makes it the fan list (type 2). The url is kept in the fragment arguments so it
 * survives recreation, and both refresh and load-more fetch pages for it through the view model.
 * Loaded pages go to refreshLoadHelper and onto LiveEventBus, and follow/unfollow results update
 * the matching row in place.
 */
package com.belnetec.underthemoon.logic.mine

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.baselibrary.entity.AppAccount
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.base.dialogfragment.IDialog
import com.belnetec.common.refreshload.RefreshLoadHelper
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.utils.DoubleClickUtils
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.databinding.FragmentRefreshRecyclerBinding
import com.belnetec.underthemoon.logic.mine.adapter.FollowsAndFansAdapter
import com.belnetec.underthemoon.utils.ActivityRouter
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

class FollowsAndFansFragment : BaseWeek8Fragment<FragmentRefreshRecyclerBinding, MainActivityViewModel>() {

    /**
     * Stays empty until setUrl or onCreate fills it, and an empty url makes getDefaultAdapter pick
     * type 2.
     */
    private var url: String = ""
    /**
     * Recomputed from url in getDefaultAdapter; the observers read it later to choose between
     * removing a row and redrawing it.
     */
    private var type: Int = 1


    override fun getRecyclerView(): RecyclerView
        = binding.recycler

    override fun getRefreshLayout(): SmartRefreshLayout
        = binding.refreshLayout

    override fun getRefreshFooter(): RefreshFooter
        = ClassicsFooter(context)

    private lateinit var followAdapter: FollowsAndFansAdapter
    override fun getDefaultAdapter(): BaseQuickAdapter<*, *>
        {
            // Type has to be settled here because the adapter takes it at construction; for
            // example, url "/api/getLikeList" gives 1, and "" or any other url gives 2.
            type = if (TextUtils.equals("/api/getLikeList", url)) {
                1//关注列表
            } else {
                2//粉丝列表
            }
            followAdapter = FollowsAndFansAdapter(type)
            followAdapter.setOnItemClickListener { _, _, position ->
                if (!DoubleClickUtils.isFastDoubleClick(500L)) {
                    // The cast assumes every item in the adapter is an AppAccount.
                    val account = followAdapter.data[position] as AppAccount
                    ActivityRouter.showPersonalInformationDialog(context, account,
                        false,
                        false
                    )
                }
            }
            followAdapter.setOnItemChildClickListener { _, view, position ->
                if (!DoubleClickUtils.isFastDoubleClick(500L)) {
                    val account = followAdapter.data[position] as AppAccount
                    if (view.id == R.id.bt_follow) {
                        // On the follow list only a liked account (likeStatus 1) gets the unfollow
                        // confirmation; any other status does nothing.
                        if (followAdapter.type == 1) {
                            if (account.likeStatus == 1) {

                               CommonDialogFragment.Builder(context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog: IDialog ->
                                        viewModel.unFocusToUser(account.userId,false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { obj: IDialog -> obj.dismiss() }
                                    .show()
                            }

                        } else if (followAdapter.type == 2) {
                            // On the fan list an unliked fan is followed at once with no
                            // confirmation, while a liked one needs a confirmation before
                            // unfollowing.
                            if (account.likeStatus == 0) {
                                viewModel.focusToUser(account.userId,false,false)
                            } else {
                                CommonDialogFragment.Builder(context, parentFragmentManager)
                                    .setTitle("确定取消喜欢Ta么？")
                                    .setContent("")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确定") { dialog: IDialog ->
                                        viewModel.unFocusToUser(account.userId,false)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { obj: IDialog -> obj.dismiss() }
                                    .show()
                            }
                        }
                    } else if (view.id == R.id.iv_real_person) {
                        // The certification screen opens only when the context resolves to a
                        // BaseWeek8Activity; otherwise the tap does nothing.
                        val activity: BaseWeek8Activity<ViewDataBinding?, Week8ViewModel?>? =
                            BaseWeek8Activity.getWeek8Activity(context)
                        if (activity != null) {
                            activity.showCertificationFragment()
                        }
                    }
                }
            }

            return followAdapter
        }

    fun setUrl(url: String) {
        this.url = url
        // If the fragment has no arguments bundle, only the field is set and the url is lost when
        // the fragment is recreated.
        arguments?.putString("url", url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The url is read back before super.onCreate, so after recreation it is already set when
        // the base class's creation runs.
        arguments?.getString("url")?.let { url = it }
        super.onCreate(savedInstanceState)
    }


    companion object {
        fun newInstance(url: String?): FollowsAndFansFragment {
            val f = FollowsAndFansFragment()
            // The bundle must exist before setUrl so that putString has somewhere to store the
            // url; a null url leaves url empty.
            f.arguments = Bundle()
            //传递参数
            url?.let { f.setUrl(it) }
            return f
        }
    }

    override fun initMvvmView() {
        setEmptyType(0)
        super.initMvvmView()


    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.dataWarpLiveData.observe(this) { dataWrap: DataWrap<*>? -> }

        viewModel.followsAndFansData.observe(this){

            refreshLoadHelper.loadPage(it, -1)

            // The two list types post under different keys so that listeners can tell them apart;
            // the fan list also refreshes the unread count first.
            if (type == 1){
                LiveEventBus.get("FollowsAndFansFragment1", PageData::class.java).post(it)
            }else{
                viewModel.getUnReadNum()

                LiveEventBus.get("FollowsAndFansFragment2", PageData::class.java).post(it)
            }


        }

        viewModel.unFocusLiveData.observe(this) {


            ToastUtils.show(context, true, "取消喜欢")
            // Scans the rows for the returned userId and stops at the first match; if nothing
            // matches, the toast still shows and the list stays unchanged.
            for (i in 0 until followAdapter.data.size) {
                val account = followAdapter.data[i] as AppAccount
                if (it == account.userId) {
                    account.likeStatus = 0
                    // On the follow list an unliked account no longer belongs, so its row is
                    // removed; on the fan list the row stays and is redrawn with likeStatus 0.
                    if (type == 1) {
                        followAdapter.remove(account)
                    } else {
                        followAdapter.setData(i, account)
                    }
                    break
                }
            }
        }
        viewModel.focusLiveData.observe(this) {
            // Uses the same scan as the unfollow observer but shows no toast, and the row is
            // always redrawn rather than removed.
            for (i in 0 until followAdapter.data.size) {
                val account = followAdapter.data[i] as AppAccount
                if (it == account.userId) {
                    account.likeStatus = 1
                    followAdapter.setData(i, account)
                    break
                }
            }
        }
    }


    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>?) {
        // Refresh and load-more both request the helper's currentPage, so the helper decides which
        // page is fetched; a null helper throws here.
        viewModel.getPageData(url,null, page!!.currentPage)
    }

    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>?) {
        viewModel.getPageData(url,null, page!!.currentPage)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recycler
    }

    override fun initViewModel(): MainActivityViewModel {
        // Throws if the fragment is not attached to an activity, because activity!! is null then.
        return MVVMUtils.createViewModel(
            this,
            MainActivityViewModel::class.java,
            activity!!.application
        )
    }

}
