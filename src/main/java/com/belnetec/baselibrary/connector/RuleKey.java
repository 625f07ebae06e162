/*
 * String keys for entries in the tag rule set. Every value equals its lowercase constant name, so
 * the name is also the key text to look up.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RuleKey {

    // 标签规则中的key

    String first_login_alert = "first_login_alert"; // 新人首次登录弹窗

    String index_tips = "index_tips"; // 首页弹窗提示内容

    String user_audit_step_4 = "user_audit_step_4"; // 第4页提示内容

    /**
     * The receive and not-receive wallet keys differ only by the not_ infix, so a slip in spelling
     * names the other page's data.
     */
    String wallet_receive_earn = "wallet_receive_earn"; // 钱包页-领取收益页面数据

    String wallet_not_receive_earn = "wallet_not_receive_earn"; // 钱包页-暂未领取收益页面数据

    String add_wechat = "add_wechat";// 添加微信

    String index_foot = "index_foot"; // 首页

    String message_tips = "message_tips"; // 消息页头部文案
    String message_list_tips = "message_list_tips"; // 消息列表页头部文案

    String photo_match_score_tips = "photo_match_score_tips"; // 图片匹配度的文案

    String wdraw_detail = "wdraw_detail";  // 提现发起审核的时候的提示，根据这个接口对应的参数来显示提示框

    String woman_cert_index_tips = "woman_cert_index_tips"; // 完善资料的文案

    /**
     * The woman_cert_ keys share a prefix but end differently, each selecting separate text.
     */
    String woman_cert_tips = "woman_cert_tips"; // 女神认证界面的文案

    String woman_cert_photo_score_change = "woman_cert_photo_score_change"; // 匹配度变化的文案

}
