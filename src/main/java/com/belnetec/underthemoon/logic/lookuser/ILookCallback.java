package com.belnetec.underthemoon.logic.lookuser;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.httputil.exception.ApiException;

/**
 * Receives the start and the outcome of a look-user request: a success flag plus either the
 * account or the error.
 */
public interface ILookCallback {

    void onLookStart();

    void onLookFinish(boolean success, AppAccount lookUser, ApiException e);
}
