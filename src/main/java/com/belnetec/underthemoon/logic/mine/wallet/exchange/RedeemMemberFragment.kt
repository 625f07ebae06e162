/*
 * Lets the user trade wallet earnings for a VIP goods item. onCreate loads the cached wallet, and
 * initMvvmData builds the agreement link, sets up a three-column goods grid and requests the goods
 * list. All replies come through one LiveData and are routed by request tag: goods fill the
 * adapter, a successful exchange shows a toast and reloads the wallet, and a wallet reply updates
 * the shown balance. Choosing a goods item runs check, which enables the redeem button only when
 * the item is affordable.
 */
package com.belnetec.underthemoon.logic.mine.wallet.exchange

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belnetec.baselibrary.ProfileManager
import com.belnetec.baselibrary.entity.Goods
import com.belnetec.baselibrary.entity.Wallet
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.common.style.MyClickableSpan
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.underthemoon.Constant
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.adapter.VipPriceAdapter
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.base.MyWebViewActivity
import com.belnetec.underthemoon.databinding.FragmentRedeemMemberBinding
import com.belnetec.underthemoon.viewmodel.RecordViewModel
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class RedeemMemberFragment : BaseWeek8Fragment<FragmentRedeemMemberBinding, RecordViewModel>() {
    private lateinit var vipPriceAdapter: VipPriceAdapter
    private var myWallet: Wallet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses an empty Wallet when the profile has none, so the balance reads start from a
        // non-null wallet.
        myWallet = ProfileManager.getInstance().myWallet ?: Wallet()
    }

    override fun initMvvmView() {
        super.initMvvmView()
        // throttleFirst passes the first tap and drops further taps for one second, so quick
        // repeated presses send only one exchange request.
        binding!!.btRedeemNow.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                activity as BaseWeek8Activity<*, *>
                NumberUtil.parseInteger(myWallet?.earnNum)
                // Sends the selected goods id as a string. This relies on vipPriceAdapter having
                // been assigned in initMvvmData before any click is handled.
                viewModel.exchangeEarnToVip(vipPriceAdapter.selectGoods.goodsId.toString())
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        val text = "点击“立即兑换”代表你同意《增值服务协议》"
        val spanString = SpannableString(text)
        // The TextView needs LinkMovementMethod, or clicks never reach the span.
        binding!!.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight means a tapped link gets no coloured background.
        binding.tvProtocol.highlightColor = context!!.resources.getColor(R.color.ps_color_transparent)
        val startIndex1 = text.indexOf("《增值服务协议》")
        // The bracketed title is 8 characters long, so the span covers exactly the title.
        val endIndex1 = startIndex1 + 8
        spanString.setSpan(object : MyClickableSpan(
            false,
            0
        ) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }

            override fun onClick(widget: View) {
                H5WebViewActivity.startH5Activity(
                    activity,
                    MyWebViewActivity::class.java,
                    Constant.getPayServerPolicyUrl(),
                    ""
                )
            }
        }, startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvProtocol.text = spanString
        binding.convertibleAmount.text = myWallet?.earnNum
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        vipPriceAdapter = VipPriceAdapter(0)
        // Each selection change runs check again to update the button. Its return value is not
        // used here.
        vipPriceAdapter.setOnSelectChangeListener { _, _ -> check() }
        binding.recycler.adapter = vipPriceAdapter
        viewModel.getVIPGoodsList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every request reports through this one LiveData, so each branch matches its tag. Replies
        // that are not successful are ignored.
        viewModel.dataWarpLiveData.observe(this) { dataWrap: DataWrap<*> ->
            if ("api/getUserWallet" == dataWrap.tag) {
                if (dataWrap.isSuccess) {
                    myWallet = dataWrap.data as Wallet
                    binding!!.convertibleAmount.text = myWallet?.earnNum
                }
            } else if ("api/getVipGoodsList" == dataWrap.tag) {
                if (dataWrap.isSuccess) {
                    val list = dataWrap.data as List<Goods>
                    vipPriceAdapter.setList(list)
                }
            } else if ("api/exchangeEarnToVip" == dataWrap.tag) {
                if (dataWrap.isSuccess) {
                    ToastUtils.show(context, true, "兑换成功")
                    // Reloads the wallet after an exchange. The getUserWallet branch then updates
                    // the shown balance.
                    viewModel.getUserWallet(2)
                }
            }
        }
    }

    /**
     * Compares the selected price with the balance using NumberUtil.compare, with a missing
     * balance counted as "0". A result of zero or below enables the button and returns true. With
     * an empty goods list, the button is disabled and the result is false.
     */
    private fun check(): Boolean {
        return if (vipPriceAdapter.data.size > 0) {
            val result = NumberUtil.compare(
                vipPriceAdapter.selectGoods.money,
                myWallet?.earnNum ?: "0"
            )
            binding!!.btRedeemNow.isEnabled = result <= 0
            result <= 0
        } else {
            binding!!.btRedeemNow.isEnabled = false
            false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_redeem_member
    }

    /**
     * activity!! throws if the fragment is not attached when the view model is created.
     */
    override fun initViewModel(): RecordViewModel {
        return MVVMUtils.createViewModel(
            this,
            RecordViewModel::class.java,
            activity!!.application
        )
    }
}
