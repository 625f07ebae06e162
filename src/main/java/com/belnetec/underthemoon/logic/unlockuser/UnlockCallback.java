/*
 * Implements every IUnlockCallback method with an empty body, so callers such as UnlockUserHelp
 * subclass it anonymously and override only the outcomes they handle. The super calls in those
 * overrides therefore do nothing.
 */
package com.belnetec.underthemoon.logic.unlockuser;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.httputil.exception.ApiException;

public class UnlockCallback implements IUnlockCallback{

    @Override
    public void onNotUnlocked(String message) {

    }

    @Override
    public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation userAssociation) {

    }

    @Override
    public void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation userAssociation) {

    }

    @Override
    public void onUnlockedFail() {

    }

    @Override
    public void onUnlockedError(ApiException ex) {

    }
}
