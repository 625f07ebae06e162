/* Stand-in for the unserved update-app library (com.vector.update_app): only the members the app calls, doing their work here. */
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * Network access of the update check, given by the app (UpdateHttpUtil): the check request and
 * the download of the package.
 */
public interface HttpManager extends Serializable {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /**
     * Downloads url into path/fileName.
     */
    void download(String url, String path, String fileName, FileCallback callback);

    /**
     * Answer of a check request.
     */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /**
     * Progress of a download.
     */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String error);
    }
}
