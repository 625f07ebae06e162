/*
 * A FragmentPagerAdapter over a fixed list of fragments, held as given, with an optional array of
 * titles. Only the current page is resumed; the other pages are held at most started.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.adpter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; titles may be null, then pages have no title.
 */
public class PageSetAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public PageSetAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps pages that are not current at STARTED, so
        // only the visible page gets onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array may be shorter than the page list. For example, with 3 fragments and
        // titles {"A","B"}, page 2 gets a null title.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
