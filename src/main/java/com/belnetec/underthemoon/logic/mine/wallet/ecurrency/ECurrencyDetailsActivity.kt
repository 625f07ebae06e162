/*
 * Shows two tabs of currency records, one for recharges and one for spending, in a ViewPager2.
 * Each page is a RechargeRecordFragment created with index 0 or 1. A MagicIndicator tab bar reads
 * its titles and badge counts from mDataList, so the titles must be filled in before
 * initMagicIndicator attaches the navigator. The page-change callback forwards swipes to the
 * indicator, and tapping a title sets the pager's current item. When a successful response tagged
 * with either record path arrives, the matching title entry is replaced and the navigator is told
 * to rebuild its title views.
 */
package com.belnetec.underthemoon.logic.mine.wallet.ecurrency

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.databinding.ActivityFollowsAndFansBinding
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

/** Y币明细
 *
 */
class ECurrencyDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding,RecordViewModel>() {

    /**
     * Neither title contains a format specifier, so the String.format calls below return these
     * titles unchanged, whatever argument is passed.
     */
    private val mTitles = arrayOf("充值记录", "消费记录")

    private var mDataList: java.util.ArrayList<PageTitle> = ArrayList()
    private lateinit var adapter: BaseViewpager2FragmentAdapter<Fragment>

    override fun isSwipeBack(): Boolean =true

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false, 0.2f)
                .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun initMvvmView() {
        super.initMvvmView()
        binding.titleBar.binding.tvTitle.text="Y币明细"
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Both tabs start with unReadNum 0, so getTitleView shows no badge on either tab at first.
        mDataList.add(PageTitle(String.format(mTitles[0],""),0))
        mDataList.add(PageTitle(String.format(mTitles[1],""),0))
        // This is called after both titles are added, so getCount reports 2 when the navigator is
        // attached.
        initMagicIndicator()
        val fragments: ArrayList<Fragment> = ArrayList()
        // The page order matches the title order: index 0 is the recharge page and index 1 is the
        // spending page.
        fragments.add(RechargeRecordFragment.newInstance(0))
        fragments.add(RechargeRecordFragment.newInstance(1))
        adapter = BaseViewpager2FragmentAdapter(supportFragmentManager,lifecycle,fragments)
        binding.viewPager.adapter=adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this) {
            // Failed responses are ignored. The response tag decides which title slot is replaced:
            // the add-log path sets slot 0 and the minus-log path sets slot 1.
            if (it.isSuccess) {
                if (it.equalsTag("api/getUserEbAddLog")) {
                    //充值记录
                    val data = it.data as PageData<*>
                    mDataList[0]=PageTitle(String.format(mTitles[0],data.totalCount),0)
                    // notifyDataSetChanged makes the navigator call getCount and getTitleView
                    // again, so the replaced entry is shown.
                    binding.indicator.navigator.notifyDataSetChanged()
                } else if (it.equalsTag("api/getUserEbMinusLog")) {
                    val data = it.data as PageData<*>
                    mDataList[1]=PageTitle(String.format(mTitles[1],data.totalCount),0)
                    binding.indicator.navigator.notifyDataSetChanged()
                }
            }
        }


    }

    private fun initMagicIndicator() {
        val indicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the bar instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = ResourceWrap.getColor("#80FFFFFF")
                simplePagerTitleView.selectedColor = ResourceWrap.getColor(context, R.color.white)
                simplePagerTitleView.textSize = 13f
                // A tap switches the page and removes this tab's badge view only. unReadNum in
                // mDataList stays the same, so a later rebuild of the title views shows the badge
                // again if the count is nonzero.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem=index
                    badgePagerTitleView.setBadgeView(null)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                // A count of 0 means no badge. Any other count inflates a TextView that shows the
                // number.
                val unReadNum = mDataList[index].unReadNum
                if (unReadNum == 0) {
                    badgePagerTitleView.setBadgeView(null)
                } else {
                    val inflate = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null)
                    val badgeTextView = inflate as TextView
                    badgeTextView.text = unReadNum.toString() + ""
                    badgePagerTitleView.badgeView = badgeTextView
                    // The position of the badge depends on the tab index. Tab 0 is anchored to the
                    // left edge of the text, 6dp inward, and tab 1 to the right edge, 6dp inward,
                    // both level with the top of the text. Indices not listed keep the badge's
                    // default rules.
                    when (index) {
                        0 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        1 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        2 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0))
                        }
                    }
                    // With auto-cancel off, selecting a tab by swiping keeps its badge; only the
                    // click handler above removes it.
                    badgePagerTitleView.setAutoCancelBadge(false)

                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ResourceWrap.getColor(context, R.color.white))
                // MODE_EXACTLY draws the line at the fixed 29dp lineWidth, whatever the width of
                // the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }
        indicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        // Dividers are drawn only between titles, with 15dp of padding.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // The indicator is not linked to the ViewPager2 here in any other way, so each pager
        // callback is forwarded to it. Title taps set currentItem, and those changes also reach
        // the indicator through these callbacks.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The view model is created for this activity and given the application instance.
     */
    override fun initViewModel(): RecordViewModel {
        return MVVMUtils.createViewModel(this, RecordViewModel::class.java,application)
    }
}
