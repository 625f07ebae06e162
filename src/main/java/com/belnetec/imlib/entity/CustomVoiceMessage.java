package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * Content of a voice message (adapter type 4): file path or URL and length in seconds.
 */
public class CustomVoiceMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private int duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
