package com.belnetec.underthemoon.logic;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;

/**
 * Multi-type adapter for paged lists: when the row preLoadCount places before the end is bound,
 * it asks its preload listener for the next page, so the page arrives before the user reaches
 * the end. It also finds the view a shared-element transition returns to.
 */
public abstract class BasePageProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private OnRecyclerViewPreloadMoreListener onRecyclerViewPreloadListener;

    /**
     * How many rows before the end the preload fires; 6 until set.
     */
    private int preLoadCount = 6;

    public void setOnRecyclerViewPreloadListener(OnRecyclerViewPreloadMoreListener onRecyclerViewPreloadListener) {
        this.onRecyclerViewPreloadListener = onRecyclerViewPreloadListener;
    }

    public void setPreLoadCount(int preLoadCount) {
        this.preLoadCount = preLoadCount;
    }

    public int getPreLoadCount() {
        return preLoadCount;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With 20 rows and a count of 10, binding position 9 fires it. A rebind of that row fires
        // it again; the listener decides whether a load is due.
        if (position == getItemCount() - 1 - preLoadCount && onRecyclerViewPreloadListener != null) {
            onRecyclerViewPreloadListener.onRecyclerViewPreloadMore();
        }
    }

    /**
     * The on-screen view whose transition name is transName, or null when none is laid out.
     */
    @Nullable
    public View getTransitionView(@Nullable String transName) {
        if (TextUtils.isEmpty(transName)) {
            return null;
        }
        RecyclerView recyclerView = getRecyclerViewOrNull();
        return recyclerView == null ? null : findTransitionView(recyclerView, transName);
    }

    private static View findTransitionView(View view, String transName) {
        if (TextUtils.equals(ViewCompat.getTransitionName(view), transName)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTransitionView(group.getChildAt(i), transName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
