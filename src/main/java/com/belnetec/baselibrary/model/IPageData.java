/*
 * Read-only view of one page: its number, limit, total count and items.
 */
package com.belnetec.baselibrary.model;

import java.util.List;

public interface IPageData<D> {

    int getPageNum();

    int getLimit();

    int getTotalCount();

    List<D> getList();


}
