package com.belnetec.devpkg.shareelement.transition;

import androidx.core.app.SharedElementCallback;

/**
 * 共享元素回调的基类，子类按需重写 onMapSharedElements 等
 */
public class TransitionCallBack extends SharedElementCallback {
}
