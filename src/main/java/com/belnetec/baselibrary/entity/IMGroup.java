package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 群组
 */
public class IMGroup implements Serializable {
    private Long id;

    @SerializedName("group_id")
    private String groupId;

    private String name;

    private String head;

    public IMGroup() {
    }

    public IMGroup(Long id, String groupId, String name, String head) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.head = head;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
