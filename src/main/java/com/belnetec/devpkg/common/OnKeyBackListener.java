package com.belnetec.devpkg.common;

/**
 * 返回键监听
 */
public interface OnKeyBackListener {

    /**
     * @return true 表示已处理返回键
     */
    boolean onKeyBack();
}
