/*
 * Replaces each response body with a wrapper whose source counts bytes as the caller reads them.
 * The wrapper reports the running total and the content length to ProgressManager's internal
 * listener, under the request URL as a string. Progress therefore follows reading: a body nobody
 * reads reports nothing. The listener is fetched when the response passes through, and that same
 * listener is used for the whole body.
 */
package com.belnetec.httputil.interceptor;

import com.belnetec.httputil.progress.ProgressManager;
import com.belnetec.httputil.server.InternalProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps each answer's body so that reading it reports the bytes read to ProgressManager, under
 * the request's URL.
 */
public class ProgressInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A response without a body is passed on unchanged, since there is nothing to count.
        if (response.body() == null) {
            return response;
        }
        String url = chain.request().url().toString();
        return response.newBuilder()
                .body(new ProgressResponseBody(url, response.body(), ProgressManager.getInternalListener()))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final String url;
        private final ResponseBody responseBody;
        private final InternalProgressListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(String url, ResponseBody responseBody, InternalProgressListener listener) {
            this.url = url;
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once and cached, so repeated source() calls share one
            // byte count and one buffer over the underlying source.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                // Running total for this body; it belongs to the forwarding source, so it starts
                // at zero for each response.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read returns -1 at the end of the stream; that adds nothing to the total but
                    // still reports once more, with the final total.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    if (listener != null) {
                        // contentLength is -1 when the length is unknown, and the listener
                        // receives it as it is.
                        listener.onProgress(url, totalBytesRead, contentLength());
                    }
                    return bytesRead;
                }
            };
        }
    }
}
