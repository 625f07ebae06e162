package com.belnetec.devpkg.common;

/**
 * 沉浸式状态栏
 */
public interface Immersion {

    /**
     * 初始化沉浸式
     */
    void initImmersionBar();

    /**
     * 是否使用沉浸式
     */
    boolean immersionBarEnabled();
}
