/*
 * String keys for navigation paths. The values keep mixed case, so REAL_PERSON_AUTH maps to
 * REAL_AUTH and must be matched exactly.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 路径类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PathType {

    String REAL_PERSON_AUTH = "REAL_AUTH";

    String MINE_HOME_TAB = "mine_home_tab";

    String EDIT_INFO = "EDIT_INFO";

}
