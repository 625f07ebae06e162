package com.belnetec.devpkg.widget.floatview;

import android.view.View;
import android.view.WindowManager;

/**
 * A view that can be shown as an overlay. The implementer does the actual add and remove with the
 * WindowManager it is given.
 */
public interface IFloatView {

    /**
     * 获取可浮动层
     * @return
     */
    View getFloatView();

    /**
     * 添加到层窗口
     * @param windowManager
     * @param windowParams
     */
    void addToWindow(WindowManager windowManager, WindowManager.LayoutParams windowParams);

    /**
     * 点击的时候
     * @param view
     */
    void onTouchClick(View view);

    /**
     * 移除
     */
    void remove();

}
