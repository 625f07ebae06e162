/*
 * Source-retained annotation that holds the int message kinds getMsgType returns and getSummary
 * switches on. The values 1 to 11 are compared directly with the SDK element type.
 */
package com.belnetec.imlib.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImMessageType {

    int IM_ELEM_TYPE_NONE = 0;//无类型
    int IM_ELEM_TYPE_TEXT = 1;//文字类型
    int IM_ELEM_TYPE_CUSTOM = 2;//自定义类型消息
    int IM_ELEM_TYPE_IMAGE =3 ;//图片类型消息
    int IM_ELEM_TYPE_SOUND = 4;//音频类型消息
    int IM_ELEM_TYPE_VIDEO = 5;//视频类型消息
    int IM_ELEM_TYPE_FILE = 6;
    int IM_ELEM_TYPE_LOCATION = 7;
    int IM_ELEM_TYPE_FACE = 8;
    int IM_ELEM_TYPE_GROUP_TIPS = 9;
    int IM_ELEM_TYPE_MERGER = 10;
    int IM_ELEM_TYPE_SYSTEM = 11;
    int IM_ELEM_TYPE_WECHAT_CART = 13;
    /**
     * getMsgType assigns 111 to withdrawn messages, to tips_msg payloads and to type 102.
     */
    int IM_ELEM_TYPE_SYSTEM_TIPS = 111;
    int IM_ELEM_TYPE_BURN_AFTER_READING = 14;
}
