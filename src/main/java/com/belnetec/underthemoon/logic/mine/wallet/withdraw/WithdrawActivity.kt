/*
 * Runs the withdrawal screen: it shows the withdrawable balance, checks a typed amount as the user
 * edits it, and sends the request through WalletViewModel. The wallet starts from ProfileManager's
 * cached copy. initMvvmData then asks the view model for the Alipay account and a fresh wallet.
 * The replies come back on dataWarpLiveData, tagged with the API path. They replace myWallet and
 * aliAccount, which the click handlers and the amount filters read. A successful submission shows
 * a toast, asks for the wallet again and closes the screen. A failure with code 1 disables the
 * button through unableTip.
 */
package com.belnetec.underthemoon.logic.mine.wallet.withdraw

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.Fragment

import com.belnetec.baselibrary.ProfileManager
import com.belnetec.baselibrary.entity.AliAccount
import com.belnetec.baselibrary.entity.RuleTxt
import com.belnetec.baselibrary.entity.Wallet
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.httputil.exception.ApiException
import com.belnetec.imagelibrary.glide.util.URLImageParser
import com.belnetec.underthemoon.Constant
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.base.ContainerActivity
import com.belnetec.underthemoon.base.MyWebViewActivity
import com.belnetec.underthemoon.databinding.ActivityWithdrawBinding
import com.belnetec.underthemoon.logic.mine.wallet.BindAlipayActivity
import com.belnetec.underthemoon.viewmodel.WalletViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class WithdrawActivity : BaseWeek8Activity<ActivityWithdrawBinding, WalletViewModel>() {

    /**
     * The balance that "withdraw all", the upper-bound filter and setEarn read. It is replaced
     * whenever a getUserWallet reply succeeds.
     */
    private var myWallet: Wallet? = null

    /**
     * Set only by a successful getUserAliAccount reply. While it is null, BindAlipayActivity opens
     * without the prefilled account extras.
     */
    private var aliAccount:AliAccount? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(R.id.top_status_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty Wallet stands in when nothing is cached, so myWallet is non-null before the
        // layout is bound.
        myWallet = ProfileManager.getInstance().myWallet
        if (myWallet == null) {
            myWallet = Wallet()
        }
        setContentViewDataBinding(R.layout.activity_withdraw)
    }

    override fun initMvvmView() {
        super.initMvvmView()
        // Posted so it runs after layout, when space has its measured height. Before the first
        // layout pass that height reads 0.
        binding.space.post { binding.rlBottom.minHeight = binding.space.height }
        binding.refreshLayout.setEnableRefresh(false)
        // throttleFirst passes the first click and drops any further clicks for one second. This
        // keeps a double tap from opening the screen twice, and the same holds for the three
        // handlers below.
        binding.titleBar.binding.clTitleRight.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { startContainerActivity(this, ContainerActivity::class.java, WithdrawRecordFragment::class.java) }

        binding.tvAlipayAccount.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val bundle = Bundle()
                if (aliAccount!=null){
                    bundle.putString("ALI_ACCOUNT",aliAccount?.alipayAccount)
                    bundle.putString("ALI_ACCOUNT_NAME",aliAccount?.alipayName)
                }
                startActivity(BindAlipayActivity::class.java,bundle)
            }

        binding.btWithdrawAll.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Writing the converted balance into the field fires the textChanges chain below.
                // So "withdraw all" goes through the same validation and button state as a typed
                // amount.
                val integer: Int = NumberUtil.parseInteger(myWallet?.earnNum)
                binding.inputWithdrawalAmount.setText(integer.toString())
            }

        // The raw field text is submitted. The button is enabled only after the filter chain below
        // has accepted the current text.
        binding.btWithdraw.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { viewModel.applyWithdrawal(binding.inputWithdrawalAmount.text.toString()) }

        // textChanges also emits the current text when it subscribes. An empty field therefore
        // starts with the button disabled and the small 17 text size. Each filter stops the chain
        // early, so a later check runs only on text that passed the earlier ones.
        binding.inputWithdrawalAmount.textChanges()
            .filter {
                if (it.isEmpty()) {
                    binding.btWithdraw.isEnabled = false
                    binding.tvTip.text = ""
                    binding.tvRmb.setTextColor(ResourceWrap.getColor(this, R.color.white))
                    binding.inputWithdrawalAmount.setTextColor(ResourceWrap.getColor(this, R.color.white))
                    binding.inputWithdrawalAmount.textSize = 17f
                    return@filter false
                } else {
                    // A lone "0" is cleared, so the field cannot start with 0. The clearing emits
                    // again with empty text, which takes the branch above.
                    if (it.toString() == "0") {
                        binding.inputWithdrawalAmount.setText("")
                    } else {
                        binding.inputWithdrawalAmount.textSize = 35f
                    }
                    return@filter true
                }
            }
            .filter { when {
                // For example, "9" shows the minimum-amount tip and disables the button, while
                // "10" moves on to the balance check. This branch leaves the colors as they were.
                it.toString().toBigInteger() < 10.toBigInteger() -> {
                    binding.btWithdraw.isEnabled = false
                    binding.tvTip.text = "请输入10以上的整数"
                    return@filter false
                }
                else -> {
                    return@filter true
                }
            } }
            .filter {
                when {
                    // The balance counts as "0" when it is missing. For example, with earnNum
                    // "50", typing "60" makes compare return a positive value: the button is
                    // disabled, the over-balance tip is shown, and the amount and currency sign
                    // turn to #FF6060.
                    NumberUtil.compare(it.toString(),myWallet?.earnNum?:"0") > 0 -> {
                    binding.btWithdraw.isEnabled = false
                    binding.tvTip.text = "输入金额超出可提现红包"
                    binding.tvRmb.setTextColor(Color.parseColor("#FF6060"))
                    binding.inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))
                        return@filter false
                }
                else -> {
                    return@filter true
                }
            } }
            .subscribe {
                // Reached only when the text passed all three filters, so this is the single place
                // that enables withdrawal and restores the white text.
                binding.btWithdraw.isEnabled = true
                binding.tvTip.text = ""
                binding.tvRmb.setTextColor(ResourceWrap.getColor(this, R.color.white))
                binding.inputWithdrawalAmount.setTextColor(ResourceWrap.getColor(this, R.color.white))
            }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The rule entry under "wdraw_detail" gives the instructions heading and an HTML body.
        // URLImageParser loads the body's images into tvRuleWithdrawal.
        viewModel.getRuleTxt(
            "wdraw_detail",
            object : HttpRxObserver<RuleTxt>() {
                override fun onSuccess(obj: RuleTxt) {
                    binding.tvWithdrawalInstructions.text = obj.ruleTitle
                    val s = obj.ruleDescribe
                    val context: Context = this@WithdrawActivity
                    binding.tvRuleWithdrawal.text = Html.fromHtml(
                        s,
                        URLImageParser(context, binding.tvRuleWithdrawal), null
                    )
                }
            })

        val spannableString = SpannableString("点击“提现”代表你同意《月下钱包协议》")
        // Without LinkMovementMethod the ClickableSpan gets no clicks. The transparent highlight
        // hides the press background.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor =
            ResourceWrap.getColor(this, R.color.ps_color_transparent)
        // The span covers just the bracketed agreement title, from its index to index plus its
        // length, so only that part opens the policy page.
        val privacyPolicyIndex = "点击“提现”代表你同意《月下钱包协议》".indexOf("《月下钱包协议》")
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourceWrap.getColor(
                        this@WithdrawActivity,
                        R.color.text_color_link
                    )
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    H5WebViewActivity.startH5Activity(
                        this@WithdrawActivity,
                        MyWebViewActivity::class.java,
                        Constant.getWalletPolicyUrl(),
                        ""
                    )
                }
            },
            privacyPolicyIndex,
            privacyPolicyIndex + "《月下钱包协议》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.tvProtocol.text = spannableString

        // Both replies arrive later on dataWarpLiveData. Until then, setEarn shows the cached or
        // empty wallet.
        viewModel.getUserAliAccount()
        viewModel.getUserWallet(2)
        setEarn()

        //fragments数据
        val fragments: ArrayList<Fragment> = ArrayList()
        adapter = BaseViewpager2FragmentAdapter<Fragment>(
            supportFragmentManager,
            lifecycle, fragments
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Fired after an account is bound. It updates the label and hides the dot from the event's
        // own data, without asking the server again.
        LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS", AliAccount::class.java)
            .observe(
                this@WithdrawActivity
            ) {
                binding.tvAlipayAccount.text = String.format("%s %s", it.alipayName, it.alipayAccount)
                binding.point.visibility = View.GONE
            }
        viewModel.dataWarpLiveData.observe(
            this
        ) { wrap ->
            if (wrap.tag is String) {
                // Replies are told apart by the API path in tag. Tags that are not strings are
                // ignored.
                if ("api/getUserWallet" == wrap.tag) {
                    if (wrap.isSuccess) {
                        myWallet = wrap.data as Wallet
                        setEarn()
                    }
                } else if ("api/getUserAliAccount" == wrap.tag) {
                    if (wrap.isSuccess) {
                        aliAccount = wrap.data as AliAccount
                        binding.tvAlipayAccount.text = String.format("%s %s", aliAccount?.alipayName, aliAccount!!.alipayAccount)
                        binding.point.visibility = View.GONE
                    }
                } else if ("api/submitWdrawAudit" == wrap.tag) {
                    if (wrap.isSuccess) {
                        ToastUtils.show(this, true, "申请提现成功")
                        // The wallet is requested again before the screen finishes.
                        viewModel.getUserWallet(2)
                        finish()
                    } else {
                        val apiException: ApiException? = wrap.exception
                        // Only error code 1 changes the screen. Other failures leave the input
                        // state as it was.
                        if (apiException!!.code == 1) {
                            unableTip(apiException.message)
                        }
                    }
                }
            }
        }
    }

    private var adapter: BaseViewpager2FragmentAdapter<Fragment>? = null

    override fun isSwipeBack(): Boolean {
        return true
    }


    /**
     * Applies the same disabled button and #FF6060 coloring as the over-balance filter, with the
     * server's message as the tip. It does nothing if binding is null.
     */
    private fun unableTip(txt: String?) {
        if (binding == null) {
            return
        }
        binding.btWithdraw.isEnabled = false
        binding.tvTip.text = txt
        binding.tvRmb.setTextColor(Color.parseColor("#FF6060"))
        binding.inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))
    }

    private fun setEarn() {
        // For example, earnNum "120.5" becomes "¥120.5". The span over index 0 to 1 sets only the
        // "¥" to 15 dip, because the true flag means dip units.
        val ss = SpannableString(String.format("¥%s", myWallet?.earnNum))
        val scale = AbsoluteSizeSpan(15, true)
        ss.setSpan(scale, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.convertibleCommission.text = ss
    }
}
