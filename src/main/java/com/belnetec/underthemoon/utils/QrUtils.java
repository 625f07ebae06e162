/*
 * Renders text as a QR code bitmap and returns it wrapped in an Observable. Nothing is generated
 * until a subscriber attaches, the generation is scheduled on the IO scheduler, and the stream is
 * bound to the given lifecycle model through RxHelper.
 */
package com.belnetec.underthemoon.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.exception.ApiException;
import com.king.zxing.util.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class QrUtils {

    public static Observable<Bitmap> createQRCode(Context context, String content, float size, LifecycleModel<?> lifecycleModel) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        // size is given in dp and is converted to pixels for the current display
                        // before the code is generated; for example, 200 on a density-2 screen
                        // gives about 400 px.
                        int dpSize = DensityUtil.dip2px(context, size);
                        Bitmap bitmap = CodeUtils.createQRCode(content, dpSize);
                        if (bitmap == null) {
                            // A null bitmap from the generator is reported as an ApiException
                            // error rather than as an empty stream, so a subscriber gets either
                            // one bitmap followed by completion or an error.
                            emitter.onError(new ApiException(0, ""));
                        } else {
                            emitter.onNext(bitmap);
                            emitter.onComplete();
                        }
                    }
                })
                .compose(RxHelper.lifecycle(lifecycleModel))
                .subscribeOn(Schedulers.io());
    }

}
