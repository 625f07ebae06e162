/*
 * String keys that tag the type of a custom message. Most are template codes of the form TMP_CODE_
 * plus a number, and a few are plain words or upper-case names. Every value is distinct, so a
 * received key matches at most one constant. The numbering is not contiguous: codes 1 to 39 appear
 * in order, then 64, 70 to 74, 76, and finally 55.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 统一配置自定义消息的类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CustomMessageType {

    /**
     * Unlike the TMP_CODE_ keys below, these first three values are descriptive lowercase words,
     * and none of them collides with a template code.
     */
    String TIPS_MSG = "tips_msg"; // 消息的tips提示

    /**
     * Being compile-time constants, these strings are copied into calling classes, so an edit here
     * takes effect there only after those callers are recompiled.
     */
    String SYSTEM_MSG= "system_msg";//系统消息

    String TEXT = "text";//文本消息

    /**
     * Template codes start here. The number after TMP_CODE_ is part of the exact key string, so
     * look a constant up by its value, not by its position in this list.
     */
    String USER_FOLLOWED = "TMP_CODE_1";//{昵称}关注了你

    String  USER_LIKED= "TMP_CODE_2";//{昵称}喜欢了你

    String USER_VIEWED = "TMP_CODE_3";//{昵称}浏览了你

    String USER_UNLOCKED = "TMP_CODE_4";//{昵称}解锁了你的微信

    /**
     * WECHAT_CARD sits among the template codes but uses a plain lowercase word, with no TMP_CODE_
     * prefix.
     */
    String WECHAT_CARD = "wechat";

    //提醒上传照片...
    String REMINDER_UPLOAD_PHOTOS = "TMP_CODE_5";

    //提醒发动态...
    String REMIND_SEND_DYNAMIC = "TMP_CODE_6";

    //动态举报回复
    String REPORT_FEEDBACK = "TMP_CODE_7";

    //动态审核结果
    String REPORT_AUDIT_RESULT = "TMP_CODE_8";

    //意见反馈回复
    String FEEDBACK_AND_SUGGESTIONS = "TMP_CODE_9";

    //昨天发布的动态已被屏蔽
    String AUDIT_DYNAMIC = "TMP_CODE_10";

    //认证提交审核成功\n如果认证审核通过，您将会收到通\n知，请耐心等待~
    String AUTHENTICATION_SUCCESSFUL_SUBMISSION = "TMP_CODE_11";

    //认证通过 你可以随时给我发消息
    //认证通过 我在附近等你\n我们一起出去玩吧~
    String AUTH_SUCCEED = "TMP_CODE_12";

    //认证不通过 请重新提交认证
    String AUTH_FAILED = "TMP_CODE_13";

    //Hi 微信提交审核成功，\n耐心等待审核结果。
    String WECHAT_SUBMITTED_SUCCESSFULLY = "TMP_CODE_14";

    //Hi，您的微信通过审核啦，快去让他加你微信吧~我在等他发消息
    String WECHAT_APPROVED = "TMP_CODE_15";

    //Hi，您的微信未通过审核哦~
    // \n快去【编辑资料】重新添加~
    String WECHAT_REVIEW_REJECTED = "TMP_CODE_16";

    //TA已经根据您的邀请码注册成为用户
    String INVITE_USERS_REGISTER = "TMP_CODE_17";

    //你已完成新用户任务，收到5元现金，快去提现吧！
    String INVITE_USER_COMPLETE_TASKS = "TMP_CODE_18";

    //你邀请的新用户完成会员充值任务，收到30元现金，快去提现吧！
    String INVITE_USERS_RECHARGE_MEMBERSHIP = "TMP_CODE_19";

    //你好，你的微信/头像审核未能通过，已经被屏蔽。
    // 请重新上传资料~
    String INVITE_USERS_REVIEW_FAILED = "TMP_CODE_20";

    //尊敬的用户：您的提现已通过审核并汇款，
    // 若有任何疑问请联系客服。
    String WALLET_WITHDRAWAL_SUCCESSFULLY = "TMP_CODE_21";

    //尊敬的用户：钱包汇款失败，原因:您的微信未绑定银行卡，请联系客服。
    String WALLET_WITHDRAWAL_FAILED = "TMP_CODE_22";

    //尊敬的用户：钱包兑换coin成功！
    String WALLET_EXCHANGE_E_COIN = "TMP_CODE_23";

    //尊敬的用户：钱包兑换member成功！
    String WALLET_EXCHANGE_MEMBER = "TMP_CODE_24";

    //VIOLATION_BANNED	"Hello，你属于违规用户\n已经被封禁了"
    String VIOLATION_BANNED = "TMP_CODE_25";

    //MEMBERSHIP_EXPIRES_BEFORE	"提示：您的会员还有6小时过期"
    String MEMBERSHIP_EXPIRES_BEFORE = "TMP_CODE_26";

    //STEALTH	"提示：隐身已为您暂时关闭\n该用户已成功解锁你的微信"
    String STEALTH = "TMP_CODE_27";

    //SETTINGS_OPEN_HIDE_WECHAT	"提示：已为您屏蔽相同公司的用户"
    String SETTINGS_OPEN_HIDE_WECHAT = "TMP_CODE_28";

    //SETTINGS_INVISIBLE_RANGE	"提示：已为您关闭隐身显示"
    String SETTINGS_INVISIBLE_RANGE = "TMP_CODE_29";

    //SETTINGS_ENABLE_DO_NOT_DISTURB	"提示：勿扰模式开启中\n在此期间，你将不接受通知"
    String SETTINGS_ENABLE_DO_NOT_DISTURB = "TMP_CODE_30";

    //SETTINGS_TURN_OFF_NOTIFICATIONS	"提示：已关闭新消息通知\n上架商品时不再通知"
    String SETTINGS_TURN_OFF_NOTIFICATIONS = "TMP_CODE_31";

    //CUSTOM_SYSTEM_MESSAGES	"系统信息:\n尊敬的用户,你的相亲钱包已经开通,平时做任务得到的现金手续费已经退还,可直接输入提现账户依次进行提现.为了保证用户权益,每个用户都可免费使用1次银行账户提现,并赠送10元现金."
    String CUSTOM_SYSTEM_MESSAGES = "TMP_CODE_32";

    //REGISTRATION_ENTRE_FIRST	"您已经在app注册成功了,接下来请补全信息和添加微信即可,切记要输入您的验证码.否则用户无法添加您微信,只有完善信息和添加您的微信才能进入付费私聊免费使用期.请尽快完善信息吧!"
    String REGISTRATION_ENTRE_FIRST = "TMP_CODE_33";

    //REGISTRATION_ENTRE_FIRST1	"您的微信已成功通过审核,开启新人免费聊天期50000钻石。倒计时：6天23小时54分10秒。"
    String REGISTRATION_ENTRE_FIRST1 = "TMP_CODE_34";


    //SEND_VIP	"分享提示(vip)",
    String SEND_VIP = "TMP_CODE_35";


    //SEND_E_B	"分享提示(E币)",
    String SEND_E_B = "TMP_CODE_36";


    //COMMISSION_ADDED_TO_ACCOUNT	"您的账户收到一笔10000钻石。原因您好，当前级别无人点赞！现在升级级别奥,这样可以更好的提升自己动态曝光哦~累计的点赞数达到20个,可获得20%的点赞提成，快去升级吧！"
    String COMMISSION_ADDED_TO_ACCOUNT = "TMP_CODE_37";

    String DD = "TMP_CODE_38";

    /**
     * This key and the next use their own upper-case constant names as values, which keeps them
     * apart from both the lowercase words and the TMP_CODE_ keys.
     */
    String TYPE_SYSTEM_TIPS = "TYPE_SYSTEM_TIPS";

    /**
     * The value repeats the constant name exactly, letter for letter.
     */
    String V2TIM_ELEM_TYPE_SYSTEM = "V2TIM_ELEM_TYPE_SYSTEM";

    //认证已被取消  如你不知情 请拨打客服热线
    String AUTH_CANCELED = "TMP_CODE_39";


    /**
     * Codes jump from 39 to 64 here. Codes 70 to 74 below cover the submit, success, rejected,
     * canceled and eligible states of one certification flow, and 76 and 55 follow out of order.
     */
    String SHOW_VIP_DIALOG = "TMP_CODE_64";

    /**
     * 提交女神认证
     */
    String SUBMIT_GODDESS_CERT = "TMP_CODE_70";

    /**
     * 女神认证成功
     */
    String GODDESS_CERT_SUCCESS = "TMP_CODE_71";

    /**
     * 女神认证失败
     */
    String GODDESS_CERT_REJECTED = "TMP_CODE_72";
    /**
     * 女神认证撤销
     */
    String GODDESS_CERT_CANCELED = "TMP_CODE_73";

    /**
     * 女神认证通过
     */
    String GODDESS_CERT_ELIGIBLE = "TMP_CODE_74";

    /**
     * 小红书认证成功需要跳
     */
    String NEED_TO_JUMP = "TMP_CODE_76";

    /**
     * 认证通过的用户登录APP后，直接提醒他们进行男神或者女神的认证
     */
    String MALE_CERT_SUCCESS = "TMP_CODE_55";

}
