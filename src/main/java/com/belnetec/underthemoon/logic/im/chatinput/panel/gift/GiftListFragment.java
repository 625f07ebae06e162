/*
 * Shows one page of gifts in a RecyclerView, choosing the layout manager and the item height from
 * the screen orientation and the source value. Nothing is built until the first global layout,
 * when the RecyclerView's measured height is known. That height sets gvHeight, and setData then
 * creates the GiftRecycleAdapter that GiftFragment later asks for.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.gift;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ViewRecyclerBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.gift.adpter.GiftPagerAdapter;
import com.belnetec.underthemoon.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;

import java.util.List;

public class GiftListFragment extends BaseItemFragment <ViewRecyclerBinding, Week8ViewModel> {
    public List<Gift> giftList;
    private GiftRecycleAdapter giftRecycleAdapter;
    private int gvHeight;
    private List<RecyclerView> recyclerViewList;
    /**
     * Defaults to 2, which in portrait gives a four-column grid with items half the list height;
     * any other value gives a vertical list with items a quarter of the height. setSource must be
     * called before the page's first layout for the change to take effect.
     */
    private int source = 2;
    private GiftPagerAdapter giftPagerAdapter;

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

    }

    @Override
    public void lazyLoad() {
        // The height is zero until the view has been measured, so sizing waits for the first
        // layout pass instead of reading it in lazyLoad.
        binding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //已经进入界面中
                int height = binding.recycler.getHeight();
                if (ScreenOrientationUtil.isScreenPortrait(getContext())){
                    // For a 400 px tall list, source 2 gives 200 px (two rows) and any other
                    // source gives 100 px; in landscape each item takes the full 400 px.
                    gvHeight = source == 2? height / 2 : height / 4;
                } else {
                    gvHeight = height;
                }

                // Removed before setData so the adapter is built once; left attached, it would be
                // rebuilt on every later layout pass.
                binding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });
    }

    private void setData(){
        GridLayoutManager gridLayoutManager = null;
        LinearLayoutManager linearLayoutManager = null;
        boolean isPortrait = ScreenOrientationUtil.isScreenPortrait(getContext());
        if (isPortrait){
            if (source == 2){
                gridLayoutManager = new GridLayoutManager(getActivity(),
                        4);
            } else {

                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            }

        } else {
            linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
        }
        if (isPortrait){
            if (source == 2){
                binding.recycler.setLayoutManager(gridLayoutManager);
            } else {
                binding.recycler.setLayoutManager(linearLayoutManager);
            }
        } else {
            binding.recycler.setLayoutManager(linearLayoutManager);
        }
        // Items are sized with the gvHeight computed in the layout callback, which is the only
        // caller of setData.
        giftRecycleAdapter = new GiftRecycleAdapter(source, 0, gvHeight, screenOrientation);
        giftRecycleAdapter.setList(giftList);
        binding.recycler.setAdapter(giftRecycleAdapter);

    }

    /**
     * Returns null until setData has run after the first layout.
     */
    public GiftRecycleAdapter getGiftRecycleAdapter() {
        return giftRecycleAdapter;
    }


}
