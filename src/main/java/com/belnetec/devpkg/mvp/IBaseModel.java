package com.belnetec.devpkg.mvp;

/**
 * MVP 的 Model 标记接口
 */
public interface IBaseModel {
}
