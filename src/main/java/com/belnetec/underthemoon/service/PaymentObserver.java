package com.belnetec.underthemoon.service;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.LogUtil;

/**
 * Logs the lifecycle of PaymentService, so a payment flow can be followed in the log.
 */
public class PaymentObserver implements DefaultLifecycleObserver {

    private static final String TAG = "PaymentObserver";

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        LogUtil.d(TAG, "payment service created");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtil.d(TAG, "payment service destroyed");
    }
}
