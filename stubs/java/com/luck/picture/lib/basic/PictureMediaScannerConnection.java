/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureMediaScannerConnection, adds a saved file to the media library. */
package com.luck.picture.lib.basic;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the media scanner to index path; the optional listener hears on the main thread when the
 * scan is done.
 */
public class PictureMediaScannerConnection {

    public PictureMediaScannerConnection(Context context, String path) {
        this(context, path, null);
    }

    public PictureMediaScannerConnection(Context context, String path, ScanListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null,
                (scannedPath, uri) -> {
                    if (listener != null) {
                        main.post(listener::onScanFinish);
                    }
                });
    }

    public interface ScanListener {
        void onScanFinish();
    }
}
