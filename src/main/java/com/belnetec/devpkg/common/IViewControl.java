package com.belnetec.devpkg.common;

import android.os.Bundle;

/**
 * 页面初始化流程
 */
public interface IViewControl {

    /**
     * 创建视图前的数据初始化（解析参数）
     */
    void initDataBeforeView(Bundle bundle);

    /**
     * 初始化视图
     */
    void initMvvmView();

    /**
     * 初始化数据
     */
    void initMvvmData();

    /**
     * 初始化 ViewModel 的观察者
     */
    void initViewObservable();
}
