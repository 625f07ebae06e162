package com.belnetec.devpkg.utils.keyboard;

/**
 * 软键盘管理类，用于观察软键盘的变化。
 */
public interface KeyboardHeightObserver {

    /**
     * Default keyboard heights in dp, converted to pixels by SoftKeyboardHelper's
     * getDefault*Height methods.
     */
    float portraitHeight = 321.0f;
    float landScapeHeight = 223.0f;
    /**
     * 键盘变化回调函数。
     *
     * @param visible  键盘是否被显示
     * @param height   键盘高度
     * @param orientation   当前屏幕方向
     */
    void OnSoftKeyboardStateChanged(boolean visible,int height,int orientation);

}
