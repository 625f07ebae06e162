/*
 * String route keys, one per screen target. Every value is distinct, so each key resolves to a
 * single constant.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 各模块Router注册的注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IRouter {

    String VIP_CENTER = "vip_center";// 跳转VIP中心

    String START_CONVERSATION_LIST = "chat_list";

    String HOME_TAB = "index_tab";

    /**
     * MINE maps to the value home, and SETTINGS below maps to the singular setting, so match on
     * the string rather than the constant name.
     */
    String MINE = "home";

    String SETTINGS = "setting";

    String PUSH_SETTING = "push_setting";

    /**
     * From here on, constant names are lowercase and equal their values.
     */
    String wallet = "wallet";

    String wdraw = "wdraw";

    String audit = "audit";

    String feedback = "feedback";

    String suggest = "suggest";

    String chat_detail = "chat_detail";

    String edit_user_info = "edit_user_info";

    String share = "share";

    String add_dynamic = "add_dynamic";


   /**
    * The two goods-layer keys differ only in their eb_ and vip_ prefixes.
    */
   String eb_goods_layer="eb_goods_layer";

   String vip_goods_layer="vip_goods_layer";

}
