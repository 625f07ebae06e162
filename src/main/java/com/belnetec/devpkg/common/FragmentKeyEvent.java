package com.belnetec.devpkg.common;

import android.view.MotionEvent;

/**
 * Fragment 处理 Activity 的返回键与触摸事件
 */
public interface FragmentKeyEvent {

    /**
     * @return true 表示 Fragment 已处理返回键
     */
    boolean isBackPressed();

    /**
     * @return true 表示 Fragment 已处理该触摸事件
     */
    boolean dispatchTouchEvent(MotionEvent ev);
}
