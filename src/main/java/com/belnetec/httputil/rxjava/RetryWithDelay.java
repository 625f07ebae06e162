package com.belnetec.httputil.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * Retry step of a request chain: a request that failed because the connection could not be made
 * or timed out is sent again after a delay, at most maxRetryCount times. Other errors pass on.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetryCount;
    private final long retryDelayMillis;
    private int retryCount;

    public RetryWithDelay() {
        this(1, 1000);
    }

    public RetryWithDelay(int maxRetryCount, long retryDelayMillis) {
        this.maxRetryCount = maxRetryCount;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) throws Exception {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                if (isNetworkError(throwable) && ++retryCount <= maxRetryCount) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Looks at the error and the errors it wraps (the error step wraps them in an ApiException).
     */
    private static boolean isNetworkError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
                return true;
            }
        }
        return false;
    }
}
