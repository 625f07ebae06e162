/*
 * One emoji group, with a tag naming the group and its emojis under emoji_list.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一组表情，tag 标明分组
 */
public class EmojiContainer implements Serializable {
    private Long id;

    private String tag;

    @SerializedName("emoji_list")
    private List<Emoji> emojiList;

    public EmojiContainer() {
    }

    /**
     * Sets only id and tag, and emojiList has no setter, so only deserialization fills it.
     */
    public EmojiContainer(Long id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<Emoji> getEmojiList() {
        return emojiList;
    }
}
