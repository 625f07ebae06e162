/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): SlideInBottomAnimationAdapter, items slide up into place. */
package com.luck.picture.lib.animators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Items slide up from one item height below the first time they are shown.
 */
public class SlideInBottomAnimationAdapter extends BaseAnimationAdapter {

    @SuppressWarnings("rawtypes")
    public SlideInBottomAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        float height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : view.getResources().getDisplayMetrics().density * 100;
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", height, 0f)};
    }
}
