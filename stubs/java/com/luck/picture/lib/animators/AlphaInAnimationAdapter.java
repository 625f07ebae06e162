/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): AlphaInAnimationAdapter, items fade in. */
package com.luck.picture.lib.animators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Items fade in the first time they are shown.
 */
public class AlphaInAnimationAdapter extends BaseAnimationAdapter {

    @SuppressWarnings("rawtypes")
    public AlphaInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
