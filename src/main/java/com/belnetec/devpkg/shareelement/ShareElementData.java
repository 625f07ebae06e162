/*
 * A Parcelable value holding a thumbnail string with a width and height, so it can travel inside
 * an Intent, for example as the data of a ShareElementInfo. The Parcel constructor, writeToParcel
 * and CREATOR together form the round trip.
 */
package com.belnetec.devpkg.shareelement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 共享元素携带的数据：缩略图地址与尺寸
 */
public class ShareElementData implements Parcelable {

    private final String thumb;
    private final int width;
    private final int height;

    public ShareElementData(String thumb, int width, int height) {
        this.thumb = thumb;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: the string, then the two ints.
     * Changing one order without the other scrambles the values.
     */
    protected ShareElementData(Parcel in) {
        thumb = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public String getThumb() {
        return thumb;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumb);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<ShareElementData> CREATOR = new Creator<ShareElementData>() {
        @Override
        public ShareElementData createFromParcel(Parcel in) {
            return new ShareElementData(in);
        }

        @Override
        public ShareElementData[] newArray(int size) {
            return new ShareElementData[size];
        }
    };
}
