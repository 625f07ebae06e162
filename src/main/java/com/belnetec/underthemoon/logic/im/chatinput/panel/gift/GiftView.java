/*
 * Hosts the gift panel: an inflated layout holding a ViewPager of fragments, a tab indicator,
 * balance fields, a send-quantity field and a send button. setAdapter loads all gifts from the
 * database into one GiftFragment page. The send button asks the current page's adapter for the
 * selected gift and reports it to the OnGiftClickListener along with the typed quantity. The
 * quantity field's text decides whether the send button is enabled, and initMagicIndicator builds
 * a tab strip from titles and ties it to the same ViewPager.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.gift;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.adpter.PageSetAdapter;
import com.belnetec.underthemoon.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;
import com.belnetec.underthemoon.widget.ScaleTransitionPagerTitleView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GiftView extends FrameLayout {


    private ViewPager giftViewpager;
    private String[] titles;
    /**
     * Pages of the ViewPager in order; the send handler indexes this list by the pager's current
     * item.
     */
    private ArrayList<Fragment> fragments;
    private MagicIndicator indicator;
    private OnGiftClickListener onGiftClickListener;
    private TextView tvGoldCoin;
    private TextView tvDiamonds;
    private TextView tvSendNum;
    private TextView btnSend;


    public GiftView(@NonNull Context context) {
        super(context);
        init();
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by all four constructors. The views are looked up right after gift_container is
     * inflated into this view, so that layout must contain every id used below.
     */
    private void init() {
        fragments = new ArrayList<>();
        if (getContext() instanceof RxAppCompatActivity){
            RxAppCompatActivity rxAppCompatActivity = (RxAppCompatActivity) getContext();
        }
        LayoutInflater.from(getContext()).inflate(R.layout.gift_container, this);
        giftViewpager = findViewById(R.id.gift_viewpager);
        indicator = findViewById(R.id.tab_layout);
        tvGoldCoin = findViewById(R.id.tv_gold_coin);
        tvDiamonds = findViewById(R.id.tv_diamonds);
        tvSendNum = findViewById(R.id.tv_send_num);
        btnSend = findViewById(R.id.bt_send);
        // Enable sending only for a positive quantity
        RxTextView.textChanges(tvSendNum)
                .skipInitialValue()
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence) || Integer.parseInt(charSequence.toString())<=0){
                            btnSend.setEnabled(false);
                        }else {
                            btnSend.setEnabled(true);
                        }
                    }
                });
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setAdapter to have run first; otherwise fragments is empty and get
                // throws.
                int currentItem = giftViewpager.getCurrentItem();
                Fragment fragment = fragments.get(currentItem);
                GiftRecycleAdapter giftRecycleAdapter = null;
                // Only GiftFragment pages can supply an adapter; on any other page it stays null
                // and the click does nothing.
                if (fragment instanceof GiftFragment){
                    giftRecycleAdapter = ((GiftFragment) fragment).getGiftRecycleAdapter();
                }

                if (giftRecycleAdapter != null){
                    Gift selectGift = giftRecycleAdapter.getSelectGift();
                    if (selectGift != null){
                        // The chosen gift is tagged with source 2 before it is reported; when
                        // nothing is selected, the click returns without notifying anyone.
                        selectGift.source = 2;
                    } else {
                        return;
                    }
                    if (onGiftClickListener != null){
                        // parseInt throws if the field is empty or not a number, so this relies on
                        // the button being disabled in those cases.
                        onGiftClickListener.onGiftClick(v, selectGift, Integer.parseInt(tvSendNum.getText().toString()));
                    }
                }

            }
        });
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

    }

    /**
     * Each call queries the Gift table again and appends another GiftFragment, so calling it twice
     * leaves two pages. The listener is copied into the page at this moment, so
     * setOnGiftClickListener must be called first for the page to receive it; the send button
     * itself reads the field at click time.
     */
    public void setAdapter(FragmentManager fragmentManager){
        List<Gift> giftList = DataBasePresenter.getInstance().getDao(Gift.class).queryBuilder().list();
        GiftFragment giftFragment = new GiftFragment();
        giftFragment.giftList = giftList;
        giftFragment.setOnGiftClickListener(onGiftClickListener);
        fragments.add(giftFragment);
        PageSetAdapter pageSetAdapter = new PageSetAdapter(fragmentManager, fragments, null);
        giftViewpager.setAdapter(pageSetAdapter);

    }

    public void setOnGiftClickListener(OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }

    /**
     * Receives the clicked view, the selected gift already tagged with source 2, and the quantity
     * parsed from the send-number field.
     */
    public interface OnGiftClickListener {
        void onGiftClick(View view, Gift gift, int sendNum);
    }

    /**
     * Builds one title per entry of titles, so titles must be set before this runs. Tapping a
     * title switches the pager to that index, and ViewPagerHelper keeps the indicator in step with
     * swipes.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = indicator;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and can scroll, rather than being
        // stretched evenly across the indicator.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setIndicatorOnTop(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, true).scale(false);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_normal_color));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F2BD44"));
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        giftViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#F2BD44"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, giftViewpager);

    }
}
