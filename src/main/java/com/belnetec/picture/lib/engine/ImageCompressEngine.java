/*
 * Picks the local still images out of a media list, hands their URIs to ImageFileCompressEngine
 * and writes each returned path back onto the matching LocalMedia. Items are matched by the URI
 * string, which is also the key the file engine reports with. A counter of outstanding URIs
 * decides when the whole list is answered through call.
 */
package com.belnetec.picture.lib.engine;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Compresses the images of a media list (after cropping, the cropped file) with
 * ImageFileCompressEngine and writes the result into each item's compress path. Videos, audio and
 * http items are left untouched. The same list is answered once every image is done.
 */
public class ImageCompressEngine {

    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        Map<String, LocalMedia> sources = new HashMap<>();
        ArrayList<Uri> uris = new ArrayList<>();
        if (list != null) {
            for (LocalMedia media : list) {
                String path = media.getAvailablePath();
                if (TextUtils.isEmpty(path) || PictureMimeType.isHasHttp(path)
                        || PictureMimeType.isHasVideo(media.getMimeType()) || PictureMimeType.isHasAudio(media.getMimeType())) {
                    continue;
                }
                Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
                // Two items with the same path give one URI: only the first item is updated, and
                // the counter counts URIs, not items.
                if (!sources.containsKey(uri.toString())) {
                    sources.put(uri.toString(), media);
                    uris.add(uri);
                }
            }
        }
        // With nothing to compress, the unchanged list is answered at once.
        if (uris.isEmpty()) {
            if (call != null) {
                call.onCall(list);
            }
            return;
        }
        // A one-element array lets the lambda change the count; the callbacks arrive one at a time
        // on the main thread.
        final int[] remaining = {uris.size()};
        new ImageFileCompressEngine().onStartCompress(context, uris, (srcPath, compressPath) -> {
            LocalMedia media = sources.get(srcPath);
            // An empty result leaves the item unchanged but still counts as done.
            if (media != null && !TextUtils.isEmpty(compressPath)) {
                media.setCompressPath(compressPath);
                media.setCompressed(true);
            }
            remaining[0]--;
            if (remaining[0] == 0 && call != null) {
                call.onCall(list);
            }
        });
    }
}
