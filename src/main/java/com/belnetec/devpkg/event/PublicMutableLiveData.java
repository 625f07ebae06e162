/*
 * MutableLiveData with public setters; the second constructor starts it holding an initial value.
 */
package com.belnetec.devpkg.event;

import androidx.lifecycle.MutableLiveData;

/**
 * 对外公开读写的 LiveData
 */
public class PublicMutableLiveData<T> extends MutableLiveData<T> {

    public PublicMutableLiveData() {
        super();
    }

    public PublicMutableLiveData(T value) {
        super(value);
    }
}
