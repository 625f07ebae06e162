package com.belnetec.devpkg.base;

/**
 * 加载对话框的配置
 */
public interface IDialog {

    /**
     * 是否可以返回键取消
     */
    boolean isCancelable();

    /**
     * 是否可以点击外部取消
     */
    boolean isCancelableOutside();

    /**
     * 显示的提示文字
     */
    String getShowMessage();
}
