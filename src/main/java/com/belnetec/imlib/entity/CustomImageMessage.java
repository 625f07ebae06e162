package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * Content of a custom image message (adapter type 3, or 14 for burn after reading).
 */
public class CustomImageMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private int width;
    private int height;
    /** Milliseconds the picture stays visible once opened; 0 without burn after reading. */
    private long survivalTime;
    private boolean burnAfterReading;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public long getSurvivalTime() {
        return survivalTime;
    }

    public void setSurvivalTime(long survivalTime) {
        this.survivalTime = survivalTime;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    public void setBurnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
    }
}
