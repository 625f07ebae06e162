/*
 * Int ids 1 to 6 for home screen tabs and title elements, kept only in source by SOURCE retention;
 * no entry uses 0.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 首页tab类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface HomeTabType {
    int HOME_BOTTOM_RIGHT = 1;
    int HOME_TITLE_LOGO = 2;
    int HOME_TAG = 3;
    int HOME_DYNAMIC_TAG = 4;
    int HOME_MESSAGE_TAG = 5;
    int HOME_MINE_TAG = 6;
}
