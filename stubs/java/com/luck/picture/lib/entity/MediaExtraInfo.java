/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): MediaExtraInfo, size data read from a media file. */
package com.luck.picture.lib.entity;

/**
 * Width, height, duration and orientation read from an image or video file.
 */
public class MediaExtraInfo {

    private int width;
    private int height;
    private long duration;
    private String orientation;
    private String videoThumbnail;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
