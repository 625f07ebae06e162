package com.belnetec.underthemoon.logic.picture;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.underthemoon.base.BaseWeek8Activity;

/**
 * Base of the full-screen picture previews. It keeps the page positions shared by the previews
 * and starts a postponed shared-element enter transition once the entry picture is drawn.
 */
public abstract class PictureBaseActivity<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Activity<V, VM> {

    /**
     * The page shown now.
     */
    protected int curPosition;
    /**
     * The page the preview was opened on; the shared element returns to it on exit.
     */
    protected int enterPosition;
    /**
     * Range of pages whose thumbnails are visible on the screen the preview came from; -1 when
     * unknown. Outside this range no shared element is used on exit.
     */
    protected int mStartIndex = -1;
    protected int mEndIndex = -1;

    /**
     * Starts the postponed enter transition just before sharedElement is drawn for the first
     * time, so the transition begins from its final position.
     */
    protected void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                YcShareElement.startPostponedEnterTransition(PictureBaseActivity.this);
                return true;
            }
        });
    }
}
