/*
 * Shows the user's WeChat accounts in a pull-to-refresh list and lets them add, edit, set the
 * default, or delete entries. Every list load goes through viewModel.getWechatList(2), and every
 * response comes back on one LiveData, where the API path tag picks the branch. Set-default and
 * delete calls are sent from the adapter's click listeners, and their responses lead to another
 * getWechatList call. Adding and editing happen in EditWeChatIDActivity, and an "ADD_WECHAT" event
 * on the bus triggers a reload.
 */
package com.belnetec.underthemoon.logic.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnetec.baselibrary.entity.WechatInfo
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.refreshload.RefreshLoadHelper
import com.belnetec.devpkg.app.ActivityWrap
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.databinding.ActivityMyWechatListBinding
import com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.EditWeChatIDActivity
import com.belnetec.underthemoon.logic.mine.adapter.MyWechatAdapter
import com.belnetec.underthemoon.viewmodel.WechatViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

class MyWechatListActivity : BaseWeek8Activity<ActivityMyWechatListBinding, WechatViewModel>() {

    /**
     * This is assigned only in getDefaultAdapter, so reading it before the base class calls that
     * method would throw UninitializedPropertyAccessException.
     */
    private lateinit var wechatAdapter: MyWechatAdapter

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getRecyclerView and getRefreshLayout read their views from this binding.
        setContentViewDataBinding(R.layout.activity_my_wechat_list)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any post on this key, from any screen, triggers a full reload; the string payload is
        // ignored.
        LiveEventBus.get("ADD_WECHAT", String::class.java).observe(this) {
            viewModel.getWechatList(2)
        }
        // A single LiveData carries the results of all four calls, so comparing the tag is the
        // only way to tell them apart.
        viewModel.dataWarpLiveData.observe(this) {

            if ("api/getUserWechat" == it.tag) {
                if (it.isSuccess) {
                    val wechatCollection = it.data
                    refreshLoadHelper.loadPage(wechatCollection, -1)
                } else {
                    // A failed request still reaches loadPage, with null in place of the list.
                    refreshLoadHelper.loadPage(null, -1)
                }
            } else if ("api/useUserWechat" == it.tag) {
                // The list reloads whether or not set-default succeeded, unlike delete at 61,
                // which reloads only on success.
                viewModel.getWechatList(2)
            } else if ("api/editUserWechat" == it.tag) {
                // Edit responses also trigger a reload whatever their outcome.
                viewModel.getWechatList(2)
            } else if ("api/delUserWechat" == it.tag) {
                if (it.isSuccess) {
                    val id: String = it.exaData as String
                    viewModel.getWechatList(2)
                }

            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getDefaultAdapter(): BaseQuickAdapter<*, *> {
        wechatAdapter = MyWechatAdapter()
        wechatAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            when (wechatAdapter.getItemViewType(position)) {
                1 -> {
                    // Adding more than the first account requires a permission check
                    if (position > 0) {
                        if (!viewModel.checkPermission(true, "更多微信", 2)) {
                            return@setOnItemClickListener
                        }
                    }
                    // No "info" extra is added, unlike the edit path at 121, so the editor is
                    // opened without an existing entry.
                    val intent = Intent(this, EditWeChatIDActivity::class.java)
                    ActivityWrap.startActivity(this, intent)
                }
            }
        }
        wechatAdapter.setOnItemChildClickListener{ adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            val wechatInfo: WechatInfo = wechatAdapter.getItem(position)
            when(view1.id){
                R.id.bt_setting_default->{
                    // Tapping the entry that is already default sends no request.
                    if (!wechatInfo.isUse) {
                        viewModel.setDefaultWechat(wechatInfo.id)
                    }

                }
                R.id.tv_delete->{
                    // Deletion happens only after the positive button is pressed, and a touch
                    // outside the dialog does not close it.
                    CommonDialogFragment.Builder(this, supportFragmentManager)
                        .setTitle("是否删除微信号")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton(
                            "确定"
                        ) { dialog ->
                            viewModel.delUserWechat(wechatInfo.id)
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            getString(R.string.cancel)
                        ) { dialog -> dialog.dismiss() }
                        .show()
                }
                R.id.tv_edit->{
                    val intent = Intent(this, EditWeChatIDActivity::class.java)
                    // This cast throws ClassCastException if WechatInfo does not implement
                    // Serializable.
                    intent.putExtra("info", wechatInfo as Serializable)
                    ActivityCompat.startActivity(this, intent, null)
                }
            }
        }
        return wechatAdapter
    }

    override fun <T : Any?> onRefresh(page: RefreshLoadHelper<T>) {
        super.onRefresh(page)
        // The page argument is not used, so each refresh requests the same full list; the result
        // is applied at 52.
        viewModel.getWechatList(2)
    }


    override fun <T : Any?> onLoadMore(page: RefreshLoadHelper<T>) {
        // Only the base behaviour runs here, and this class issues no further request for more
        // pages.
        super.onLoadMore(page)
    }

    override fun isSwipeBack(): Boolean {
        return true
    }
}
