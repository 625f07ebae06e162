/* Stand-in for the unserved IndexBar library (com.mcxtzhang.indexlib): the base of list items indexed by the pinyin of a text. */
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * An item indexed by getTarget(): IndexBar.setmSourceDatas fills in its pinyin and its index tag
 * (the first letter A-Z, or "#").
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;
    private String baseIndexPinyin;

    /** The text (e.g. a city name) the item is sorted and indexed by. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
