/*
 * ViewPager2 adapter over a caller-supplied list of fragment instances. It can also turn nested
 * scrolling on or off for whichever RecyclerView it is attached to.
 */
package com.belnetec.devpkg.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * 说明：ViewPager 的 Fragment 的状态适配器 FragmentStateAdapter
 * 是一个针对多个有状态 Fragment 的适配器
 */
public class BaseViewpager2FragmentAdapter<T extends Fragment> extends FragmentStateAdapter {


    private RecyclerView mRecyclerView;
    private boolean mIsNestedScrollingEnabled = true;

    /**
     * Set only by the three-argument constructor or setFragments; while null, the adapter reports
     * zero items.
     */
    private ArrayList<T> fragments;

    public BaseViewpager2FragmentAdapter(@NonNull T fragment) {
        super(fragment);
    }

    public BaseViewpager2FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseViewpager2FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,ArrayList<T> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        // Applies the flag stored before attachment, so setNestedScrollingEnabled can be called
        // early.
        this.mRecyclerView.setNestedScrollingEnabled(this.mIsNestedScrollingEnabled);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropped on detach, so later setter calls only update the stored flag.
        this.mRecyclerView = null;
    }

    public void setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        this.mIsNestedScrollingEnabled = nestedScrollingEnabled;
        if (this.mRecyclerView != null) {
            this.mRecyclerView.setNestedScrollingEnabled(this.mIsNestedScrollingEnabled);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setFragments(ArrayList<T> fragments){
        this.fragments = fragments;
    }

    public ArrayList<T> getFragments() {
        return fragments;
    }

    @Nullable
    public T getItem(int position){
        // Valid positions run from 0 to size-1 inclusive: with three fragments, position 3 or -1
        // returns null.
        if(fragments!=null&&position>=0&&position<=fragments.size()-1){
            return fragments.get(position);
        }
        return null;
    }

    /**
     * 创建每个页面Fragment
     *
     * @param position 即将打开的页面
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a blank Fragment when no list is set; otherwise the stored instance itself is
        // handed to the pager.
        if(fragments==null){
            return new Fragment();
        }
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments==null?0:fragments.size();
    }
}
