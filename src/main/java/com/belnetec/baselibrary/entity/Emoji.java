/*
 * One emoji with a Long id, a name and an image url, where the no-argument constructor leaves
 * every field null.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 表情
 */
public class Emoji implements Serializable {
    /**
     * Boxed Long, so a missing id stays null instead of 0.
     */
    private Long id;

    private String name;

    private String url;

    public Emoji() {
    }

    /**
     * Sets every field.
     */
    public Emoji(Long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
