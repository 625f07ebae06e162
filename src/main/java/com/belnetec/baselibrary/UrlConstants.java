/*
 * Lists the server endpoint paths the app calls, one String constant per endpoint. Each value is a
 * relative path beginning with "api/" with no scheme or host, so it must be joined to a base
 * address before a request is made. The constants cover login and account binding, profile editing
 * and review, likes and blocking, dynamics, albums, wallet and payments, settings and shortcut
 * phrases. Fields of an interface are implicitly public, static and final. Because each is set
 * from a literal, it is a compile-time constant that javac copies into every class reading it, so
 * a changed value reaches only classes that are compiled again. A constant's name need not echo
 * its path: REPORT_USER sends "api/submitFeedback", and GET_LOOK_ME_USERS and GET_SEE_ME_LIST hold
 * the same path, so trace endpoints by value.
 */
package com.belnetec.baselibrary;

/**
 * Declared as an interface with no methods, it is never instantiated. A class can use the
 * constants unqualified by implementing it; otherwise it uses UrlConstants.NAME. If an
 * implementing class declares a field with the same name as a constant added here, its own field
 * hides the constant, so the unqualified name inside that class keeps its old meaning.
 */
public interface UrlConstants {


    /**
     * Has no doc comment, unlike most constants below. The literal "api/cancelAccount" is what the
     * server receives, so that string, not the constant name, is the key for matching this call to
     * a server endpoint.
     */
    String WRITE_OFF = "api/cancelAccount";

    /**
     * 发送短信验证码
     */
    String SEND_VCODE = "api/sendMessageCode";

    /**
     * 注册或登录
     */
    String MOBILE_LOGIN = "api/mobileLogin";

    /**
     * 一键登录
     */
    String ONE_KEY_LOGIN = "api/aliLogin";

    /**
     * 一键登录
     */
    String SY_ONE_KEY_LOGIN = "api/clLogin";

    /**
     * app登录
     */
    String WECHAT_LOGIN = "api/wechatLogin";

    /**
     * BIND_WECHAT and UNBIND_WECHAT differ only by the "un" prefix in the path segment. Both end
     * in "WechatLogin", as do WECHAT_LOGIN and GET_BIND_WECHAT, so a search for that text finds
     * all four related paths.
     */
    String BIND_WECHAT = "api/bindWechatLogin";

    /**
     * Swapping this value with BIND_WECHAT's would compile without error, since both are plain
     * Strings and nothing ties a constant to the request that uses it. Keep the pair's values
     * distinct and matched to their names when editing.
     */
    String UNBIND_WECHAT = "api/unbindWechatLogin";

    /**
     * 完成注册之前保存信息
     */
    String SAVE_REGISTER_USER_INFO = "api/saveBeforeCompleteInfo";

    /**
     * 选择性别
     */
    String SELECT_GENDER = "api/selectGender";

    /**
     * 完善个人信息
     */
    String COMPLETE_USERINFO = "api/completeUserInfo";

    /**
     * 实名认证 人脸核身认证
     */
    String REAL_PERSON_SCAN_FACE_AUTH = "api/auditUserRealCert";

    /**
     * 取消实名认证
     */
    String CANCEL_USER_REAL_CERT = "api/cancelUserRealCert";

    /**
     * 关闭人像认证
     */
    String CLOSE_REAL_PERSON_CERT = "api/closeUserRealAudit";

    /**
     * 审核用户资料
     */
    String AUDIT_USER_INFO = "api/auditUserInfo";

    /**
     * 审核用户头像
     */
    String AUDIT_USER_PHOTO = "api/auditUserRealPhoto";

    /**
     * 审核用户微信
     */
    String AUDIT_USER_WECHAT = "api/auditUserRealWechat";

    /**
     * 重新选择真人签约
     */
    String RESELECT_AUDIT_REAL_AVATAR = "api/reselectAuditRealAvatar";

    /**
     * 上传单图或多图
     */
    String UPLOAD_FILES = "api/uploads";
    /**
     * Sits beside UPLOAD_FILES with a different path, and its trailing comment marks it as the
     * newer multi-image upload. Both constants remain, so each caller picks one by name, and
     * changing either value affects only the callers that name it.
     */
    String UPLOAD_MULTIPLE_FILES = "api/uploadImages";//新的上传多张图片接口

    /**
     * 设置用户头像
     */
    String UPDATE_USER_AVATAR = "api/updateUserAvatar";

    /**
     * 更新用户基础参数
     */
    String UPDATE_USERINFO = "api/updateUserInfo";


    /**
     * 设置用户签名
     */
    String UPDATE_USER_SIGN = "api/updateUserSign";

    /**
     * 获取系统显示标签列表
     */
    String GET_SHOW_LABELS = "api/getShowLabelList";

    /**
     * 获取评价标签
     */
    String GET_EVAL_LABELS = "api/getEvalLabelList";

    /**
     * 评价标签
     */
    String EVAL_LABEL = "api/evalLabel";


    /**
     * 接口功能：添加修改用户标签
     */
    String UPDATE_USER_LABEL = "api/saveUserLabel";

    /**
     * 上报用户位置信息
     */
    String REPORT_USER_LOCATION = "api/reportUserLocation";

    /**
     * 获取公告
     */
    String GET_ANNOUNCEMENT = "api/getIndexNoticeData";

    /**
     * 获取用户信息
     */
    String GET_USERINFO = "api/getUserInfo";

    /**
     * 获取消息列表用户信息
     */
    String GET_OTHER_USER_SIMPLE_INFO = "api/getMessageListUserInfo";

    /**
     * 通过喜欢表单
     */
    String GET_LIKE_LIST = "api/getLikeList";

    /**
     * 喜欢他人（默认开启消息推送）
     */
    String FOCUS_TO_USER = "api/likeUser";

    /**
     * 取消喜欢他人
     */
    String UNFOCUS_TO_USER = "api/unLikeUser";


    /**
     * 拉黑他人
     */
    String BLOCK_USER = "api/blockUser";

    /**
     * 获取我拉黑的人的数组
     */
    String GET_BLOCK_LIST = "api/getUserBlock";

    /**
     * 取消拉黑
     */
    String UNBLOCK_USER = "api/unBlockUser";

    /**
     * 备注昵称
     */
    String REMARK_USER_NICKNAME = "api/noteUserNick";

    /**
     * 生成随机昵称
     */
    String GET_RAND_NICKNAME = "api/getRandNickName";

    /**
     * 生成随机头像
     */
    String GET_RAND_AVATAR = "api/getRandAvatar";

    /**
     * 生成随机签名
     */
    String GET_RAND_SIGN = "api/getRoundSign";

    /**
     * 生成随机一句话
     */
    String GET_RAND_MESSAGE = "api/getRoundMessage";

    /**
     * 获取缘分列表
     */
    String GET_DISTANCE_LIST = "api/getDistanceList";

    /**
     * 获取未读消息
     */
    String GET_LOOK_ME_COVERSATION = "api/getDistanceData";

    /**
     * 获取未读数
     */
    String GET_USER_UNREAD_NUM = "api/getUserNewRedHit";

    /**
     * 获取谁看过我的用户的数组
     */
    String GET_LOOK_ME_USERS = "api/getLookMeUser";

    /**
     * 获取谁看过我的用户列表
     */
    String GET_SEE_ME_LIST = "api/getLookMeUser";

    /**
     * 获取我的浏览记录用户列表
     */
    String GET_MY_VIEW_RECORDS = "api/getUserLookList";

    /**
     * 获取关注用户的数组
     */
    String GET_FANS_LIST = "api/getFansList";

    /**
     * 可能喜欢他们（个人中心列表）会过滤所有喜欢的人、匹配成功的人，和喜欢动态列表
     */
    String GET_RECOMMEND_LIKE_LIST = "api/getRecommendLikeUserList";

    /**
     * 首页一键打招呼
     */
    String ONEKEY_SAY_HELL0 = "api/greetToUsers";

    /**
     * 首页一键喜欢
     */
    String ONEKEY_FOLLOW_AND_LIKE = "api/likeUsersAndLikeDynamics";

    /**
     * 获取职业列表
     */
    String GET_PROFESSIONAL_LIST = "api/getProfessionalList";

    /**
     * 提交反馈
     */
    String REPORT_USER = "api/submitFeedback";

    /**
     * 获取反馈原因列表
     */
    String REPORT_REASON_LIST = "api/getFacebackReason";

    /**
     * 首页获取新人推荐列表
     */
    String GET_NEW_USER_LIST = "api/getNewUserList";

    /**
     * 获取一键打招呼推荐用户列表
     */
    String GET_RECOMMEND_ONEKEY_LIST = "api/getRecommendMsgUserList";

    /**
     * 首页获取推荐列表
     */
    String GET_RECOMMEND_LIST = "api/getRecommendList";

    /**
     * 首页获取新推荐列表
     */
    String GET_HOME_RECOMMEND_LIST = "api/getNewRecommendList";

    /**
     * 刷新推荐用户
     */
    String REFRESH_REDS_SAME_CITY_USERS = "api/refreshRecommendUser";

    /**
     * 上报原生app会话场景(匹配，喜欢)
     */
    String REPORT_APP_EVENT = "api/reportAppEvent";


    /**
     * 获取个人相册资源
     */
    String GET_USER_RESOURCE = "api/getUserResourceList";

    /**
     * 添加用户资源
     */
    String ADD_USER_RESOURCE = "api/addUserResource";

    /**
     * 删除用户资源
     */
    String DEL_USER_RESOURCE = "api/delUserResource";

    /**
     * 修改自定义相册排序
     */
    String SORT_USER_RESOURCE = "api/changeUserPhotoSort";

    /**
     * E币解锁相册
     */
    String ALBUM_UNLOCK_BY_EB = "api/ebUnlockPhotos";

    /**
     * 获取我的动态被点赞列表
     */
    String GET_MY_DYNAMIC_BELIKE_LIST = "api/getDynamicBeLikeList";

    /**
     * 获取登录用户的动态
     */
    String GET_DYNAMIC_LIST = "api/getDynamicList";

    /**
     * 获取动态话题列表
     */
    String GET_DYNAMIC_TOPIC_LIST = "api/getDynamicTopicList";

    /**
     * 发布动态
     */
    String ADD_DYNAMIC = "api/addDynamic";

    /**
     * 检查是否可以发布动态
     */
    String VERIFICATION_DYNAMIC_TIMES = "api/checkAddDynamicStatus";

    /**
     * 删除我的动态
     */
    String DEL_MY_DYNAMIC = "api/delDynamic";

    /**
     * 获取点赞的动态列表
     */
    String GET_LIKE_DYNAMIC_LIST = "api/getDynamicLikeList";

    /**
     * 动态点赞
     */
    String LIKE_DYNAMIC = "api/likeDynamic";

    /**
     * 取消动态点赞
     */
    String UNLIKE_DYNAMIC = "api/unlikeDynamic";

    /**
     * 获取首页tab
     */
    String GET_HOME_TAB = "api/getIndexTab";

    /**
     * 获取首页活动跳转
     */
    String GET_HOME_ACTIVITY = "api/getIndexActivityJump";

    /**
     * 我不看他
     */
    String DONOT_LOOK_HIM = "api/dislikeUser";

    /**
     * 取消我不看他
     */
    String CANCEL_DONOT_LOOK_HIM = "api/unDislikeUser";

    /**
     * 获取Banner数据
     */
    String GET_BANNER_LIST = "api/getBannerList";

    /**
     * 获取目标用户的微信列表
     */
    String GET_WECHAT_LIST = "api/getUserWechat";

    /**
     * 添加我的微信
     */
    String ADD_WECHAT = "api/addUserWechat";

    /**
     * 获取B-E币商品列表
     */
    String GET_EB_GOODS_LIST = "api/getEbGoodsList";

    /**
     * 根据欲解锁用户id获取需要的解锁的币
     */
    String GET_TOUSER_UNLOCK = "api/getUnlockMinusNum";

    /**
     * 解锁电话号码
     */
    String UNLOCK_USER = "api/unlockUser";

    /**
     * 解锁微信
     */
    String UNLOCK_USER_WECHAT = "api/unlockUserWechat";

    /**
     * 解锁我的Btoe币
     */
    String EB_UNLOCK_USER = "api/ebUnlockUser";

    /**
     * Btoe币解锁我的微信
     */
    String EB_UNLOCK_USER_WECHAT = "api/ebUnlockUserWechat";

    /**
     * 获取我的钱包
     */
    String GET_WALLET = "api/getUserWallet";

    /**
     * 公众微信
     */
    String GET_WECHAT_PUBLIC_ACCOUNT = "api/getPublicWechat";

    /**
     * 删除微信
     */
    String DELETE_WECHAT = "api/delUserWechat";

    /**
     * 编辑微信
     */
    String EDIT_WECHAT = "api/editUserWechat";

    /**
     * 設置默認微信
     */
    String SET_DEFAULT_WECHAT = "api/useUserWechat";



    /**
     * 提交反馈建议
     */
    String SUBMIT_FEEDBACK = "api/submitSuggest";


    /**
     * 获取vip商品列表
     */
    String GET_VIP_GOODS_LIST = "api/getVipGoodsList";

    /**
     * 获取普通vip配置
     */
    String GET_VIP_LIST = "api/getVipList";

    /**
     * 获取vip渠道商品列表配置
     */
    String GETU_CHANNELVIP_GOODSLIST = "api/getChannelVipGoodsList";


    /**
     * 请求调试参数
     */
    String GET_APP_CONFIG = "api/getAppConfig";


    /**
     * 签约主播认证
     */
    String GODDESS_CERT_INFO = "api/auditWomanCertInfo";

    /**
     * 签约主播信息
     */
    String GODDESS_CERT_PHOTO = "api/auditWomanCert";

    /**
     * 签约主播相册信息
     */
    String GODDESS_CERT_ALBUM = "api/auditWomanCertPhoto";

    /**
     * 签约主播取消认证
     */
    String CANCEL_GODDESS_CERT = "api/cancelUserWomanCert";


    /**
     * 取消订单
     */
    String CANCEL_PAY_ORDER = "api/cancelPayOrder";

    /**
     * 线上支付轮询
     */
    String CHECK_WECHAT_PAY = "api/checkWechatPay";

    /**
     * 提交微信支付
     */
    String SUBMIT_WECHAT_PAY = "api/submitWechatPay";


    /**
     * 查询支付宝订单
     */
    String CHECK_ALIPAY = "api/checkAliPay";

    /**
     * 提交支付宝订单
     */
    String SUBMIT_ALIPAY = "api/submitAliPay";


    /**
     * 获取支付配置
     */
    String GET_PAYMENT_CONFIG = "api/getAppH5PayPlatform";

    /**
     * 提交网页支付
     */
    String SUBMIT_H5_PAYMENT = "api/submitAppH5Pay";

    /**
     * 提交网页支付订单
     */
    String SUBMIT_H5_PAY_ORDER = "api/submitAppH5Order";

    /**
     * 男性用户真人认证审核
     */
    String MEN_COMPLETE_CERT = "api/auditManRealAudit";

    /**
     * 获取我购买VIP的支付记录
     */
    String GET_PAY_ORDER_RECORD = "api/getUserPayOrderLog";

    /**
     * 获取我购买VIP的开通记录
     */
    String VIP_OPEN_RECORD = "api/getUserVipLog";

    /**
     * 提现记录查询接口
     */
    String WITHDRAWALS_RECORD = "api/getUserWdrawOrderLog";

    /**
     * 获取我的E币消费记录
     */
    String GET_E_CURRENCY_CONSUMPTION_RECORD = "api/getUserEbMinusLog";

    /**
     * 获取我的E币得到记录
     */
    String GET_E_CURRENCY_GET_RECORD = "api/getUserEbAddLog";

    /**
     * 获取谁解锁我的用户列表
     */
    String I_WAS_UNLOCKED = "api/getUserBeUnlock";


    /**
     * 获取我解锁了哪些人
     */
    String MY_UNLOCK_RECORD = "api/getUserUnlock";


    /**
     * 本机认证登录
     */
    String NATIVE_AUTHENTICATION = "api/clSelfLogin";

    /**
     * 首页获取顶部列表
     */
    String GET_HOME_TOP_LIST = "api/getIndexTopUserlist";

    /**
     * 获取用户的解锁状态
     */
    String USER_UNLOCK_STATUS = "api/getUserUnlockStatus";


    /**
     * 发现页面访客列表
     */
    String MY_VISITOR = "api/getLookMeList";

    /**
     * 发现页面访客列表
     */
    String MY_VISITOR_SIMPLE = "api/getLookMeLit";

    /**
     * 获取后台管理员用户
     */
    String GET_BACKGROUND_USERLIST = "api/getBackgroundUserList";

    /**
     * 获取客服人员
     */
    String GET_CUSTOMER_SERVICE = "api/getKfUserInfo";

    /**
     * web获取客服
     */
    String GET_WEB_CUSTOMER_SERVICE = "api/getWebKfInfo";


    /**
     * 退出登录
     */
    String APP_LOGOUT = "api/loginOut";

    /**
     * 获取用户设置
     */
    String GET_USER_PUSH_SETTING = "api/getUserSetting";

    /**
     * 更新用户设置
     */
    String UPDATE_USER_SETTING = "api/updateUserSetting";


    /**
     * 获取签名审核信息
     */
    String GET_USER_SING_AUDIT = "api/getUserSignAudit";

    /**
     * 上报推送TOKEN、渠道
     */
    String REPORT_PUSH_TOKEN = "api/reportUserTpnsToken";

    /**
     * 获取邀请活动信息
     */
    String GET_INVITE_ACTIVITY = "api/getInviteActivityInfo";


    /**
     * 收益兑换vip
     */
    String EXCHANGE_EARN_TO_VIP = "api/exchangeEarnToVip";

    /**
     * 收益兑换Eb币
     */
    String EXCHANGE_EARN_TO_EB = "api/exchangeEarnToEb";


    /**
     * 跳转到个人主页获取分分享链接数据
     */
    String GET_SHARE_DATA = "api/getPosterShareData";

    /**
     * 获取跳转到对话框的渠道vip数据列表
     */
    String NEWCOMMER_GIFT_BAG = "api/getUserVipPayGiftData";

    /**
     * 获取我的收益获取数据
     */
    String GET_USER_EARN_ADD_RECORD = "api/getUserEarnAddLog";

    /**
     * 获取我的收益消费数据
     */
    String GET_USER_EARN_MINUS_RECORD = "api/getUserEarnMinusLog";

    /**
     * 更新用户分享状态
     */
    String REPORT_USER_SHARE_STATUS = "api/reportUserShareApp";

    /**
     * 获取用户分享状态
     */
    String GET_USER_SHARE_STATUS = "api/getUserShareReceiveStatus";


    /**
     * 根据城市获取城市列表
     */
    String GET_CITY_LIST = "api/getCityList";


    /**
     * 绑定手机号码
     */
    String BIND_MOBILE = "api/bindMobile";

    /**
     * 评价用户
     */
    String SET_USER_EVAL = "api/evalUser";

    /**
     * 获取用户认证信息
     */
    String GET_USER_CERT_INFO = "api/getUserCertInfo";

    /**
     * 获取用户详情
     */
    String GET_USER_DETAILS = "api/getUserDetails";

    /**
     * 获取绑定支付宝账号数据
     */
    String GET_ALI_ACCOUNT = "api/getUserAliAccount";

    /**
     * 绑定支付宝账号
     */
    String BIND_ALI_ACCOUNT = "api/bindUserAlipay";

    /**
     * 获取绑定微信信息
     */
    String GET_BIND_WECHAT = "api/getBindWechatLogin";


    /**
     * 提现接口
     */
    String APPLY_WITHDRAWAL = "api/submitWdrawAudit";

    /**
     * 获取软件更新
     * API_CHECK_UPDATE
     */
    String API_CHECK_UPDATE="api/getAppPackageUpgradeData";

    /**
     * 监测地区用户配置
     */
    String GETUSER_FROMCHANNEL="api/getUserFromChannel";
    /**
     * A Javadoc comment applies only to the declaration right after it, so the note above covers
     * GETUSER_FROMCHANNEL alone. This constant and the next have no description of their own and
     * are known only by name and path.
     */
    String GETUSER_CITYRECOMMEND="api/getUserCityRecommend";
    /**
     * Referenced by the name exactly as spelled here. The path text reads "getUserIndexFilter", so
     * searching by name and searching by path need different strings.
     */
    String GET_USER_INFEX_FILTER="api/getUserIndexFilter";


    /**
     * 获取个人主页状态
     */
    String GET_USER_LOOK_STATUS = "api/getUserLookStatus";

    /**
     * 添加快捷短语
     */
    String ADD_SHORTCUT_PHRASE = "api/addQuickPhrase";

    /**
     * 删除快捷短语
     */
    String DELETE_SHORTCUT_PHRASE = "api/delQuickPhrase";

    /**
     * 编辑快捷短语
     */
    String EDIT_SHORTCUT_PHRASE = "api/editQuickPhrase";

    /**
     * 排序快捷短语
     */
    String SORT_SHORTCUT_PHRASE = "api/changeQuickPhraseSort";

    /**
     * 获取快捷短语
     */
    String GET_SHORTCUT_PHRASE = "api/getQuickPhrase";

    /**
     * 获取最后的过滤条件设置
     */
    String GET_USER_MESSAGE_REPLY = "api/getUserStation";

    /**
     * 更新最后的消息
     */
    String UPDATE_USER_MESSAGE_REPLY = "api/updateUserStation";

    /**
     * 获取预览圈子的列表
     */
    String GET_PREVIEW = "api/getPreviewList";

    /**
     * 修改用户资源阅后即焚状态
     */
    String MODIFY_USER_RESOURCE_BURN_STATUS = "api/changeUserResourceBurnStatus";


    /**
     * 查看用户阅后即焚照片
     */
    String LOOK_USER_BURN_PHOTO = "api/lookUserBurnPhoto";

    /**
     * 预览圈子个人主页
     */
    String GET_DISTANCE_DYNAMIC_LIST = "api/getDistanceDynamicList";

    /**
     * 上报用户浏览页面
     */
    String REPORT_USER_ACTIVITY = "api/reportUseViewActivity";
}
