/*
 * Sets a view's transition name through ViewCompat, which applies it across API levels; a null
 * view is skipped.
 */
package com.belnetec.devpkg.shareelement;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 共享元素动画辅助
 */
public class TransitionHelper {

    /**
     * 设置共享元素的 transitionName
     */
    public static void setTransitionName(View view, String name) {
        if (view != null) {
            ViewCompat.setTransitionName(view, name);
        }
    }
}
