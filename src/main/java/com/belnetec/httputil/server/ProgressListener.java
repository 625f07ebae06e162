package com.belnetec.httputil.server;

/**
 * Progress of a request as a percentage, for the data of type T it loads.
 */
public interface ProgressListener<T> {
    void onProgress(T t, int progress, long bytesRead, long contentLength);
}
