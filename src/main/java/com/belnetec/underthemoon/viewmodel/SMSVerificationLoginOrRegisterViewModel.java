/*
 * Adds no members of its own: the view model only forwards the Application to Week8ViewModel, so
 * all of its behaviour comes from that base.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.common.viewmodel.Week8ViewModel;

public class SMSVerificationLoginOrRegisterViewModel extends Week8ViewModel {

    public SMSVerificationLoginOrRegisterViewModel(@NonNull Application application) {
        super(application);
    }
}
