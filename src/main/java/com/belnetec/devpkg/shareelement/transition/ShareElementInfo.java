/*
 * Describes one shared element: a live View, the transition name read from it at construction, and
 * an optional Parcelable payload. Only the name and the payload go through the Parcel. An instance
 * rebuilt from an Intent therefore has a null view and only tells the previous page which element
 * is coming back and with what data.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 一个共享元素：View（不随 Parcel 传递）、它的 transitionName 与附带数据
 */
public class ShareElementInfo<T extends Parcelable> implements Parcelable {

    private transient View view;
    private final String transitionName;
    private final T data;

    public ShareElementInfo(View view, T data) {
        this.view = view;
        // The name is captured once, so renaming the view later does not change this value.
        this.transitionName = view != null ? ViewCompat.getTransitionName(view) : null;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    protected ShareElementInfo(Parcel in) {
        transitionName = in.readString();
        // Uses this class's loader to find the payload's CREATOR. A null payload is written and
        // read back as null.
        data = (T) in.readParcelable(ShareElementInfo.class.getClassLoader());
    }

    public View getView() {
        return view;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public T getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: name first, then payload.
        dest.writeString(transitionName);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareElementInfo> CREATOR = new Creator<ShareElementInfo>() {
        @Override
        public ShareElementInfo createFromParcel(Parcel in) {
            return new ShareElementInfo(in);
        }

        @Override
        public ShareElementInfo[] newArray(int size) {
            return new ShareElementInfo[size];
        }
    };
}
