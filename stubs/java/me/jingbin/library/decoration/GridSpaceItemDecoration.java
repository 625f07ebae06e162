/* Stand-in for the unserved ByRecyclerView library (me.jingbin.library): equal spacing between the cells of a grid. */
package me.jingbin.library.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for GridLayoutManager/StaggeredGridLayoutManager lists: spacing pixels between columns
 * and rows, and also around the outside with includeEdge. The first "start" items and the items
 * counted by "end" from the last one (default 1) get no spacing; setEndFromSize sets that end
 * count, setNoShowSpace both.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final boolean mIncludeEdge;
    private int mStartFromSize;
    private int mEndFromSize = 1;

    public GridSpaceItemDecoration(int spacing) {
        this(spacing, true);
    }

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    public GridSpaceItemDecoration setStartFromSize(int startFromSize) {
        mStartFromSize = startFromSize;
        return this;
    }

    public GridSpaceItemDecoration setEndFromSize(int endFromSize) {
        mEndFromSize = endFromSize;
        return this;
    }

    public GridSpaceItemDecoration setNoShowSpace(int startFromSize, int endFromSize) {
        mStartFromSize = startFromSize;
        mEndFromSize = endFromSize;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        if (position < mStartFromSize || position >= adapter.getItemCount() - mEndFromSize) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        int column;
        int index = position - mStartFromSize;
        boolean fullSpan = false;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            spanCount = glm.getSpanCount();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            column = lp.getSpanIndex() >= 0 ? lp.getSpanIndex() : glm.getSpanSizeLookup().getSpanIndex(position, spanCount);
            fullSpan = lp.getSpanSize() == spanCount;
            index = glm.getSpanSizeLookup().getSpanGroupIndex(position, spanCount)
                    - glm.getSpanSizeLookup().getSpanGroupIndex(mStartFromSize, spanCount);
            index = index * spanCount + column;
        } else if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            column = lp.getSpanIndex() >= 0 ? lp.getSpanIndex() : index % spanCount;
            fullSpan = lp.isFullSpan();
        } else {
            column = 0;
        }
        if (fullSpan) {
            column = 0;
        }
        int span = fullSpan ? spanCount : 1;
        if (mIncludeEdge) {
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = (column + span) * mSpacing / spanCount;
            if (index < spanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - (column + span) * mSpacing / spanCount;
            if (index >= spanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
