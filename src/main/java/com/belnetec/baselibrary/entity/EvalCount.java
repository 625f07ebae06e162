/*
 * Count of ratings at one level, plus a flag for whether the current user chose that level.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 评价数量（好评/一般/差评）
 */
public class EvalCount implements Serializable {
    /**
     * 1 好评 2 一般 3 差评
     */
    private int level;

    /**
     * count and selected are ints that default to 0 when absent, and selected is an int flag, not
     * a boolean.
     */
    private int count;

    /**
     * 当前用户是否选择了该评价
     */
    private int selected;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
