/*
 * Shows two commission-record tabs, each a CommissionFragment page (argument 0 and 1) in a
 * ViewPager2, under a MagicIndicator tab strip. initMvvmData fills mDataList with one PageTitle
 * per tab, builds the navigator whose adapter reads its titles from that list, then attaches the
 * fragment adapter. The dataWarpLiveData observer replaces one tab's PageTitle when a tagged paged
 * response arrives and has the navigator rebuild its title views. Tab clicks move the pager, and a
 * page-change callback moves the indicator, so both stay in step.
 */
package com.belnetec.underthemoon.logic.mine.wallet.commission

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.databinding.ActivityFollowsAndFansBinding
import com.belnetec.underthemoon.logic.mine.wallet.CommissionFragment
import com.belnetec.underthemoon.viewmodel.RecordViewModel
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

class CommissionDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, RecordViewModel>() {
    /**
     * Tab labels. Index 0 matches CommissionFragment.newInstance(0) and the add-log tag, and index
     * 1 matches newInstance(1) and the minus-log tag.
     */
    private val mTitles = arrayOf("获取", "支出")
    private lateinit var adapter: BaseViewpager2FragmentAdapter<Fragment>
    /**
     * Backs the navigator adapter. getCount and getTitleView read it on every rebuild, so entries
     * are replaced in place rather than the list being swapped.
     */
    private var mDataList = arrayListOf<PageTitle>()

    /**
     * Status bar dark font and automatic dark-mode switching on both bars use 0.2f as the fallback
     * alpha. The status bar is padded through the top_status_bar view.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(
                true, 0.2f
            )
            .statusBarDarkFont(true, 0.2f).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the follows-and-fans layout, which supplies the titleBar, indicator and viewPager
        // bindings that the rest of this class uses.
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun initMvvmView() {
        super.initMvvmView()
        binding.titleBar.binding.tvTitle.text = "佣金明细"
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Titles must be in mDataList before initMagicIndicator, because the navigator asks
        // getCount for the list size as soon as it is attached.
        mDataList.add(PageTitle(String.format(mTitles[0], ""), 0))
        mDataList.add(PageTitle(String.format(mTitles[1], ""), 0))
        // The indicator is wired before the pager adapter is set, so the page callback is already
        // registered when the first page is selected.
        initMagicIndicator()
        val fragmentList: ArrayList<Fragment> = ArrayList()
        // The fragment order here must match the title order, since a title click sets currentItem
        // to that title's index.
        fragmentList.add(CommissionFragment.newInstance(0))
        fragmentList.add(CommissionFragment.newInstance(1))
        adapter = BaseViewpager2FragmentAdapter(
            supportFragmentManager, lifecycle,
            fragmentList
        )
        binding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only successful responses are handled. The tag decides which tab slot is refreshed, and
        // a success with any other tag still triggers a rebuild with the titles unchanged.
        viewModel.dataWarpLiveData.observe(this) { rspDataWarp ->
            if (rspDataWarp.isSuccess) {
                // The cast throws if a successful response carries data that is not a PageData.
                val data = rspDataWarp.data as PageData<*>
                if (rspDataWarp.equalsTag("api/getUserEarnAddLog")) {
                    mDataList[0] = PageTitle(
                        String.format(mTitles[0], data.totalCount),
                        0
                    )
                } else if (rspDataWarp.equalsTag("api/getUserEarnMinusLog")) {
                    mDataList[1] = PageTitle(
                        String.format(mTitles[1], data.totalCount),
                        0
                    )
                }
                // Makes CommonNavigator call getTitleView again for every index, so the replaced
                // PageTitle entries show up.
                binding.indicator.navigator.notifyDataSetChanged()
            }
        }
    }

    override fun isSwipeBack() = true

    private fun initMagicIndicator() {
        val magicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(
                    context
                )
                // A new view is built for each index on every notifyDataSetChanged, so it always
                // reads the current entry.
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                // Clicking a title selects the matching page. The page callback then moves the
                // indicator, and the click clears this tab's badge.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    pagerTitleView.badgeView = null
                }
                pagerTitleView.innerPagerTitleView = simplePagerTitleView
                val unReadNum: Int = mDataList[index].unReadNum
                // With a zero count no badge is shown. Any other value inflates a count badge
                // whose position depends on the tab index.
                if (unReadNum == 0) {
                    pagerTitleView.badgeView = null
                } else {
                    val badgeView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.simple_count_badge_layout, null) as TextView
                    badgeView.text = unReadNum.toString() + ""
                    pagerTitleView.setBadgeView(badgeView)
                    when (index) {
                        0 -> {
                            // Places the badge 6dp past the left edge of the title text and level
                            // with its top. Index 1 mirrors this on the right.
                            pagerTitleView.setXBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_LEFT,
                                    -UIUtil.dip2px(context, 6.0)
                                )
                            )
                            pagerTitleView.setYBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_TOP, 0
                                )
                            )
                        }
                        1 -> {
                            pagerTitleView.setXBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_RIGHT,
                                    -UIUtil.dip2px(context, 6.0)
                                )
                            )
                            pagerTitleView.setYBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_TOP, 0
                                )
                            )
                        }
                        2 -> {
                            pagerTitleView.setXBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CENTER_X,
                                    -UIUtil.dip2px(context, 3.0)
                                )
                            )
                            pagerTitleView.setYBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_BOTTOM,
                                    UIUtil.dip2px(context, 2.0)
                                )
                            )
                        }
                    }
                    // Keeps the badge when the tab is only selected, so it is cleared only by the
                    // click handler above.
                    pagerTitleView.setAutoCancelBadge(false)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(
                    Color.parseColor("#333333")
                )
                // MODE_EXACTLY draws the line at the fixed lineWidth of 29dp whatever the title's
                // width, with 1dp rounded ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                linePagerIndicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return linePagerIndicator
            }
        }
        magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // Forwards every ViewPager2 scroll, select and state event to the indicator, which makes
        // the line slide and the title colors blend while swiping.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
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
}
