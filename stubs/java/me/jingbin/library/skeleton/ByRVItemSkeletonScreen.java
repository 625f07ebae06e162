/* Stand-in for the unserved ByRecyclerView library (me.jingbin.library): placeholder rows shown in a RecyclerView until its real adapter comes back. */
package me.jingbin.library.skeleton;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * show() puts an adapter of "count" copies of the skeleton layout into the list; hide() puts the
 * real adapter back (so does anything else that sets the list's adapter). With shimmer on, the
 * rows pulse for "duration" ms per cycle (colour and angle are kept but the pulse is plain
 * alpha); a frozen list cannot be scrolled while they show.
 */
public class ByRVItemSkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final RecyclerView.Adapter<?> mSkeletonAdapter;
    private final boolean mFrozen;
    /** Swallows touches only while the skeleton adapter is the list's adapter. */
    private final RecyclerView.OnItemTouchListener mFreezer = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return rv.getAdapter() == mSkeletonAdapter;
        }
    };

    private ByRVItemSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new SkeletonAdapter(builder);
        mFrozen = builder.mFrozen;
    }

    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (mFrozen) {
            mRecyclerView.removeOnItemTouchListener(mFreezer);
            mRecyclerView.addOnItemTouchListener(mFreezer);
        }
    }

    public void hide() {
        mRecyclerView.removeOnItemTouchListener(mFreezer);
        if (mRecyclerView.getAdapter() == mSkeletonAdapter) {
            mRecyclerView.setAdapter(mActualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        private boolean mShimmer = true;
        private int mItemCount = 10;
        private int mItemResID;
        private int mShimmerColor;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The real adapter, restored by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** Colour resource of the shimmer highlight. */
        public Builder color(int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        /** Layout of one placeholder row. */
        public Builder load(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        /** A frozen list cannot be scrolled while the skeleton shows (default true). */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public ByRVItemSkeletonScreen show() {
            ByRVItemSkeletonScreen screen = new ByRVItemSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder mBuilder;

        SkeletonAdapter(Builder builder) {
            mBuilder = builder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mBuilder.mItemResID, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (mBuilder.mShimmer) {
                AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
                pulse.setDuration(Math.max(mBuilder.mShimmerDuration / 2, 1));
                pulse.setRepeatMode(Animation.REVERSE);
                pulse.setRepeatCount(Animation.INFINITE);
                holder.itemView.startAnimation(pulse);
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return mBuilder.mItemCount;
        }
    }
}
