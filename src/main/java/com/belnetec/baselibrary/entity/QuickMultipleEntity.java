package com.belnetec.baselibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表项：itemType 决定布局，content 为文字，realEntity 为实际数据
 */
public class QuickMultipleEntity<T> implements MultiItemEntity {
    private int itemType;

    private int spanSize;

    private String content;

    private T realEntity;

    public QuickMultipleEntity() {
    }

    public QuickMultipleEntity(int itemType, int spanSize, String content) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.content = content;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getContent() {
        return content;
    }

    public T getRealEntity() {
        return realEntity;
    }

    public QuickMultipleEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public QuickMultipleEntity<T> setRealEntity(T realEntity) {
        this.realEntity = realEntity;
        return this;
    }
}
