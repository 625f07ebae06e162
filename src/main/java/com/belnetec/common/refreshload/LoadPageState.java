/*
 * Int constants marking how a page of list data was requested, with UNDEFINED asking
 * RefreshLoadHelper to infer it from the refresh layout.
 */
package com.belnetec.common.refreshload;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据获取方式
 */
@IntDef({LoadPageState.NORMAL, LoadPageState.REFRESH, LoadPageState.LOAD_MORE, LoadPageState.UNDEFINED})
@Retention(RetentionPolicy.SOURCE)
public @interface LoadPageState {
    int NORMAL = 0;
    int REFRESH = 1;
    int LOAD_MORE = 2;
    int UNDEFINED = -1;
}
