/*
 * Splash-screen view model that only passes the Application to Week8ViewModel.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.common.viewmodel.Week8ViewModel;

/**
 * 开屏页
 */
public class SplashViewModel extends Week8ViewModel {
    public SplashViewModel(Application application) {
        super(application);
    }
}
