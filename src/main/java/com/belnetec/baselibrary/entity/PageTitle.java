package com.belnetec.baselibrary.entity;

/**
 * 分页标签的标题与未读数
 */
public class PageTitle {
    private String title;

    private int unReadNum;

    public PageTitle() {
    }

    public PageTitle(String title, int unReadNum) {
        this.title = title;
        this.unReadNum = unReadNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
