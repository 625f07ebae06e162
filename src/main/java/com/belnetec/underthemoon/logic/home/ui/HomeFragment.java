/*
 * Builds every page once in initMvvmView: the recommend page first, then one list page for each
 * url in URLS from index 1, so the pages line up with TITLES by index. The title strip is filled
 * from TITLES, and it follows the pager through a page-change callback that forwards each event to
 * it. Two event bus observers, tied to this fragment's lifecycle, update the shared filter and
 * detect quick repeat taps on the Home tab. In both cases a page is refreshed through the same
 * instances kept in mFragments.
 */
package com.belnetec.underthemoon.logic.home.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentHomeBinding;
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;

/**
 * Home tab: a title strip over a pager. The first page is the recommend feed
 * (HomeRecommendFragment); every other page is a RecommendFragment showing the user list of its
 * url. The filter icon opens CustomFilterActivity; the filter it posts on "CustomFilter" becomes the
 * shared view model's filter before the pages reload. Two quick taps on the Home bottom tab reload
 * the page shown.
 */
public class HomeFragment extends BaseWeek8Fragment<FragmentHomeBinding, MainActivityViewModel> {

    /**
     * TITLES and URLS must keep the same length and order: the strip's count comes from TITLES and
     * the pages come from URLS. URLS[0] is null because slot 0 is the recommend page, which takes
     * no url.
     */
    private static final String[] TITLES = {"推荐", "新人", "附近", "关注", "粉丝"};
    private static final String[] URLS = {null, "/api/getNewUserList", "/api/getDistanceList", "/api/getLikeList", "/api/getFansList"};

    /**
     * Indexed like the pager, so the current item picks which page to refresh.
     */
    private final ArrayList<HomeChildFragment<?, ?>> mFragments = new ArrayList<>();
    /**
     * elapsedRealtime of the previous Home tab tap. It starts at 0, so the first tap after boot
     * never counts as a repeat.
     */
    private long lastTabClickTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public MainActivityViewModel initViewModel() {
        // Shared with the pages, which take the same activity-scoped view model.
        return MVVMUtils.createViewModel(getActivity(), MainActivityViewModel.class, AppUtils.getApp());
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Starts from the saved filter, so the first load uses it before any filter event arrives.
        viewModel.mCustomFilter = ProfileManager.getInstance().getCustomFilter();
        mFragments.add(new HomeRecommendFragment());
        for (int i = 1; i < URLS.length; i++) {
            RecommendFragment fragment = new RecommendFragment();
            fragment.setUrl(URLS[i]);
            mFragments.add(fragment);
        }
        // ViewPager2 keeps one page on each side of the current page created.
        binding.homeViewpager.setOffscreenPageLimit(1);
        // The adapter gets a copy of the list, but the fragment instances are the same ones, so
        // refresh reaches the pages it shows.
        binding.homeViewpager.setAdapter(new BaseViewpager2FragmentAdapter<Fragment>(getChildFragmentManager(), getLifecycle(), new ArrayList<>(mFragments)));
        initIndicator();
        // The chosen filter comes back as a "CustomFilter" event rather than as an activity
        // result.
        binding.ivFilter.setOnClickListener(v -> ActivityWrap.Companion.startActivity(getContext(), CustomFilterActivity.class));
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(ResourceWrap.getColor(context, R.color.text_subtitle_color));
                titleView.setSelectedColor(ResourceWrap.getColor(context, R.color.text_color_black));
                // false jumps straight to the page without a smooth scroll.
                titleView.setOnClickListener(v -> binding.homeViewpager.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In this mode the line under a title is as wide as its text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        binding.homeIndicator.setNavigator(navigator);
        // The strip only moves and highlights when these pager events are forwarded to it.
        binding.homeViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.homeIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.homeIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.homeIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered before the pages exist, so the filter is in place when their own observers
        // reload.
        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                // Only the recommend page is refreshed here, and only while it is the page shown.
                viewModel.mCustomFilter = customFilter;
                if (binding.homeViewpager.getCurrentItem() == 0) {
                    mFragments.get(0).refresh();
                }
            }
        });
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // The event carries the class of the tapped tab. Taps on other tabs return early
                // and leave lastTabClickTime as it was.
                if (aClass != HomeFragment.class) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                // Taps at 10000ms and 10300ms are 300ms apart, under 500, so the shown page
                // refreshes. A third tap at 10900ms is 600ms after the last one, so it does not.
                if (now - lastTabClickTime < 500) {
                    mFragments.get(binding.homeViewpager.getCurrentItem()).refresh();
                }
                // Updated on every Home tap, so three taps each under 500ms apart refresh twice.
                lastTabClickTime = now;
            }
        });
    }

}
