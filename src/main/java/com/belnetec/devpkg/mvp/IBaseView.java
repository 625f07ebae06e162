package com.belnetec.devpkg.mvp;

/**
 * MVP 的 View 标记接口
 */
public interface IBaseView {
}
