/*
 * Hosts the wallet screen: a ViewPager2 with an ECurrencyFragment page and a CommissionFragment
 * page, tabbed by a MagicIndicator whose titles come from mPageTitles. initMvvmData fills
 * mPageTitles before building the navigator, then creates the pages in the same order, so title
 * index i and page i line up. The two widgets stay in step in both directions: a title click sets
 * the pager item, and a page change callback forwards scroll and selection to the indicator. The
 * back button closes the activity.
 */
package com.belnetec.underthemoon.logic.mine.wallet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMyWalletBinding;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class MyWalletActivity extends BaseWeek8Activity<ActivityMyWalletBinding, WalletViewModel> {

    /**
     * Title text and unread count for each tab; getCount and getTitleView read it, so it must be
     * filled before initMagicIndicator runs and kept in the same order as the fragments.
     */
    private List<PageTitle> mPageTitles = new ArrayList<>();

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_my_wallet);
    }

    @Override
    public void initImmersionBar() {
        // Pads the status_bar view under the status bar and keeps light status bar text; the 0.2
        // values are the darkening alpha ImmersionBar falls back to when the device cannot change
        // the icon color.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Throttled to one tap per second, so a double tap does not call finishActivity twice.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                ActivityWrap.Companion.finishActivity(MyWalletActivity.this);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Both tabs start with an unread count of 0, so no badge is drawn for either.
        mPageTitles.add(new PageTitle("Y币", 0));
        mPageTitles.add(new PageTitle("佣金", 0));
        initMagicIndicator();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ECurrencyFragment());
        fragments.add(CommissionFragment.Companion.newInstance(0));
        // The adapter gets the fragment list in title order; adding a tab means adding to both
        // lists at the same position.
        BaseViewpager2FragmentAdapter baseViewpager2FragmentAdapter = new BaseViewpager2FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(baseViewpager2FragmentAdapter);
        viewModel.getUserWallet(2);
    }

    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPageTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is a ColorTransitionPagerTitleView wrapped in a BadgePagerTitleView,
                // so an unread count can sit beside it.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mPageTitles.get(index).getTitle());
                // Unselected titles are white at alpha 0x80, about half opacity, and blend toward
                // solid white as their page becomes selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#80ffffff"));
                simplePagerTitleView.setSelectedColor(ResourceWrap.getColor(MyWalletActivity.this, R.color.white));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setPadding(DensityUtil.dip2px(MyWalletActivity.this, 10), 0, DensityUtil.dip2px(MyWalletActivity.this, 10), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    // Tapping a title moves the pager, which moves the indicator through the page
                    // callback, and clears that tab's badge.
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                int unReadNum = mPageTitles.get(index).getUnReadNum();
                // A count of 0 removes the badge; otherwise an inflated count view is attached and
                // positioned by index.
                if (unReadNum == 0) {
                    badgePagerTitleView.setBadgeView(null);
                } else {
                    TextView badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgeTextView.setText(unReadNum + "");
                    badgePagerTitleView.setBadgeView(badgeTextView);
                    // Offsets differ per tab: index 0 pulls the badge 6dp left of the title's
                    // right edge and index 1 pushes it 4dp right; the index 2 rule only applies if
                    // a third title is added.
                    if (index == 0) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6f)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                    } else if (index == 1) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 4f)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                    } else if (index == 2) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3f)));
                        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2f)));
                    }
                    // With auto cancel off, selecting the page does not hide the badge; only the
                    // title click above removes it.
                    badgePagerTitleView.setAutoCancelBadge(false);
                }
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ResourceWrap.getColor(MyWalletActivity.this, R.color.white));
                // MODE_EXACTLY draws a fixed 14dp line under the selected title whatever the
                // title's width, 3dp thick with 1dp rounded ends and lifted 7dp from the bottom.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(DensityUtil.dip2px(context, 1));
                indicator.setLineWidth(DensityUtil.dip2px(context, 14));
                indicator.setLineHeight(DensityUtil.dip2px(context, 3));
                indicator.setYOffset(DensityUtil.dip2px(MyWalletActivity.this, 7));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator, need not to be null
        // Dividers are shown only between titles, inset 15dp at both ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(MyWalletActivity.this, 15));

        // Forwards each scroll, selection and state change, so the indicator line and title colors
        // follow swipes as well as title clicks.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
