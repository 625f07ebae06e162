/*
 * Shows a two-page exchange screen: a ViewPager2 holding RedeemMemberFragment and
 * ExpensesECurrencyFragment, with a MagicIndicator tab strip above it. initMvvmData fills
 * mDataList from mTitles, then builds the navigator, then attaches the fragment adapter. The
 * navigator's adapter reads mDataList, so the titles must be added before the navigator is set.
 * Tab clicks move the pager and pager callbacks drive the indicator, so the two stay in step in
 * both directions. The back arrow finishes the activity.
 */
package com.belnetec.underthemoon.logic.mine.wallet.exchange

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.databinding.ActivityExchangeBinding
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.concurrent.TimeUnit
import android.content.Context
import android.view.View

class ExchangeActivity : BaseWeek8Activity<ActivityExchangeBinding, Week8ViewModel>() {
    private lateinit var adapter: BaseViewpager2FragmentAdapter<Fragment>
    /**
     * The order of mTitles must match the fragment order in initMvvmData: index 0 pairs with
     * RedeemMemberFragment and index 1 with ExpensesECurrencyFragment.
     */
    private val mTitles:Array<String> = arrayOf("兑换会员","兑换Y币")
    /**
     * This list is only appended to and never cleared, so its size equals the two pages only while
     * initMvvmData runs once per activity.
     */
    private val mDataList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_exchange)
    }

    override fun initMvvmView() {
        super.initMvvmView()
        // throttleFirst lets the first click through and drops any further clicks within 1000 ms,
        // so a double tap calls finish only once.
        binding.ivBack.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe{
                finish()
            }
    }

    override fun immersionBarEnabled(): Boolean {
        return super.immersionBarEnabled()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(R.id.exchange_title)
            .navigationBarColor(R.color.colorPrimary)
            .autoStatusBarDarkModeEnable(true,0.2f)
            .autoNavigationBarDarkModeEnable(true,0.2f)
            .statusBarDarkFont(false,0.2f)
            .init()
    }

    override fun initMvvmData() {
        super.initMvvmData()
        mDataList.add(mTitles[0])
        mDataList.add(mTitles[1])
        // This call must come after the two adds, because the navigator asks getCount for
        // mDataList.size when it is attached to the indicator.
        initMagicIndicator()
        val list = ArrayList<Fragment>()
        list.add(RedeemMemberFragment())
        list.add(ExpensesECurrencyFragment())
        // The position of each fragment in list is its page index, which the tab click handler
        // uses through currentItem.
        adapter = BaseViewpager2FragmentAdapter(supportFragmentManager, lifecycle, list)
        binding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    private fun initMagicIndicator() {
        val indicator: MagicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // In adjust mode the titles share the strip width equally instead of scrolling, which
        // suits the fixed two tabs.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title is wrapped in a BadgePagerTitleView. With isAutoCancelBadge false, a
                // badge is removed only by the click handler, not by selecting the page through a
                // swipe.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                // ColorTransitionPagerTitleView blends from normalColor to selectedColor as the
                // page scrolls, so the inactive tab shows a translucent white and the active tab
                // shows full white.
                simplePagerTitleView.normalColor = Color.parseColor("#80ffffff")
                simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
                simplePagerTitleView.textSize = 15F
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line colour has zero alpha, so the indicator is drawn but invisible.
                // MODE_EXACTLY draws it at the fixed lineWidth of 29 dp rather than the title's
                // width.
                indicator.setColors(Color.parseColor("#00000000"))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1F).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29F).toFloat()

                return indicator
            }
        }

        indicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Dividers appear only between titles, and dividerPadding insets each divider by 15 dp at
        // both ends.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // Forwarding all three callbacks lets the indicator track the swipe offset, the selected
        // page and the scroll state, which drive its title colour transitions.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position,positionOffset,positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
                // topBg is set visible on every selection, and nothing here hides it again.
                binding.topBg.visibility = View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }
        })

    }

    override fun initViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, this.application)
    }

    override fun isSwipeBack(): Boolean {
        return true
    }


}
