/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): BaseAnimationAdapter, wraps an adapter to animate items as they first appear. */
package com.luck.picture.lib.animators;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the wrapped adapter's items and plays an entry animation the first time each position
 * is bound. Data change notifications of the wrapped adapter reach the list directly.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int DURATION = 300;

    private final RecyclerView.Adapter mAdapter;
    private int mLastPosition = -1;

    public BaseAnimationAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        super.setHasStableIds(adapter.hasStableIds());
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return mAdapter;
    }

    /** The animators played on a newly shown item view. */
    protected abstract Animator[] getAnimators(View view);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
        animate(holder, holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        mAdapter.onBindViewHolder(holder, position, payloads);
        animate(holder, holder.getAdapterPosition());
    }

    private void animate(RecyclerView.ViewHolder holder, int position) {
        // Each position animates only the first time it is bound, always for 300 ms with a linear
        // interpolator. PictureSelector's adapter lets callers change the duration, interpolator
        // and first-only choice. Here the else branch resets only alpha and translationY, while
        // that adapter also clears the view's scale, rotation and translationX.
        if (position > mLastPosition) {
            for (Animator animator : getAnimators(holder.itemView)) {
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(DURATION).start();
            }
            mLastPosition = position;
        } else {
            holder.itemView.setAlpha(1f);
            holder.itemView.setTranslationY(0f);
        }
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        mAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        mAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        mAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        mAdapter.unregisterAdapterDataObserver(observer);
    }
}
