/*
 * Wraps an OkHttp request body so the bytes it writes during upload are counted as they pass.
 * writeTo routes the delegate's output through an inner forwarding sink. For each chunk, that sink
 * forwards the bytes, updates a Progress object, and hands the object to an action whose call
 * posts it through RxBus. It also posts the running total to the listener on the main thread.
 */
package com.belnetec.httputil.server.upload;

import android.os.Handler;
import android.os.Looper;

import com.belnetec.devpkg.rx.bus.RxBus;
import com.belnetec.httputil.model.FileLoadEvent;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.InternalProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    /**
     * Static, so every instance shares one main-looper handler; listener callbacks therefore
     * always run on the UI thread, whatever thread OkHttp writes on.
     */
    private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private String url;
    private final RequestBody requestBody;
    private InternalProgressListener internalProgressListener;
    private final Object tag;
    public ProgressRequestBody(String url, InternalProgressListener internalProgressListener, Object tag, RequestBody requestBody) {
        this.url = url;
        this.internalProgressListener = internalProgressListener;
        this.tag = tag;
        this.requestBody = requestBody;
    }

    @Override
    public MediaType contentType() {
        return requestBody==null?null:requestBody.contentType();
    }

    @Override
    public long contentLength() {
        // -1 is OkHttp's marker for an unknown length; an IOException from the delegate also ends
        // up as -1.
        if (requestBody == null)
            return -1;
        long length = -1;
        try {
            length = requestBody.contentLength();
        }catch (IOException e){
            e.printStackTrace();
        }
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (requestBody == null)
            return;
        // A new CountingSink is built on every writeTo call, so counts restart at zero each time
        // the body is written, for example when a request is retried.
        BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(countingSink);
        // The buffered wrapper may still hold bytes; without this flush they would not pass
        // through CountingSink to the real sink, and the last chunk would go unreported.
        countingSink.flush();
    }

    private final class CountingSink extends ForwardingSink implements Progress.Action {

        /**
         * Running total of bytes forwarded so far in this write.
         */
        long lastTotalBytesRead = 0;
        private Progress progress = new Progress();

        private FileLoadEvent fileLoadEvent;
        private String tag;

        CountingSink(Sink delegate) {
            super(delegate);
            // Set from the outer contentLength(), so it is -1 when the length is unknown.
            progress.totalSize = contentLength();
            //当外界没有传对应的tag时,使用系统时间来区分各个不同的请求
            if (ProgressRequestBody.this.tag == null) {
                tag = System.currentTimeMillis() + "";
            } else if (ProgressRequestBody.this.tag instanceof String) {
                tag = (String) ProgressRequestBody.this.tag;
            } else {
                tag = ProgressRequestBody.this.tag + "";
            }
            progress.tag = tag;
            fileLoadEvent =  new FileLoadEvent(tag, contentLength(), 0);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Receives the size of this chunk only, not the running total.
            fileLoadEvent.setBytesLoaded(byteCount);

            Progress.changeProgress(progress, byteCount, this);
            // The listener is skipped when this chunk adds no bytes.
            if (byteCount != 0) {
                lastTotalBytesRead += byteCount;
                if (internalProgressListener != null){
                    // Copied into a final local so the posted callback reports the total at this
                    // moment, not the field's value when the main thread gets to it.
                    final long totalBytesRead = lastTotalBytesRead;
                    mainThreadHandler.post(()-> internalProgressListener.onProgress(url, totalBytesRead, contentLength()));
                }
            }
        }

        @Override
        public void call(Progress progress) {
            // Runs when Progress.changeProgress invokes this action.
            RxBus.getDefault().post(progress);
        }
    }
}
