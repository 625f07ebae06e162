/*
 * Shows two DynamicNotificationFragment pages, types 0 and 1, in a ViewPager2 under a
 * MagicIndicator tab strip. initMvvmData fills the tab titles first, then builds the indicator and
 * the fragment adapter. The indicator reads mDataList through its adapter, so the list has to be
 * filled before setNavigator runs. Sync runs both ways: tapping a title sets the pager's current
 * item, and a page callback passes every ViewPager2 scroll and selection event to the indicator.
 * Titles get an unread-count badge only when their stored count is non-zero. The view model comes
 * from initViewModel as a MainActivityViewModel.
 */
package com.belnetec.underthemoon.logic.dynamic.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.databinding.ActivityDynamicNotificationBinding
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class DynamicNotificationActivity :
    BaseWeek8Activity<ActivityDynamicNotificationBinding, Week8ViewModel>() {
    /**
     * Tab titles; index 0 and 1 line up with the fragment types passed to newInstance below.
     */
    private val mTitles = arrayOf(
        "Ta赞我", "我赞Ta"
    )
    /**
     * Per-tab title and unread count read by the navigator adapter; its order sets the tab order.
     */
    private var mDataList: ArrayList<PageTitle> = ArrayList()
    private lateinit var adapter: BaseViewpager2FragmentAdapter<Fragment>
    /**
     * Pushes the title bar below the status bar and picks light or dark bar icons from the bar
     * colours, using 0.2 as the fallback darkening.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .statusBarDarkFont(false, 0.2f)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .navigationBarColor(R.color.colorPrimary)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_dynamic_notification)
    }

    override fun initMvvmView() {
        super.initMvvmView()
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The titles hold no format specifiers, so String.format returns them unchanged; with
        // unread counts of 0, both tabs take the no-badge path in getTitleView.
        mDataList.add(PageTitle(String.format(mTitles[0], ""), 0))
        mDataList.add(PageTitle(String.format(mTitles[1], ""), 0))
        // Must run after both titles are added, since setNavigator inside it asks the adapter for
        // the count and title views.
        initMagicIndicator()
        // Fragment order must match mDataList: page 0 shows type 0 and page 1 shows type 1.
        val fragments = ArrayList<Fragment>()
        fragments.add(DynamicNotificationFragment.newInstance(0))
        fragments.add(DynamicNotificationFragment.newInstance(1))

        adapter = BaseViewpager2FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        binding!!.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    private fun initMagicIndicator() {
        val magicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the indicator's full width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // With the two titles added above this returns 2, one title view per page.
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                // ColorTransitionPagerTitleView blends between normalColor and selectedColor as
                // the pager scrolls between tabs.
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(
                    context
                )
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = ResourceWrap.getColor("#80FFFFFF")
                simplePagerTitleView.selectedColor = ResourceWrap.getColor(context, R.color.white)
                simplePagerTitleView.textSize = 13f
                // Tapping a title jumps the pager to that page and drops that tab's badge; this is
                // the only place a badge is removed, since auto-cancel is off below.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                val unReadNum = mDataList[index].unReadNum
                // A count of zero returns early with no badge view, so no badge rules are set for
                // that tab.
                if (unReadNum == 0) {
                    badgePagerTitleView.badgeView = null
                    return badgePagerTitleView
                }
                val tv_badge1 = LayoutInflater.from(context)
                    .inflate(R.layout.simple_count_badge_layout, null) as TextView
                // Turns the count into badge text, e.g. 5 becomes "5".
                tv_badge1.text = "" + unReadNum
                badgePagerTitleView.badgeView = tv_badge1
                // Badge position depends on the tab: tab 0 sits at the content's left edge shifted
                // 6dp, tab 1 at the right edge shifted 6dp, both level with the content top. Tab 2
                // sits near the horizontal centre, below the content. Other indexes keep the
                // default rules.
                when (index) {
                    0 -> {
                        badgePagerTitleView.xBadgeRule = BadgeRule(
                            BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0)
                        )
                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    }

                    1 -> {
                        badgePagerTitleView.xBadgeRule = BadgeRule(
                            BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0)
                        )
                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    }

                    2 -> {
                        badgePagerTitleView.xBadgeRule = BadgeRule(
                            BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0)
                        )
                        badgePagerTitleView.yBadgeRule = BadgeRule(
                            BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0)
                        )
                    }
                }
                // The badge stays visible when its tab is selected by swiping; only a tap clears
                // it.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ResourceWrap.getColor(context, R.color.white))
                // MODE_EXACTLY uses the fixed 29dp lineWidth no matter how wide the title is, with
                // 1dp rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }
        magicIndicator.setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Asks for dividers only between titles, not at the edges, inset by 15dp.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // Passes each ViewPager2 callback to the indicator so the line and title colours follow
        // swipes as well as taps.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Creates a MainActivityViewModel bound to this activity and the application.
     */
    override fun initViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, application)
    }
}
