/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): SelectMimeType, the choose modes. */
package com.luck.picture.lib.config;

/**
 * The kinds of media a picker shows: all, images, videos or audio.
 */
public final class SelectMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private SelectMimeType() {
    }

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    public static int ofAudio() {
        return TYPE_AUDIO;
    }
}
