package com.belnetec.picture.lib.callback;

import android.view.View;

/**
 * Called once the first page of a preview has its image, so the postponed enter transition can
 * start on that view.
 */
public interface OnEnterTransitionListener {

    /**
     * @param view the view the shared element transition lands on
     */
    void onEnterTransition(View view);
}
