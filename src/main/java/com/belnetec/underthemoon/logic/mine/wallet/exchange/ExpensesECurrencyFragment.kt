/*
 * Lets the user convert the wallet's earnNum balance into Y coins. A combineLatest over the
 * balance text and the input text checks the amount again on every change, writes a hint to
 * tvMaxExpensesNum, and enables the redeem button only when the amount is valid. The button sends
 * the typed text to exchangeEarnToEb. On success the observer clears the input and asks for the
 * wallet again, and the reply rewrites the balance, which runs the checks once more.
 */
package com.belnetec.underthemoon.logic.mine.wallet.exchange

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import com.belnetec.baselibrary.ProfileManager
import com.belnetec.baselibrary.entity.Wallet
import com.belnetec.common.style.MyClickableSpan
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.underthemoon.Constant
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Fragment
import com.belnetec.underthemoon.base.MyWebViewActivity
import com.belnetec.underthemoon.databinding.FragmentExpensesEbBinding
import com.belnetec.underthemoon.logic.mine.adapter.FollowsAndFansAdapter
import com.belnetec.underthemoon.viewmodel.RecordViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ExpensesECurrencyFragment : BaseWeek8Fragment<FragmentExpensesEbBinding, RecordViewModel>() {

    private lateinit var followAdapter: FollowsAndFansAdapter
    private var myWallet: Wallet? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myWallet = ProfileManager.getInstance().myWallet
        // The fallback keeps myWallet non-null from onCreate onward, although an empty Wallet may
        // still have no earnNum to show.
        if (myWallet == null) {
            myWallet = Wallet()
        }
    }

    override fun initMvvmView() {
        super.initMvvmView()
        binding.btRedeemNow.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                val earnNum: Int = NumberUtil.parseInteger(myWallet?.earnNum)
                // The raw input text is sent unchanged. The button can only be clicked while the
                // last validation returned true.
                viewModel.exchangeEarnToEb(binding.inputNum.text.toString())
            }

        // combineLatest waits until both sources have emitted. rxbinding's textChanges emits the
        // current text on subscribe, so the checks run at once with the initial empty input.
        Observable.combineLatest(binding.convertibleAmount.textChanges(),
            binding.inputNum.textChanges()) { s1: CharSequence?, s2: CharSequence? ->
            val earnNum: Int = NumberUtil.parseInteger(s1.toString())
            // A balance that parses to 0 disables the hint and stops before the input is read. The
            // limit is ten times the balance: an earnNum of 5 allows at most 50 coins.
            if (earnNum == 0) {
                binding.tvMaxExpensesNum.text = "暂无可兑换Y币"
                binding.tvMaxExpensesNum.isEnabled = false
                return@combineLatest false
            }
            val inputNum: Int = NumberUtil.parseInteger(s2.toString())
            if (inputNum == 0) {
                binding.tvMaxExpensesNum.text = String.format("当前最多可兑换Y币 %s 个", earnNum * 10)
                binding.tvMaxExpensesNum.isEnabled = true
                return@combineLatest false
            }
            // With earnNum 5, an input of 60 fails here, while 30 passes this check, the minimum
            // of 10 and the multiple-of-ten check, and so enables the button.
            if (inputNum > earnNum * 10) {
                binding.tvMaxExpensesNum.text = "超过可兑换数量"
                binding.tvMaxExpensesNum.isEnabled = false
                return@combineLatest false
            }
            if (inputNum < 10) {
                binding.tvMaxExpensesNum.text = "最少兑换不能少于10Y币"
                binding.tvMaxExpensesNum.isEnabled = false
                return@combineLatest false
            }
            // An input of 25 passes the range checks but fails here because 25 % 10 is 5.
            if (inputNum % 10 == 0) {
                binding.tvMaxExpensesNum.text = String.format("当前最多可兑换Y币 %s 个", earnNum * 10)
                binding.tvMaxExpensesNum.isEnabled = true
            } else {
                binding.tvMaxExpensesNum.text = "请输入10的倍数"
                binding.tvMaxExpensesNum.isEnabled = false
                return@combineLatest false
            }
            return@combineLatest true
        }
            .subscribe { aBoolean -> binding.btRedeemNow.isEnabled = aBoolean }


    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Setting this text emits on convertibleAmount's textChanges, which reruns validation with
        // the new balance.
        binding.convertibleAmount.text = myWallet?.earnNum
        val text = "点击“立即兑换”代表你同意《Y币购买协议》"
        val spannableString = SpannableString(text)
        // LinkMovementMethod is what routes taps to the ClickableSpan, and the transparent
        // highlightColor hides the press highlight on the link.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = requireContext().resources.getColor(R.color.ps_color_transparent)
        // The span runs from agreementStart to agreementStart + 8, and 8 is the length of 《Y币购买协议》 including both
        // brackets. If the link text changes, this number must change with it.
        val agreementStart: Int = text.indexOf("《Y币购买协议》")
        // If the bracketed name were missing from text, indexOf would return -1 and setSpan would
        // reject the negative start.
        spannableString.setSpan(object : MyClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }

            override fun onClick(widget: View) {
                // The policy URL opens in MyWebViewActivity with an empty string as the last
                // argument.
                H5WebViewActivity.startH5Activity(activity, MyWebViewActivity::class.java, Constant.getEbBuyPolicyUrl(), "")
            }
        }, agreementStart, agreementStart + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvProtocol.text = spannableString

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Replies share one LiveData and are told apart by tag. A reply whose isSuccess is false
        // is ignored by both branches.
        viewModel.dataWarpLiveData.observe(this) { wrap ->
            if ("api/getUserWallet" == wrap.tag) {
                if (wrap.isSuccess) {
                    myWallet = wrap.data as Wallet
                    binding.convertibleAmount.text = myWallet?.earnNum

                }
            } else if ("api/exchangeEarnToEb" == wrap.tag) {
                if (wrap.isSuccess) {
                    // Clearing the input makes it parse to 0, so validation disables the button
                    // again until new text is entered.
                    binding.inputNum.setText("")
                    ToastUtils.show(context, true, "兑换成功")
                    // Refreshing the wallet leads to the getUserWallet branch above, which updates
                    // both myWallet and the balance that the limit is computed from.
                    viewModel.getUserWallet(2)
                }
            }


        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_expenses_eb
    }

}
