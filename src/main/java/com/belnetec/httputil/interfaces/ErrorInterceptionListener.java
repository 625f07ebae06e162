package com.belnetec.httputil.interfaces;

import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

/**
 * Lets the app handle request errors in one place (for example an expired login).
 */
public interface ErrorInterceptionListener {

    /**
     * @return true when the error is handled here, so the observer's onError is not called
     */
    boolean errorInterception(ApiException exception, HttpRxObserver<?> observer);
}
