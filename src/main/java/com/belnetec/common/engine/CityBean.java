package com.belnetec.common.engine;

import com.belnetec.baselibrary.connector.IUser;

/**
 * One entry of an indexed list: the tag it is sorted and indexed by (a city name), and the item
 * it shows. Its IUser values are those of the item.
 */
public class CityBean<T extends IUser> implements IUser {

    private String tag;
    private T data;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String getAvatar() {
        return data == null ? null : data.getAvatar();
    }

    @Override
    public String getUserId() {
        return data == null ? null : data.getUserId();
    }

    @Override
    public String getNickName() {
        return data == null ? null : data.getNickName();
    }

    @Override
    public int getUserType() {
        return data == null ? 0 : data.getUserType();
    }
}
