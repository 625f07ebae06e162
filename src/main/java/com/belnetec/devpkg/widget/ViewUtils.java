/*
 * Singleton View helper that changes visibility only when it differs from the current value, and
 * ignores a null view.
 */
package com.belnetec.devpkg.widget;

import android.view.View;

/**
 * View 工具
 */
public final class ViewUtils {

    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    /**
     * 可见性不同时才设置；view 为空时忽略
     */
    public void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
