/*
 * Bottom menu entry with an int id, a name, an icon resource name and two text colours kept as
 * strings from text_color and text_color_new.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 底部菜单项
 */
public class DialogItem implements Serializable {
    /**
     * id and name have no serialized name, so their field names are the JSON keys.
     */
    private int id;

    private String name;

    /**
     * 图标资源名
     */
    private String icon;

    /**
     * Colour strings are stored as received, and nothing here parses them.
     */
    @SerializedName("text_color")
    private String textColor;

    @SerializedName("text_color_new")
    private String textColorNew;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextColorNew() {
        return textColorNew;
    }

    public void setTextColorNew(String textColorNew) {
        this.textColorNew = textColorNew;
    }
}
