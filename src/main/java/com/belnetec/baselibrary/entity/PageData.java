package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.model.IPageData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据
 */
public class PageData<T> implements IPageData<T>, Serializable {
    private List<T> list;

    @SerializedName("total_count")
    private int totalCount;

    /**
     * 页码
     */
    @SerializedName("page_num")
    private int pageNum;

    /**
     * 每页条数
     */
    private int limit;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
