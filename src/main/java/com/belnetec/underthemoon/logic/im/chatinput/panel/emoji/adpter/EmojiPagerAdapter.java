/*
 * A ViewPager adapter whose pages are ready-made RecyclerView instances taken from the given list,
 * which it holds without copying. Each page view is its own key object, so isViewFromObject is an
 * identity check. Pages are added to the container when instantiated and removed when destroyed.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of emoji grids: each page is one of the given RecyclerView instances itself.
 */
public class EmojiPagerAdapter extends PagerAdapter {

    private List<RecyclerView> data;

    public EmojiPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = data.get(position);
        // addView needs the RecyclerView to have no parent, so each instance may be used by only
        // one container at a time.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the page frees the same instance to be added again if that page is instantiated
        // later.
        container.removeView((View) object);
    }
}
