package com.belnetec.devpkg.shareelement.transition;

/**
 * 提供当前页面的共享元素
 */
public interface IShareElements {

    ShareElementInfo[] getShareElements();
}
