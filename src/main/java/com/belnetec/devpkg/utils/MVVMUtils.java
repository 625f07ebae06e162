/*
 * Obtains a ViewModel scoped to an owner's ViewModelStore, created through AndroidViewModelFactory
 * so that classes with an Application constructor can be built.
 */
package com.belnetec.devpkg.utils;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * ViewModel 创建
 */
public class MVVMUtils {

    /**
     * 在 owner（Activity 或 Fragment）的作用域内取得或创建 ViewModel；同一 owner 同一类只有一个实例
     */
    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Class<T> cls, Application application) {
        // The provider returns the stored instance if one exists, so application is used only when
        // the ViewModel is first created.
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(cls);
    }
}
