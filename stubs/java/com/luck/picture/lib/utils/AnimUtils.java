/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): AnimUtils, album arrow rotation. */
package com.luck.picture.lib.utils;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * Small view animations of the picker.
 */
public final class AnimUtils {

    private static final int DURATION = 250;

    private AnimUtils() {
    }

    /** Turns the album arrow up (open) or back down. */
    public static void rotateArrow(ImageView arrow, boolean flag) {
        if (arrow == null) {
            return;
        }
        float from = flag ? 0f : 180f;
        float to = flag ? 180f : 0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation", from, to);
        animator.setDuration(DURATION);
        animator.start();
    }
}
