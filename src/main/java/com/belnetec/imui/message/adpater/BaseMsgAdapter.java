/*
 * Adapter base for chat lists that inserts messages at the start or end and scrolls the attached
 * RecyclerView after a delay. One flag gates every scroll request: when it is false, insertions
 * still happen but scrollToPosition does nothing. Scrolls run on RxHelper timers instead of
 * immediately. When an AppBarLayout is passed, it is collapsed shortly before the list scrolls.
 */
package com.belnetec.imui.message.adpater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.List;

public abstract class BaseMsgAdapter<MESSAGE> extends BaseProviderMultiAdapter<MESSAGE> {

    /**
     * When false, all scrollToPosition overloads return without scheduling anything.
     */
    private boolean mScroll = true;


    public void setScrolling(boolean scrolling) {
        mScroll = scrolling;
    }

    public boolean getScrolling(){
        return mScroll;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    public void addToStart(MESSAGE chatMessage, boolean isScrollToPosition) {
        addData(0, chatMessage);
        if (isScrollToPosition) {
            // A single message is inserted at index 0 and scrolled to with no delay.
            scrollToPosition(0, 0);
        }
    }


    public void addToStart(List<MESSAGE> messageList, boolean isScrollToPosition) {
        addData(0, messageList);
        if (isScrollToPosition) {
            // A batch insert waits 20 ms before scrolling, where a single insert waits 0.
            scrollToPosition(0, 20);
        }
    }

    public void scrollToPosition(int position, long delay) {
        scrollToPosition(position, null, 0, delay);
    }

    public void scrollToPosition(int position, View view, long delay) {
        scrollToPosition(position, view, 0, delay);
    }

    public void scrollToPosition(int position, View view, int offset, long delay) {
        if (mScroll) {
            if (view instanceof AppBarLayout) {
                // The collapse fires 20 ms before the list scroll when the delay is at least 20.
                // For example, a delay of 100 collapses at 80 and scrolls at 100, while a delay of
                // 10 does both at 10.
                RxHelper.timer(delay < 20 ? delay : (delay - 20), null).subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        if (view == null) {
                            return;
                        }
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        // Collapsing is skipped when the first child's scroll flags equal exactly
                        // SCROLL_FLAG_EXIT_UNTIL_COLLAPSED; the comparison uses ==, so combined
                        // flags do not match.
                        boolean isAbove =
                                (appBarLayout != null
                                        && appBarLayout.getChildCount() > 0
                                        && ((AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams()).getScrollFlags() == AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        if (isAbove) {
                            return;
                        }
                        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                        CoordinatorLayout.Behavior behavior = lp.getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            //收起 AppBarLayout
                            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-appBarLayout.getHeight());
                        }
                    }
                });
            }

            // The RecyclerView is captured when the scroll is scheduled, and whatever
            // getRecyclerViewOrNull returns, null included, is handed to the helper.
            RecyclerView recyclerView = getRecyclerViewOrNull();
            RxHelper.timer(delay, null).subscribe(new HttpRxObserver<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    RecyclerViewScrollHelper.scrollToPosition(recyclerView, position);
                }
            });
        }
    }

    public void addToEnd(MESSAGE chatMessage) {
        addData(chatMessage);
    }


    public void addToEnd(List<MESSAGE> messageList, boolean reverse) {
        if (reverse) {
            // Reverses the caller's list in place before appending, so the caller also sees the
            // new order.
            Collections.reverse(messageList);
        }
        // 添加到底部
        addData(messageList);
    }
}
