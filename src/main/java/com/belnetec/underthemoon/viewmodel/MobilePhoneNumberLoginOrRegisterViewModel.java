/*
 * Holds no state or behaviour of its own; it only passes the Application to BaseViewModel.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.devpkg.lifecycle.BaseViewModel;

public class MobilePhoneNumberLoginOrRegisterViewModel extends BaseViewModel {


    public MobilePhoneNumberLoginOrRegisterViewModel(Application application) {
        super(application);
    }


}
