/*
 * Loads every Gift row from the database and splits the list into pages of at most eight, each
 * shown by its own GiftListFragment inside a ViewPager2. onCreate creates the page list and
 * initMvvmData fills giftList; lazyLoad relies on both having run before it builds the pages and
 * attaches the adapter. GiftView reaches the selected gift through getGiftRecycleAdapter, which
 * forwards to the page currently on screen.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.gift;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentEmojiListBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends BaseItemFragment<FragmentEmojiListBinding, Week8ViewModel> {


    public List<Gift> giftList;
    private List<RecyclerView> recyclerViewList;
    private ArrayList<Fragment> fragments;
    private BaseViewpager2FragmentAdapter fragmentPagerAdapter;
    private int gvHeight;
    private GiftView.OnGiftClickListener onGiftClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new ArrayList<>();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Reads the whole Gift table; lazyLoad iterates this list without a null check, so it has
        // to be loaded before lazyLoad runs.
        giftList = DataBasePresenter.getInstance().getDao(Gift.class).queryBuilder().list();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        boolean screenPortrait = ScreenOrientationUtil.isScreenPortrait(getContext());
    }

    @Override
    public void lazyLoad() {
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        int dividingLine = DensityUtil.dip2px(getActivity(), 12) * 8;
        int width = (widthPixels - dividingLine) / 7;
        recyclerViewList = new ArrayList<>();
        // Split the gifts into pages of 8
        List<Gift> tempList = new ArrayList<>();
        for (Gift gift : giftList) {
            tempList.add(gift);
            if (tempList.size() == 8) {
                addGiftView(tempList);
                // A fresh list is needed rather than clearing tempList, because addGiftView hands
                // this list object itself to the page, and clearing it would empty pages already
                // built. For 19 gifts this yields pages of 8, 8 and 3.
                tempList = new ArrayList<>();
            }
        }
        // Adds the final short page; with an empty gift table no page is made and the pager has no
        // items.
        if (tempList.size() > 0) {
            addGiftView(tempList);
        }
        fragmentPagerAdapter = new BaseViewpager2FragmentAdapter(getChildFragmentManager(),
                getLifecycle(), fragments);
        binding.emojiViewpager.setAdapter(fragmentPagerAdapter);
        initEmotion();
    }

    private void initEmotion() {
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        int dividingLine = DensityUtil.dip2px(getActivity(), 12) * 8;
        int width = (widthPixels - dividingLine) / 7;
    }

    public void setOnGiftClickListener(GiftView.OnGiftClickListener onGiftClickListener) {
        this.onGiftClickListener = onGiftClickListener;
    }

    public GiftRecycleAdapter getGiftRecycleAdapter() {
        int curHolderPos = binding.emojiViewpager.getCurrentItem();
        // Guards against an empty pager, which happens when there are no gifts, and against a
        // position past the last page; callers must handle the null return.
        if (curHolderPos == -1 || curHolderPos >= fragments.size()){
            return null;
        }
        // The page's adapter is itself null until that page has finished its first layout pass, so
        // null can also come back from here.
        return ((GiftListFragment)fragmentPagerAdapter.getItem(curHolderPos)).getGiftRecycleAdapter();
    }

    private void addGiftView(List<Gift> giftList){
        GiftListFragment giftListFragment = new GiftListFragment();
        giftListFragment.giftList = giftList;
        fragments.add(giftListFragment);
    }
}
