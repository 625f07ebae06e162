package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 规则文案：ruleKey 标识，ruleDescribe 为 html 内容
 */
public class RuleTxt implements Serializable {
    @SerializedName("rule_key")
    private String ruleKey;

    @SerializedName("rule_title")
    private String ruleTitle;

    @SerializedName("rule_describe")
    private String ruleDescribe;

    private Object extra;

    public String getRuleKey() {
        return ruleKey;
    }

    public void setRuleKey(String ruleKey) {
        this.ruleKey = ruleKey;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public String getRuleDescribe() {
        return ruleDescribe;
    }

    public void setRuleDescribe(String ruleDescribe) {
        this.ruleDescribe = ruleDescribe;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * 附加数据
     */
    public static class Extra implements Serializable {
        private String url;

        private String title;

        @SerializedName("jump_url")
        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
