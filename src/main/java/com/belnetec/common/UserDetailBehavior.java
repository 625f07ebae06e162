/*
 * Mutable holder that groups an AppAccount with the boolean flags checkVip and showLoading; the
 * constructor sets all three, and the public fields can be changed afterwards.
 */
package com.belnetec.common;

import com.belnetec.baselibrary.entity.AppAccount;

public class UserDetailBehavior {

    public  AppAccount appAccount;
    public  boolean checkVip;
    public  boolean showLoading;


    public UserDetailBehavior(AppAccount appAccount, boolean checkVip, boolean showLoading) {
        this.appAccount = appAccount;
        this.checkVip = checkVip;
        this.showLoading = showLoading;
    }
}
