/*
 * Holds app-wide static state that any caller can read or overwrite: a string key, an AppAccount
 * list that stays null until assigned, and two counters that start at 0.
 */
package com.belnetec.common.config;

import com.belnetec.baselibrary.entity.AppAccount;

import java.util.List;

public class GlobalConfig {
    /**
     * 存储启动跳转到主界面的时间
     */
    public static final String GET_MAIN_ACTIVITY_TIME = "GET_MAIN_ACTIVITY_TIME";
    public static List<AppAccount> recommendList;

    public static int allCertWomanCount;

    public static int cityCertWomanCount;
}
