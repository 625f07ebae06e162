/*
 * Source-retained int codes for account kinds: the valid kinds run 1 to 5, and -1 marks an illegal
 * one.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户类型：-1非法类型、1普通用户、2认证用户、3系统用户、4客服、5助手
 */

@Retention(RetentionPolicy.SOURCE)
public @interface AccountType {
    int ILLEGAL_TYP=-1, GENERAL_USER =1,AUTHENTICATED_USER=2,SYSTEM_USER=3,CUSTOMER_SERVICE=4,ASSISTANT=5;
}
