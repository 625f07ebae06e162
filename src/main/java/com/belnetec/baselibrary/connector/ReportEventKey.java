/*
 * String event names for usage statistics. Every value is distinct, and most are lowercase, but a
 * few differ from their constant names in spelling or case, so callers should use the constants
 * rather than retype the strings.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, but its string constants are still
 * inlined into each caller at compile time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ReportEventKey {

    /**
     * 统计提交开通membership的意向
     */
    String open_vip_intention = "open_vip_intention";

    /**
     * 统计进入会员中心的次数
     */
    String enter_member_center = "enter_member_center";

    /**
     * Fires on launch rather than on a user action, unlike the click_ events that follow.
     */
    String app_launch = "app_launch";

    /**
     * 统计完善用户信息的次数
     */
    String complete_material_success= "complete_material_success";

    /**
     * 统计提交女神认证的意向
     */
    String certification_intention = "certification_intention";

    /**
     * 关闭创建用户信息弹窗
     */
    String click_close_user_info = "click_close_user_info";

    /**
     * Click events share the click_ prefix in their values.
     */
    String click_activity = "click_activity";

    String click_invite_friends = "click_invite_friends";

    String click_receive_cash = "click_receive_cash";

    /**
     * From here the constant names are upper case while the values stay lowercase.
     */
    String POST_NEWS_SUCCESS = "post_news_success";

    String CLICK_NOTIFICATIONS_IN_APP = "click_notifications_in_app";

    /**
     * The value is enter_sharing_app_page, which is longer than the constant name suggests, so
     * search reported data by the value.
     */
    String ENTER_SHAR_APP_PAGE = "enter_sharing_app_page";

    String CLICK_POST_NEWS = "click_post_news";

    String CLICK_PRIVATE_CHAT = "click_private_chat";

    String CLICK_FOCUS_ON = "click_focus_on";

    /**
     * 分享App事件
     */
    String click_share_app = "click_share_app";


    /**
     * The two unlock prompt keys below keep mixed capitals exactly as written, turn_on_Unlock_Now
     * and Close_Unlock_Now, and matching is case-sensitive.
     */
    String onekey_say_hello = "onekey_say_hello";

    //首页切换城市开始
    String HOME_ACTIVITY_SWITCH_LOCATION_START = "home_activity_switch_location_start";

    //首页切换城市成功
    String HOME_ACTIVITY_SWITCH_LOCATION_SUCCESS = "home_activity_switch_location_success";

    //开启付费提示
    String Turn_On_Unlock_Now = "turn_on_Unlock_Now";

    //关闭付费提示
    String Close_Unlock_Now = "Close_Unlock_Now";
}
