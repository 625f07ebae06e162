package com.belnetec.underthemoon.logic.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnetec.baselibrary.connector.HomeTabType;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMainBinding;
import com.belnetec.underthemoon.logic.dialog.MainActivityDialogFragment;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicKFragment;
import com.belnetec.underthemoon.logic.home.ui.HomeFragment;
import com.belnetec.underthemoon.logic.im.message.MessageKFragment;
import com.belnetec.underthemoon.logic.mine.frontpage.MineKFragment;
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * Main screen: the pager with the Home, Dynamic, Message and Mine tabs and the bottom tab bar
 * (main_bottom_tab). Tapping a tab shows its page and posts "MAIN_TAB_SELECT_CLICK" with the
 * page's class (a page counts two quick taps as "refresh"). The events "home"/"index_tab" and
 * "chat_list" switch to Home and Message. Showing a page asks for its activity popup
 * (getIndexActivityJump, at most once an hour per tab) and shows it in a MainActivityDialogFragment.
 * Opening the screen loads the wallet, then the own profile (getUserWallet).
 */
public class MainActivity extends BaseWeek8Activity<ActivityMainBinding, MainActivityViewModel> {

    public static final int TAB_HOME = 0;
    public static final int TAB_DYNAMIC = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MINE = 3;

    private static final String[] TAB_TITLES = {"首页", "动态", "消息", "我的"};

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<TextView> mTabViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_main);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        mFragments.add(new HomeFragment());
        mFragments.add(new DynamicKFragment());
        mFragments.add(new MessageKFragment());
        mFragments.add(new MineKFragment());
        BaseViewpager2FragmentAdapter<Fragment> pagerAdapter = new BaseViewpager2FragmentAdapter<>(getSupportFragmentManager(), getLifecycle(), mFragments);
        // Pages change only through the tab bar, and all four stay alive.
        binding.vpViewpager.setUserInputEnabled(false);
        binding.vpViewpager.setOffscreenPageLimit(mFragments.size() - 1);
        binding.vpViewpager.setAdapter(pagerAdapter);
        initBottomTab();
        selectTab(TAB_HOME);
        viewModel.getUserWallet(0);
    }

    /**
     * One text tab per page, spread evenly over the bar.
     */
    private void initBottomTab() {
        ViewGroup tabBar = (ViewGroup) binding.bottomTabLayout.getRoot();
        if (tabBar instanceof LinearLayout) {
            ((LinearLayout) tabBar).setOrientation(LinearLayout.HORIZONTAL);
        }
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tabView = new TextView(this);
            tabView.setText(TAB_TITLES[i]);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextSize(14);
            final int position = i;
            tabView.setOnClickListener(v -> {
                selectTab(position);
                LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).post(mFragments.get(position).getClass());
            });
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTabViews.add(tabView);
        }
    }

    /**
     * Shows the page of the tab and marks the tab as selected.
     */
    public void selectTab(int position) {
        binding.vpViewpager.setCurrentItem(position, false);
        for (int i = 0; i < mTabViews.size(); i++) {
            TextView tabView = mTabViews.get(i);
            boolean selected = i == position;
            tabView.setSelected(selected);
            tabView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabView.setTextColor(ResourceWrap.getColor(this, selected ? R.color.text_color_link : R.color.text_subtitle_color));
        }
        viewModel.getHomeActivityInfo(HomeTabType.HOME_TAG + position, new SimpleCallback<HomeActivityInfo, ApiException>() {
            @Override
            public void onSuccess(HomeActivityInfo result) {
                MainActivityDialogFragment dialog = new MainActivityDialogFragment();
                dialog.setHomeActivityInfo(result);
                dialog.show(getSupportFragmentManager(), "MainActivityDialogFragment");
            }

            @Override
            public void onError(String code, ApiException data) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("home").observe(this, o -> selectTab(TAB_HOME));
        LiveEventBus.get("index_tab").observe(this, o -> selectTab(TAB_HOME));
        LiveEventBus.get("chat_list").observe(this, o -> selectTab(TAB_MESSAGE));
    }

}
