/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

/** Voice of a sound message; the stand-in serves the sender's local file as its URL. */
public class V2TIMSoundElem implements Serializable {
    private final String path;
    private final String uuid;
    private final int duration;

    V2TIMSoundElem(String path, int duration, String uuid) {
        this.path = path;
        this.duration = duration;
        this.uuid = uuid;
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    /** Duration in seconds. */
    public int getDuration() {
        return duration;
    }

    public int getDataSize() {
        return path == null ? 0 : (int) new File(path).length();
    }

    /** Download URL of the voice file: here the local file of the sender. */
    public void getUrl(V2TIMValueCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (path == null || !new File(path).exists()) {
            callback.onError(6004, "sound file not found");
        } else {
            callback.onSuccess(Uri.fromFile(new File(path)).toString());
        }
    }
}
