package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 返回码规则
 * 大于等于0女性提示规则，使用不同的场景
 * 小于0男性提示规则，使用不同的场景
 * 返回码正数为了区分男女并且女性为了区分显示的文案
 */


@Retention(RetentionPolicy.SOURCE)
public @interface VipDialogScreen {
    /*****男性显示********/
    int UNLOCK_WECHAT_FREE=-1;//"付费微信"
    /**
     * Male values are negative and run from -1 to -8 with no gaps.
     */
    int UNLIMITED_BROWSING_CARDS=-2;//"无限浏览"
    int GODDESS_CHAT=-3;//"Say Hi"
    int MALE_SPECIAL_RECOMMENDATION=-4;//"特别推荐"
    int MALE_LOCATION_ROAMING=-5;//"位置漫游"
    int MALE_INVISIBILITY=-6;//"隐身"
    int MALE_MALE_MORE_NEWS=-7;//"更多动态"
    int MALE_WHO_LIKES_ME=-8;//"谁喜欢我"


    /****女性显示***********/
    int FEMALE_SAY_HELLO_WITH_ONE_CLICK=1;//"一键打招呼"
    int ADVANCED_CHAT=2;//"畅聊"
    int FEMALE_UNLIMITED_BROWSING_CARDS=3;//"无限浏览"
    /**
     * No display label is recorded beside this value.
     */
    int FEMALE_FORMULATE_SCREENING=4;
    /**
     * Zero falls on the female side of the sign rule above, which is why this female entry can use
     * it.
     */
    int FEMALE_SPECIAL_RECOMMENDATION =0;//"特别推荐"
    int FEMALE_INVISIBILITY=5;//"隐身"
    int FEMALE_MORE_NEWS=6;//"更多动态"
    int FEMALE_WHO_LIKES_ME=7;//"谁喜欢我"

    //没有对应的显示
    int NONE=100;//无
}
