/*
 * One group of entries on the personal page, with an item type, a group name, spacing in dp and a
 * list of Child entries. Each child holds an id, a name, a label that is shown, an icon, a url and
 * an unread count. Every field maps to a JSON key equal to its name, since the two serialized
 * names match their fields.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * “我的”页面的一组功能
 */
public class GroupItem implements Serializable {
    @SerializedName("itemType")
    private int itemType;

    @SerializedName("groupName")
    private String groupName;

    /**
     * 间距（dp）
     */
    private int space;

    /**
     * Null when the JSON has no child array, so check it before iterating.
     */
    private List<Child> child;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public List<Child> getChild() {
        return child;
    }

    public void setChild(List<Child> child) {
        this.child = child;
    }

    /**
     * 功能项
     */
    public static class Child implements Serializable {
        /**
         * No annotations, so the JSON keys are the field names.
         */
        private int id;

        private String name;

        /**
         * 显示的文字
         */
        private String label;

        /**
         * icon and url are plain strings stored as received.
         */
        private String icon;

        private String url;

        /**
         * A primitive int, so a missing count reads as 0.
         */
        private int unread;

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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
