package com.belnetec.picture.lib;

import android.content.Context;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;

/**
 * Passes the picker's result to an Rx observer bound to the caller's lifecycle, so a result that
 * arrives after the screen is gone is dropped. A cancel delivers nothing.
 */
public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

    private final Context context;
    private final LifecycleModel<?> lifecycleModel;
    private final Observer<ArrayList<LocalMedia>> observer;

    public MeOnResultCallbackListener(Context context, LifecycleModel<?> lifecycleModel, Observer<ArrayList<LocalMedia>> observer) {
        this.context = context;
        this.lifecycleModel = lifecycleModel;
        this.observer = observer;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (observer == null || result == null || ContextUtil.isActivityDestroy(context)) {
            return;
        }
        Observable.just(result)
                .compose(RxHelper.<ArrayList<LocalMedia>>lifecycle(lifecycleModel))
                .subscribe(observer);
    }

    @Override
    public void onCancel() {
    }
}
