/*
 * Locally stored push token record that is linked to a greenDAO session, which the DAO attaches
 * through __setDaoSession.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.db.greendao.gen.ConfigInfoDao;
import com.belnetec.db.greendao.gen.DaoSession;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 本地配置（推送 token），存入数据库
 */
public class ConfigInfo implements Serializable {
    /**
     * Boxed Long, so it can be null.
     */
    private Long id;

    @SerializedName("push_token")
    private String pushToken;

    public ConfigInfo() {
    }

    public ConfigInfo(Long id, String pushToken) {
        this.id = id;
        this.pushToken = pushToken;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /**
     * 实体所属的 session，由 DAO 在加载或插入时设置
     */
    private transient DaoSession daoSession;

    /**
     * transient keeps the session and the DAO out of Java serialization and out of Gson, so a
     * deserialized copy has both fields null.
     */
    private transient ConfigInfoDao myDao;

    /**
     * 由 DAO 调用，关联 session
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which detaches the entity.
        myDao = daoSession != null ? daoSession.getConfigInfoDao() : null;
    }
}
