/*
 * Sets FLAG_SECURE on a window so its content can't be captured, unless
 * FlavorUtil.isHuaweiOpen("xiaomi") returns true.
 */
package com.belnetec.underthemoon.logic.picture;

import android.view.Window;
import android.view.WindowManager;

import com.belnetec.baselibrary.utils.FlavorUtil;

/**
 * 禁止截屏工具类
 */
public class ScreenshotUtil {

    /**
     * 禁止截屏
     *
     * @param window 当前窗口
     */
    public static void forbidScreenshots(Window window) {
        // A null window is ignored instead of causing a failure.
        if (window == null) {
            return;
        }
        // 不能保存屏幕截屏，禁止显示预览窗口
        if (!FlavorUtil.isHuaweiOpen("xiaomi")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
