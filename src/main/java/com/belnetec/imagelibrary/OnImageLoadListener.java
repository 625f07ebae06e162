/*
 * Callbacks for the start, failure and success of an image load, each receiving a T value.
 */
package com.belnetec.imagelibrary;

public interface  OnImageLoadListener<T> {
    //开始情况
    void onLoadStart(T t);

    //加载失败
    void onLoadFailed(T t);

    //加载成功
    void onResourceReady(T t);

}
