/*
 * Chinese label strings for VIP dialog features, held as compile-time constants that callers
 * inline, so any edit requires recompiling the classes that use them.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VIP弹窗显示的文案
 */


@Retention(RetentionPolicy.SOURCE)
public @interface VipDialogString {

    String SPECIAL_RECOMMENDATION = "特别推荐";
    String BURN_AFTER_EXTENDED_READING = "延长阅后即焚";
    String UNLIMITED_BROWSING = "无限浏览";
    String MORE_WECHAT = "更多微信";

    String CHAT = "畅聊";

    String MORE_NEWS = "更多动态";

    String WHO_LIKES_ME = "谁喜欢我";

}
