/* Stand-in for the unserved StickyItemDecoration library (com.oubowu.stickyitemdecoration): told how the sticky header moves. */
package com.oubowu.stickyitemdecoration;

public interface OnStickyChangeListener {
    /** The header shows, pushed up by offset pixels (0 or negative) by the next sticky item. */
    void onScrollable(int offset);

    /** No sticky item has scrolled past the top; the header is hidden. */
    void onInVisible();
}
