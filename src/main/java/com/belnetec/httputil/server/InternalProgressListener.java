package com.belnetec.httputil.server;

/**
 * Told how many bytes of the request to url have been moved.
 */
public interface InternalProgressListener {
    void onProgress(String url, long bytesRead, long contentLength);
}
