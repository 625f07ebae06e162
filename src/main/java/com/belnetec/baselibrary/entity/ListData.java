package com.belnetec.baselibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 列表数据
 */
public class ListData<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
