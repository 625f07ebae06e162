/*
 * Describes a selectable tag: gradient background colours, a type, an id, a name, and an icon from
 * a URL or a local resource.
 */
package com.belnetec.baselibrary.callback;

/**
 * 标签
 */
public interface ITag {

    /**
     * 背景渐变色
     */
    int[] getBackgroundColorArray();

    /**
     * 标签类型
     */
    int getTagType();

    /**
     * 图标地址
     */
    String getUrl();

    String getTagName();

    /**
     * 本地图标资源
     */
    int getResId();

    int getTagId();

    boolean isSelect();

    void setSelect(boolean select);
}
