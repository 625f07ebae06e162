/* Stand-in for the unserved StickyItemDecoration library (com.oubowu.stickyitemdecoration): the container over a list that holds the pinned header view. */
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the header layout placed over the list (in the layout, as its child). The decoration
 * shows it, moves it up by the push offset and tells the data callback which adapter position it
 * stands for; reset() puts it back and hides it.
 */
public class StickyHeadContainer extends FrameLayout {

    private DataCallback mDataCallback;
    private int mOffset;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the content up by offset pixels (offset is 0 or negative). */
    public void scrollChild(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    public void reset() {
        scrollChild(0);
        setVisibility(View.INVISIBLE);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /** Shows the header for the sticky item at the given adapter position. */
    void onDataChange(int position) {
        if (mDataCallback != null) {
            mDataCallback.onDataChange(position);
        }
    }

    public interface DataCallback {
        void onDataChange(int position);
    }
}
