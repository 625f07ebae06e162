/*
 * Holds the app configuration and the rule texts that Gson maps from the app_config and rule_txt
 * keys, plus an id that the no-arg constructor sets to DEFAULT_ID. Both list and config getters
 * return a fresh empty object instead of null, and the keyed lookup below relies on that.
 */
package com.belnetec.baselibrary.entity.appconfig;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * app配置容器
 */
public class AppConfigContainer {

    public static final Long DEFAULT_ID = 10000L;

    private Long id;

    @SerializedName("app_config")
    private AppConfig appConfig;
    @SerializedName("rule_txt")
    private List<RuleTxt> ruleTxt;

    public AppConfigContainer() {
        this.id = DEFAULT_ID;
    }

    public AppConfigContainer(Long id, AppConfig appConfig, List<RuleTxt> ruleTxt) {
        this.id = id;
        this.appConfig = appConfig;
        this.ruleTxt = ruleTxt;
    }

    public AppConfig getAppConfig() {
        return appConfig == null ? new AppConfig() : appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public List<RuleTxt> getRuleTxt() {
        return ruleTxt == null ? new ArrayList<>() : ruleTxt;
    }

    public void setRuleTxt(List<RuleTxt> ruleTxt) {
        this.ruleTxt = ruleTxt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the first rule whose key equals ruleKey, where TextUtils.equals treats two nulls as
     * equal, or null when no entry matches or the list is empty.
     */
    public RuleTxt getRuleTxt(String ruleKey) {
        RuleTxt ruleTxt = null;
        for (int i = 0; i < getRuleTxt().size(); i++) {
            if (TextUtils.equals(getRuleTxt().get(i).getRuleKey(),ruleKey)) {
                ruleTxt = getRuleTxt().get(i);
                break;
            }
        }
        return ruleTxt;
    }
}
