/* Stand-in for the unserved ByRecyclerView library (me.jingbin.library): entry point of the list skeleton screens. */
package me.jingbin.library.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class BySkeleton {

    private BySkeleton() {
    }

    /** Starts a builder for placeholder rows shown in recyclerView. */
    public static ByRVItemSkeletonScreen.Builder bindItem(RecyclerView recyclerView) {
        return new ByRVItemSkeletonScreen.Builder(recyclerView);
    }
}
