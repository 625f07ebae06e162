/*
 * Defines the outcomes an unlock attempt can report: not eligible, newly unlocked, already
 * unlocked, failed, or failed with an ApiException. The two unlocked outcomes receive the target
 * account and the association, and UnlockUserHelp may pass the association as null.
 */
package com.belnetec.underthemoon.logic.unlockuser;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.httputil.exception.ApiException;

public interface IUnlockCallback {

    /**
     * 不满足解锁条件
     * @param message
     */
    void onNotUnlocked(String message);

    /**
     * 解锁成功
     * @param userAssociation
     */
    void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation userAssociation);


    /**
     * 已解锁
     * @param userAssociation
     */
    void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation userAssociation);

    /**
     * 解锁请求失败，非请求错误
     */
    void onUnlockedFail();

    /**
     * 解锁请求失败，请求错误
     * @param ex
     */
    void onUnlockedError(ApiException ex);

}
