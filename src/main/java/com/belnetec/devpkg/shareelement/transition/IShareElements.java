package com.belnetec.devpkg.shareelement.transition;

/**
 * 提供当前页面的共享元素
 */
public interface IShareElements {

    ShareElementInfo[] getShareElements();

    /**
     * true keeps the system's enter shared-element callback; false lets the page install its own.
     */
    boolean defaultEnterSharedElementCallback();

    /**
     * true keeps the system's exit shared-element callback; false lets the page install its own.
     */
    boolean defaultExitSharedElementCallback();
}
