/*
 * Hosts a two-page feed: a ViewPager2 of DynamicChildFragment pages driven by a MagicIndicator tab
 * strip, under a collapsing app bar whose header image hides once the bar is fully collapsed.
 * Button clicks are throttled through RxView to start a post, open notifications, or pick a gender
 * filter that is stored in selectGender and broadcast on the event bus. Two event-bus observers
 * drive the unread dot and a double-tap detector: a bottom-tab click for this fragment feeds
 * mMessageClick, and two such clicks close together trigger autoRefresh on the visible page.
 * mFragments and pagerAdapter are built in initMvvmData, so getFragment and the refresh path
 * depend on that hook having run.
 */
package com.belnetec.underthemoon.logic.dynamic.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentDynamicBinding;
import com.belnetec.underthemoon.viewmodel.DynamicViewModel;
import com.belnetec.underthemoon.widget.HomeTabMoreView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DynamicKFragment extends BaseWeek8Fragment<FragmentDynamicBinding, DynamicViewModel> {

    /**
     * Pages in tab order; a list index equals the ViewPager2 position, which getFragment relies
     * on.
     */
    private ArrayList<DynamicChildFragment> mFragments;
    private BaseViewpager2FragmentAdapter<DynamicChildFragment> pagerAdapter;

    /**
     * Tab titles; their count sets both the number of pages created in initMvvmData and the tab
     * count in the indicator.
     */
    private String[] mTitlesArrays = {"推荐","附近"};
    private List<String> titles;
    private HomeTabMoreView moreView;
    /**
     * Gender filter chosen in the filter popup: -1 for no filter, 1 or 2 for the second or third
     * option; it stays -1 until the popup is used.
     */
    private int selectGender = -1;

    /**
     * Returns the last filter code chosen in the popup, or -1 if none was chosen.
     */
    public int getSelectGender() {
        return selectGender;
    }

    //连续点击两次当前底部标签时刷新当前页
    //发布事件
    private final Subject<Integer> mMessageClick = PublishSubject.create();


    /**
     * Counts bottom-tab clicks that arrive less than 200 ms apart. Each click emits 1, and the
     * same stream debounced by 200 ms and mapped to 0 emits a reset once clicks stop; scan adds 1
     * per click and drops to 0 on a reset, and filter passes only positive counts. Example: a
     * click at 0 ms gives 1, a click at 150 ms gives 2 and refreshes, and quiet until 350 ms emits
     * 0; a third quick click would give 3 and not refresh again.
     */
    private void initMessageClick(){

        //合并事件
        mMessageClick.mergeWith(mMessageClick
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // The value only marks the end of a burst; scan treats 0 as a reset.
                        return 0;
                    }
                }))
                .scan((count, value) -> value == 0 ? 0 : count+1)
                .filter(integer -> integer > 0)
                .subscribe(integer -> {
                    // Only exactly two clicks refresh; the null check covers clicks that arrive
                    // before initMvvmData creates the adapter.
                    if (integer == 2){
                        if (pagerAdapter != null) {
                            // Refreshes whichever page the pager shows at the moment of the second
                            // click.
                            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).autoRefresh();
                        }
                    }
                });
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // mMessageClick is a PublishSubject, so clicks pushed into it before this subscription
        // exists are dropped rather than counted.
        initMessageClick();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Sizes the top spacer to the status bar height so the content starts below it.
        binding.topTitle.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.space.getLayoutParams();
        // Fixed 42 dp spacer height, converted to pixels for the current density.
        layoutParams.height = DensityUtil.dip2px(getContext(),42);
        binding.space.setLayoutParams(layoutParams);

        //折叠后隐藏顶部图片
        binding.collapsingToolbarLayout.post(() -> {
            // Collapse distance excluding the status bar. Example: a 300 px layout with a 60 px
            // status bar gives 240, so the image hides once the app bar has scrolled 240 px.
            int toolbarHeight = binding.collapsingToolbarLayout.getHeight() - ImmersionBar.getStatusBarHeight(DynamicKFragment.this);
            binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // verticalOffset is 0 when expanded and grows negative while collapsing, hence the
                // absolute value.
                if (Math.abs(verticalOffset) >= toolbarHeight) {
                    binding.ivBarImage.setVisibility(View.GONE);
                } else {
                    binding.ivBarImage.setVisibility(View.VISIBLE);
                }
            });
        });

        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap is handled once.
        RxView.clicks(binding.floating).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.checkEnableDynamic();

            }
        });

        RxView.clicks(binding.ivFilter).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The popup is built and wired on the first tap and reused afterwards, so its
                // listeners are registered only once.
                if(moreView == null){
                    moreView = new HomeTabMoreView.Builder()
                            .exchange(false)//默认居左（isExchange == false），如果居右，则传入true
                            .selectedDifferent(true)//选中的item颜色是否不同
                            .build(getContext());
                    List<String> data = new ArrayList<>();
                    data.add("全部");
                    data.add("只看男生");
                    data.add("只看女生");
                    // Starts with the first option selected, matching the initial selectGender of
                    // -1.
                    moreView.setData(data,0);
                    moreView.setOnSelectListener(new HomeTabMoreView.OnSelectListener() {
                        @Override
                        public void onSelect(String text, int position) {
                            
                            // Maps the chosen label to a filter code: the second option gives 1,
                            // the third gives 2, and any other text, including the first option,
                            // gives -1.
                            selectGender = TextUtils.equals(text,"只看男生") ? 1 : TextUtils.equals(text,"只看女生") ? 2 : -1;
                            // Broadcasts the new code under dynamic_gender_change; observers of
                            // that key must use Integer as the type.
                            LiveEventBus.get("dynamic_gender_change",Integer.class).post(selectGender);
                            
                        }
                    });
                    moreView.setOnStateChangeListener(new HomeTabMoreView.OnStateChangeListener() {
                        @Override
                        public void onHide() {
                            
                        }

                        @Override
                        public void onShow() {
                            
                        }
                    });
                }
                // Horizontal offset for the popup, based on the filter icon's width.
                final int offsetX = binding.ivFilter.getWidth() - DensityUtil.dip2px(getContext(),0);
                // Anchored at the filter icon with a 10 dp vertical offset and top-start gravity.
                moreView.show(binding.ivFilter, -1, offsetX, DensityUtil.dip2px(getContext(),10f), Gravity.TOP | Gravity.START);
            }
        });

        RxView.clicks(binding.ivNotify).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Opens the notification list only when checkPermission(false) passes.
                        if (viewModel.checkPermission(false)) {
                            startActivity(DynamicNotificationActivity.class);
                        }
                    }
                });
    }


    /**
     * Returns the shared-element view for imgKey from the page currently shown, or null when the
     * binding does not exist.
     */
    public View getTransitionView(String imgKey){
        DynamicChildFragment dynamicChildFragment = getFragment();
        if(dynamicChildFragment != null){
            return dynamicChildFragment.getTransitionView(imgKey);
        }
        return null;
    }

    /**
     * Looks up the current page by pager position and returns null before the binding exists; it
     * needs initMvvmData to have filled mFragments first.
     */
    private DynamicChildFragment getFragment(){
        DynamicChildFragment dynamicChildFragment = null;
        if(binding != null){
            int currentItem = binding.viewPager.getCurrentItem();
            dynamicChildFragment = mFragments.get(currentItem);
        }
        return dynamicChildFragment;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        //初始化数据
        binding.ivPoint.setVisibility(View.GONE);
        LocationInfo lastKnownLocation = LocationManager.getInstance().getLastKnownLocation();
        if(lastKnownLocation != null){
            lastKnownLocation.getCity();
        }
        mFragments = new ArrayList<>();

        for(int i = 0;i<mTitlesArrays.length;i++){
            // The first tab gets page type 0 and every later tab gets type 1; every page receives
            // an empty string as the second argument.
            DynamicChildFragment build = DynamicChildFragment.newInstance(i == 0 ? 0 : 1, "");
            mFragments.add(build);
        }

        pagerAdapter = new BaseViewpager2FragmentAdapter<>(getChildFragmentManager(), getLifecycle(), mFragments);
        // With two pages, an offscreen limit of 1 keeps the other page alive while one is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);

        initMagicIndicator();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus
                .get("get_unread_num", UnRead.class)
                .observe(this, new Observer<UnRead>() {
                    @Override
                    public void onChanged(UnRead un_read) {
                        // The dot shows only for a positive count of new likes; zero hides it.
                        int newDynamicLikeCount = un_read.getNewDynamicLikeCount();
                        binding.ivPoint.setVisibility(newDynamicLikeCount > 0 ? View.VISIBLE : View.GONE);
                    }
                });
        // Bottom-bar tab clicks carry the class of the tab's fragment, and only clicks on this
        // fragment's tab count toward the double-tap refresh.
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class clazz) {
                if(clazz == DynamicKFragment.class){
                    mMessageClick.onNext(1);
                }
            }
        });

    }

    /**
     * 设置指示器属性和点击事件
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Tabs keep their natural width instead of dividing the strip equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitlesArrays.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates item_dynamic_tab with a null parent and takes its title from
                // mTitlesArrays at the same index.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_dynamic_tab, null);
                final TextView titleText = inflate.findViewById(R.id.title_text);
                titleText.setText(mTitlesArrays[index]);
                commonPagerTitleView.setContentView(inflate);
                //设置事件
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Scale for an unselected title; the selected title is drawn at the full size
                    // of 1.0.
                    private float mMinScale = 0.684210526f;
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected and deselected titles use the same colour and differ only in
                        // bold versus normal weight.
                        titleText.setTextColor(ResourceWrap.getColor(getContext(), R.color.white));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(ResourceWrap.getColor(getContext(), R.color.white));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks from 1.0 at leavePercent 0 to mMinScale at 1; halfway through it
                        // is about 0.842.
                        titleText.setScaleX(mMinScale + (1F - leavePercent) * (1.0f - mMinScale));
                        titleText.setScaleY(mMinScale + (1F - leavePercent) * (1.0f - mMinScale));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirror of onLeave: grows from mMinScale at enterPercent 0 to 1.0 at 1.
                        titleText.setScaleX(mMinScale + enterPercent * (1.0f - mMinScale));
                        titleText.setScaleY(mMinScale + enterPercent * (1.0f - mMinScale));
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab switches the pager, and the page callback below then moves
                        // the indicator.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width underline 13 dp long and 3 dp tall with 1 dp corners, raised 5 dp
                // from the bottom.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setColors(ResourceWrap.getColor(context, R.color.text_normal_color));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards every pager event to the indicator so the tab strip follows swipes as well as
        // tab taps.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position,positionOffset, positionOffsetPixels);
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
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns false for the base fragment's immersion setting; the status bar space is
        // reserved in initMvvmView by sizing topTitle.
        return false;
    }
}
