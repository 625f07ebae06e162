package com.belnetec.devpkg.shareelement.transition;

import java.util.List;

/**
 * 返回动画前，由前一个页面得知下一个页面带回的共享元素
 */
public interface IShareElementSelector {

    /**
     * @param names 带回的 transitionName
     * @param list  带回的共享元素
     */
    void selectShareElements(String[] names, List<ShareElementInfo> list);
}
