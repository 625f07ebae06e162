/*
 * Builds a two-page ViewPager2 of UnlockHistoryFragment instances, told apart only by the type
 * number passed to each, with a MagicIndicator tab bar above it. It reuses the follows and fans
 * layout and binding, so the same titleBar, viewPager and indicator views are available. The
 * titles array sets the tab count and text, and its order has to match the fragment list. Title
 * taps move the pager, and a page change callback keeps the indicator in step with taps and swipes
 * alike.
 */
package com.belnetec.underthemoon.logic.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityFollowsAndFansBinding;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;

/**
 * Two tabs: the users I unlocked (type 0) and the users who unlocked me (type 1); it uses the
 * layout of the follows and fans screen.
 */
public class UnlockHistoryActivity extends BaseWeek8Activity<ActivityFollowsAndFansBinding, Week8ViewModel> {

    /**
     * Tab titles by page index: index 0 for type 0 and index 1 for type 1; getCount uses this
     * length.
     */
    private final String[] titles = {"我解锁的", "解锁我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Borrows activity_follows_and_fans, which matches the ActivityFollowsAndFansBinding type
        // parameter.
        setContentViewDataBinding(R.layout.activity_follows_and_fans);
    }

    @Override
    public void initImmersionBar() {
        // top_status_bar is sized to the status bar height; light status bar text, with the
        // navigation bar icons turning dark automatically.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.titleBar.setTitle("解锁历史");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order matches titles: type 0 is who I unlocked, type 1 who unlocked me.
        fragments.add(UnlockHistoryFragment.Companion.newInstance(0));
        fragments.add(UnlockHistoryFragment.Companion.newInstance(1));
        // Pages are served in list order through the activity's fragment manager and lifecycle.
        binding.viewPager.setAdapter(new BaseViewpager2FragmentAdapter<>(getSupportFragmentManager(), getLifecycle(), fragments));
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the bar's width equally between the two titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The title text fades between the normal and selected colours while the pager
                // scrolls.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(16);
                // Unselected titles use white at alpha 0x80, about half opacity; the selected one
                // is plain white.
                titleView.setNormalColor(Color.parseColor("#80ffffff"));
                titleView.setSelectedColor(ResourceWrap.getColor(UnlockHistoryActivity.this, R.color.white));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab index and page index are the same, so the tap selects the page, and
                        // the callback below then moves the indicator.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ResourceWrap.getColor(UnlockHistoryActivity.this, R.color.white));
                // MODE_EXACTLY keeps the line at the fixed width below whatever the title's
                // length.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dp values converted to pixels: 1dp corner radius, 14dp line length, 3dp line
                // height.
                indicator.setRoundRadius(DensityUtil.dip2px(context, 1));
                indicator.setLineWidth(DensityUtil.dip2px(context, 14));
                indicator.setLineHeight(DensityUtil.dip2px(context, 3));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // The indicator follows the pager through this callback.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Without forwarding these events the indicator would not follow a swipe, since it
                // only hears about the pager through this callback.
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
