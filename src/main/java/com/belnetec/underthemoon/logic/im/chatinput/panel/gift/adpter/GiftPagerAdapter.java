/*
 * Serves a fixed list of RecyclerView pages to a ViewPager. Each page view is attached to the
 * container when the pager asks for it and detached when the pager drops it, so the same view
 * objects are reused across swipes.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.gift.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {

    private List<RecyclerView> data;


    public GiftPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page view itself is returned as the key object, which is why isViewFromObject can
        // compare by identity.
        RecyclerView rvFilterContainer = data.get(position);
        container.addView(rvFilterContainer);
        return rvFilterContainer;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
