/*
 * Plugs the update library's HttpManager into the app's own network stack. The check ignores the
 * library's URL and parameters and always asks one fixed server call. It passes that call's data
 * to the library's Callback as JSON. A download streams the response body into path/fileName on an
 * OkHttp worker thread. Progress, the finished file or an error are then posted to the main looper
 * through one static handler shared by all instances.
 */
package com.belnetec.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Network access of the update check: the check asks the app server (ApiManager.appCheckUpdate)
 * and hands its answer over as JSON; the package is downloaded with the app's OkHttp client.
 * Callbacks come on the main thread.
 */
public class UpdateHttpUtil implements HttpManager {

    /**
     * Lets the OkHttp worker thread hand every FileCallback event over to the main looper.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Passed with each check request into transformation; transient leaves it out of Java
     * serialization of this object.
     */
    private final transient LifecycleModel<?> lifecycleModel;

    public UpdateHttpUtil(LifecycleModel<?> lifecycleModel) {
        this.lifecycleModel = lifecycleModel;
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // url and params are dropped; GET and POST both run the same fixed check request.
        checkUpdate(callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        checkUpdate(callBack);
    }

    private void checkUpdate(Callback callBack) {
        new HttpRxObservable<BaseResponse<CheckUpdateBean>>() {}
                .transformation(ApiManager.appCheckUpdate(), lifecycleModel)
                .subscribe(new HttpRxObserver<BaseResponse<CheckUpdateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckUpdateBean> response) {
                        // Only the data part of the server response is serialized, not its
                        // wrapper.
                        callBack.onResponse(GsonUtils.toJson(response.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        callBack.onError(e.getMessage());
                    }
                });
    }

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        // Runs synchronously on the caller's thread before the request is queued, unlike the later
        // callbacks, which are posted.
        callback.onBefore();
        Request request = new Request.Builder().url(url).build();
        RetrofitClient.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN_HANDLER.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed on every path, including when the IOExceptions below are
                // thrown.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body becomes an IOException, so the one
                        // catch block reports it through onError.
                        throw new IOException("download failed: " + response.code());
                    }
                    File folder = new File(path);
                    // An existing folder skips creation; a missing one that mkdirs cannot create
                    // aborts the download.
                    if (!folder.exists() && !folder.mkdirs()) {
                        throw new IOException("can't create folder " + path);
                    }
                    File file = new File(folder, fileName);
                    // contentLength is -1 when the server sends no length, and progress then stays
                    // 0; with a length, 4096 of 8192 bytes read gives 0.5.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            sum += len;
                            final float progress = total > 0 ? sum * 1.0f / total : 0;
                            // One message is posted per buffer read, and progress is copied to a
                            // final local for the lambda.
                            MAIN_HANDLER.post(() -> callback.onProgress(progress, total));
                        }
                        fos.flush();
                    }
                    // Posted only after the streams are flushed and closed, so the file is
                    // complete when onResponse gets it.
                    MAIN_HANDLER.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    MAIN_HANDLER.post(() -> callback.onError(e.getMessage()));
                }
            }
        });
    }
}
