package com.belnetec.httputil.exception;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Error step of a request chain: every error continues as an ApiException made by
 * ExceptionEngine. The class names the caller that built the chain (it may be null).
 */
public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    private final Class<?> clazz;

    public HttpResultFunction(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
