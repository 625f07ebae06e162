/* Stand-in for the unserved ByRecyclerView library (me.jingbin.library): divider spacing for linear lists. */
package me.jingbin.library.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a divider of setParam's width after each item of a LinearLayoutManager list (below in
 * VERTICAL, to the right in HORIZONTAL) and paints it in setParam's colour. The first
 * headerNoShowSize items and the last footerNoShowSize items (default 0 and 1, i.e. no divider
 * after the last item) get none.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Context mContext;
    private final int mOrientation;
    private int mHeaderNoShowSize;
    private int mFooterNoShowSize;
    private final Paint mPaint = new Paint();
    private int mDividerWidth;
    private boolean mHasColor;

    public SpacesItemDecoration(Context context) {
        this(context, VERTICAL);
    }

    public SpacesItemDecoration(Context context, int orientation) {
        this(context, orientation, 0, 1);
    }

    public SpacesItemDecoration(Context context, int orientation, int headerNoShowSize) {
        this(context, orientation, headerNoShowSize, 1);
    }

    public SpacesItemDecoration(Context context, int orientation, int headerNoShowSize, int footerNoShowSize) {
        mContext = context;
        mOrientation = orientation;
        mHeaderNoShowSize = headerNoShowSize;
        mFooterNoShowSize = footerNoShowSize;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** colorRes: colour resource of the divider; dividerWidth: its thickness in pixels. */
    public SpacesItemDecoration setParam(int colorRes, int dividerWidth) {
        mPaint.setColor(mContext.getResources().getColor(colorRes, mContext.getTheme()));
        mHasColor = true;
        mDividerWidth = dividerWidth;
        return this;
    }

    /** Number of leading and trailing items without a divider. */
    public SpacesItemDecoration setNoShowDivider(int headerNoShowSize, int footerNoShowSize) {
        mHeaderNoShowSize = headerNoShowSize;
        mFooterNoShowSize = footerNoShowSize;
        return this;
    }

    private boolean hasDivider(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        return position >= mHeaderNoShowSize && position < adapter.getItemCount() - mFooterNoShowSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDividerWidth);
        } else {
            outRect.set(0, 0, mDividerWidth, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!mHasColor || mPaint.getAlpha() == 0 || mDividerWidth <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerWidth, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + mDividerWidth, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
