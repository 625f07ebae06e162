/*
 * A fixed ITag built from a name and a resource id. Its tag type is always 0, its color array is
 * empty, it has no URL and it keeps no selection state.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;

public class CommonTag implements ITag {

    /**
     * Returned by getTagId; it stays 0 unless setTagTd is called after construction.
     */
    private int tagTd;
    private String tagName;

    private int resId;

    public CommonTag(String tagName, int resId){
        this.tagName = tagName;
        this.resId = resId;
    }

    public void setTagTd(int tagTd) {
        this.tagTd = tagTd;
    }

    @Override
    public int[] getBackgroundColorArray() {
        return new int[0];
    }

    @Override
    public int getTagType() {
        return 0;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public int getResId() {
        return resId;
    }

    @Override
    public int getTagId() {
        return tagTd;
    }

    @Override
    public boolean isSelect() {
        // setSelect below discards its argument, so this stays false whatever is passed.
        return false;
    }

    @Override
    public void setSelect(boolean b) {

    }
}
