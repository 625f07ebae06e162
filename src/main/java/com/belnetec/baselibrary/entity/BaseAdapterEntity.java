/*
 * Wraps any data object as a multi-type list item, where itemType selects the layout and spanSize
 * sets its span.
 */
package com.belnetec.baselibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表项：itemType 与 spanSize 决定布局，realEntity 为实际数据
 */
public class BaseAdapterEntity<T> implements MultiItemEntity {
    private int itemType;

    private int spanSize;

    private T realEntity;

    /**
     * Leaves itemType and spanSize at 0.
     */
    public BaseAdapterEntity() {
    }

    public BaseAdapterEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public T getRealEntity() {
        return realEntity;
    }

    /**
     * Returns this so calls chain, e.g. new BaseAdapterEntity<>(1, 2).setRealEntity(user).
     */
    public BaseAdapterEntity<T> setRealEntity(T realEntity) {
        this.realEntity = realEntity;
        return this;
    }
}
