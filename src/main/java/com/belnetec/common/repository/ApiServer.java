/*
 * Declares the app's main server API as Retrofit methods covering login and account binding, user
 * and recommendation lists, profile, follow, block and unlock actions, uploads, dynamics, app
 * configuration, quick phrases and saved WeChat accounts. Every method returns an RxJava
 * Observable of BaseResponse, so nothing is sent until subscription, and each new subscription
 * sends the request again. POST calls mostly take a Map body, while GET calls take a QueryMap or
 * typed @Query values. getHomeTabItem instead takes a full @Url that replaces the relative path.
 * The interface itself holds no state.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.appconfig.WechatPublicAccount;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserUnlockStatus;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Relative paths such as api/wechatLogin resolve against the base URL of the Retrofit instance
 * that builds the proxy. Retrofit checks each method's annotations when that method is first used,
 * so a bad path or parameter annotation fails at call time rather than at compile time. Java names
 * often differ from the paths: unFocusToUser posts to api/unLikeUser and donotLookHim posts to
 * api/dislikeUser. Search by path when matching these methods against server behaviour.
 */
public interface ApiServer {

    /**
     * The map is passed whole to the body converter, so its keys and value types form the request
     * contract. A Map<String, Object> gives no compile-time check, and a misspelled key is still
     * sent. On success the data is an AppAccount, the same type the other login and binding calls
     * below return.
     */
    @POST("api/wechatLogin")
    Observable<BaseResponse<AppAccount>> wechatLogin(@Body Map<String, Object> params);

    /**
     * Binding takes a map body, unlike unbindWechatLogin, which sends none. Its data is typed as
     * Object, so only the BaseResponse status and message carry meaning the type system knows
     * about; any payload is left without a specific type.
     */
    @POST("api/bindWechatLogin")
    Observable<BaseResponse<Object>> bindWechatLogin(@Body Map<String, Object> params);

    /**
     * Declares no parameters, so the request has no body and the caller cannot choose which
     * binding is removed through this method.
     */
    @POST("api/unbindWechatLogin")
    Observable<BaseResponse<Object>> unbindWechatLogin();

    /**
     * Logs in by phone and, like wechatLogin, yields an AppAccount, so code that consumes the
     * result can treat each login path alike. sendVCode, declared further down, posts to
     * api/sendMessageCode. Nothing in this interface ties the two calls together, so their order
     * is left to callers.
     */
    @POST("api/mobileLogin")
    Observable<BaseResponse<AppAccount>> mobileLogin(@Body Map<String, Object> params);

    /**
     * The Java name and the path differ: oneKeyLogin posts to api/clLogin, and
     * nativeAuthentication below posts to api/clSelfLogin. Both return AppAccount and take their
     * inputs only through the map body.
     */
    @POST("api/clLogin")
    Observable<BaseResponse<AppAccount>> oneKeyLogin(@Body Map<String, Object> params);

    /**
     * 绑定手机号
     */
    @POST("api/bindMobile")
    Observable<BaseResponse<AppAccount>> bindMobile(@Body Map<String, Object> params);

    /**
     * Sits next to oneKeyLogin but uses its own path. Swapping the two methods would send each
     * body to the other endpoint without any error, because Retrofit checks neither the map
     * contents nor the meaning of a path.
     */
    @POST("api/clSelfLogin")
    Observable<BaseResponse<AppAccount>> nativeAuthentication(@Body Map<String, Object> params);

    /**
     * 获取个人中心会员和女神入口
     *
     * @return vip 商品列表
     */
    @GET("api/getVipList")
    Observable<BaseResponse<List<Goods>>> getVipList();

    /**
     * 获取粉丝列表
     *
     * @param page 当前页码
     * @return 粉丝的信息
     */
    @GET("api/getFansList")
    Observable<BaseResponse<PageData<AppAccount>>> getFansList(@QueryMap Map<String, Object> params);

    /**
     * Returns the updated AppAccount rather than Object, so callers can refresh local profile data
     * from the response without a second getUserInfo request. Because the body is a map, the
     * caller must put every profile field in under the exact key the server expects.
     */
    @POST("api/completeUserInfo")
    Observable<BaseResponse<AppAccount>> completeUserInfo(@Body Map<String, Object> params);

    /**
     * @param type         1=关注 2=只关注我的 8=6天内活跃
     * @param page         当前页码
     * @param professional 职业（入参是多个值时用逗号隔开）
     * @return 用户的信息
     */
    @GET("api/getLikeList")
    Observable<BaseResponse<PageData<AppAccount>>> getLikeList(@QueryMap Map<String, Object> params);

    /**
     * @param type         1=新注册 2=半年前注册
     * @param page         当前页码
     * @param professional 职业（入参是多个值时用逗号隔开）
     * @return 用户的信息
     */
    @GET("api/getNewUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getNewUserList(@QueryMap Map<String, Object> params);

    /**
     * 获取用户信息
     *
     * @param id app_wx_account 的 ID
     * @return 该用户的信息
     */
    @GET("api/getUserDetails")
    Observable<BaseResponse<AppAccount>> getUserDetails(@QueryMap Map<String, Object> params);

    /**
     * 获取当前登录用户信息
     */
    @GET("api/getUserInfo")
    Observable<BaseResponse<AppAccount>> getUserInfo();

    /**
     * 收藏用户
     *
     * @return 收藏用户的 app_wx_account 的 ID
     */
    @POST("api/likeUser")
    Observable<BaseResponse<Object>> focusToUser(@Body Map<String, Object> params);

    /**
     * 取消收藏用户
     *
     * @return 取消收藏用户的 app_wx_account 的 ID
     */
    @POST("api/unLikeUser")
    Observable<BaseResponse<Object>> unFocusToUser(@Body Map<String, Object> params);

    /**
     * 获取首页顶部用户列表
     */
    @GET("api/getIndexTopUserlist")
    Observable<BaseResponse<List<AppAccount>>> getHomeTopList();

    /**
     * 获取推荐用户列表
     */
    @GET("api/getRecommendList")
    Observable<BaseResponse<PageData<AppAccount>>> getRecommendList(@QueryMap Map<String, Object> params);

    /**
     * 获取随机头像
     */
    @GET("api/getRandAvatar")
    Observable<BaseResponse<Map<String, String>>> getRandAvatar(@QueryMap Map<String, Object> params);

    /**
     * 获取随机昵称
     */
    @GET("api/getRandNickName")
    Observable<BaseResponse<Map<String, String>>> getRandNickName(@QueryMap Map<String, Object> params);

    /**
     * 随机签名
     *
     * @return 签名信息
     */
    @GET("api/getRoundSign")
    Observable<BaseResponse<UserSign>> getRandSign();


    /**
     * 上传文件
     *
     * @param files 图片文件
     */
    @POST("api/uploads")
    Observable<BaseResponse<UploadResult>> uploads(@Body RequestBody files);

    /**
     * 上传聊天图片
     *
     * @param files 图片文件
     * @return 图片地址
     */
    @POST("api/uploadImages")
    Observable<BaseResponse<List<Map<String, Object>>>> uploadsMultiple(@Body RequestBody files);

    /**
     * 把审核信息加入数据库  马上分配一个客服
     *
     * @param params：province 省                                  string 是 广东省
     *                         city 城市                                  string 是 深圳市
     *                         district 地区                              string 是 罗湖区
     *                         latitude 纬度                              string 是 15.15151
     *                         longitude 经度                             string 是 15.252
     *                         auth_confirm 审核通过图片（多个图片用，分割） string 是
     *                         nickname 昵称                              string 是
     *                         sex 性别  1男 2女                          string 是
     *                         age 年龄                                   string 是
     *                         height 身高                                string 是
     *                         birthday 出生日期 2010-05-04               string 是
     *                         professional 行业（多个用逗号隔开）           string 是
     *                         recommend_user_id 扫推荐人二维码的用户的ID    string 是
     *                         goddess  是否女神 1是0否                    int    是
     *                         contact 联系方式                           string 否
     *                         sign 签名                                  string 是
     *                         wxChat 开启微信支付后 保存的微信id           string 否
     *                         wxOpenId 开启微信支付后 保存的微信openid     string 否
     *                         payCode 微信反回的pay_code                  string 否
     *                         avatar 头像链接                             string 是
     *                         ref_user_id 推荐人的ID                     string 是
     *                         code 推荐人的随机码                         string 是
     *                         other_source 二维码中其他信息               string 是
     *                         state 状态 0：关闭注册 1：开启注册(nei)
     * @return 无返回结果
     */
    @POST("api/saveBeforeCompleteInfo")
    Observable<BaseResponse<Object>> saveRegisterUserInfo(@Body Map<String, Object> params);


    @GET("api/getDistanceList")
    Observable<BaseResponse<PageData<AppAccount>>> getDistanceList(@QueryMap Map<String, Object> params);

    /**
     * 获取对聊天的所有人评价的标签
     */
    @GET("api/getEvalLabelList")
    Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(@QueryMap Map<String, Object> params);

    /**
     * 检查是否能添加动态
     */
    @GET("api/checkAddDynamicStatus")
    Observable<BaseResponse<Object>> checkEnableDynamic();

    /**
     * 发布动态
     */
    @POST("api/addDynamic")
    Observable<BaseResponse<Object>> addDynamic(@Body AddDynamicBean addDynamicBean);

    /**
     * 获取热门话题
     */
    @GET("api/getDynamicTopicList")
    Observable<BaseResponse<List<Topic>>> getDynamicTopicList();

    /**
     * 根据不同的Tab获取不同用户列表
     */
    @GET
    Observable<BaseResponse<PageData<AppAccount>>> getHomeTabItem(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 获取随机消息
     */
    @GET("api/getRoundMessage")
    Observable<BaseResponse<UserSign>> getRandMessage();

    /**
     * 获取首页推荐列表
     */
    @GET("api/getNewRecommendList")
    Observable<BaseResponse<PageData<HomeRecommend>>> getHomeRecommendList(@QueryMap Map<String, Object> params);

    /**
     * 广告栏信息
     */
    @GET("api/getIndexNoticeData")
    Observable<BaseResponse<Announcement>> getAnnouncement();

    /**
     * 广告信息
     */
    @GET("api/getBannerList")
    Observable<BaseResponse<List<CommonBannerBean>>> getBannerList();

    /**
     * 扫用户二维码，解锁该用户
     */
    @POST("api/unlockUser")
    Observable<BaseResponse<Map<String, String>>> unlockUser(@Body Map<String, Object> params);

    /**
     * 获取用户信息,（带解锁状态）
     */
    @GET("api/getUserUnlockStatus")
    Observable<BaseResponse<UserUnlockStatus>> getUserUnlockStatus(@Query("to_user_id") String toUserId);

    /**
     * 扫客服用电二维码，解锁该用户
     */
    @POST("api/ebUnlockUser")
    Observable<BaseResponse<Map<String, String>>> ebUnlockUser(@Body Map<String, Object> params);

    /**
     * 获取职业列表
     */
    @GET("api/getProfessionalList")
    Observable<BaseResponse<List<Profession>>> getProfessionalList();

    /**
     * 获取推荐页面对聊天的所有人评价的标签
     */
    @GET("api/getShowLabelList")
    Observable<BaseResponse<List<ShowLabel>>> getShowLabelList();

    /**
     * 给对方设置标签
     *
     * @return 无返回结果
     */
    @POST("api/evalLabel")
    Observable<BaseResponse<Object>> evalLabel(@Body Map<String, Object> params);

    /**
     * 给对方设置评价
     *
     * @return 无返回结果
     */
    @POST("api/evalUser")
    Observable<BaseResponse<Object>> setUserEval(@Body Map<String, Object> params);

    /**
     * 保存用户经纬度
     *
     * @return 无返回结果
     */
    @POST("api/reportUserLocation")
    Observable<BaseResponse<Object>> reportUserLocation(@Body Map<String, Object> params);

    /**
     * 发送短信
     *
     * @return 无返回结果
     */
    @POST("api/sendMessageCode")
    Observable<BaseResponse<Object>> sendVCode(@Body Map<String, Object> params);

    /**
     * 推广活动浏览量
     *
     * @return 无返回结果
     */
    @POST("api/reportUseViewActivity")
    Observable<BaseResponse<Object>> reportUseViewActivity(@QueryMap Map<String, Object> params);

    /**
     * 动态页未读通知（点赞我的、@我的）
     */
    @GET("api/getDynamicBeLikeList")
    Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(@QueryMap Map<String, Object> params);

    /**
     * 动态点赞
     */
    @POST("api/likeDynamic")
    Observable<BaseResponse<Object>> likeDynamic(@Body Map<String, Object> params);

    /**
     * 取消动态点赞
     */
    @POST("api/unlikeDynamic")
    Observable<BaseResponse<Object>> unLikeDynamic(@Body Map<String, Object> params);


    /**
     * 获取动态点赞通知列表
     */
    @GET("api/getDynamicLikeList")
    Observable<BaseResponse<PageData<DynamicNotification>>> getLikeDynamicList(@QueryMap Map<String, Object> params);

    /**
     * 获取动态列表
     */
    @GET("api/getDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(@QueryMap Map<String, Object> params);

    /**
     * 获取同城动态列表
     */
    @GET("api/getDistanceDynamicList")
    Observable<BaseResponse<PageData<DynamicBean>>> getDistanceDynamicList(@QueryMap Map<String, Object> params);

    /**
     * 获取首页活动跳转
     */
    @GET("api/getIndexActivityJump")
    Observable<BaseResponse<HomeActivityInfo>> getHomeActivityInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取微信二维码
     */
    @GET("api/getPublicWechat")
    Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount();

    /**
     * 获取APP首页底部tab配置
     */
    @GET("api/getIndexTab")
    Observable<BaseResponse<List<HomeTab>>> getHomeTab();

    /**
     * 获取APP根据IP获取的城市列表
     */
    @GET("api/getCityList")
    Observable<BaseResponse<CityContainer>> getCityList();

    /**
     * 获取APP配置内容，
     */
    @GET("api/getAppConfig")
    Observable<BaseResponse<AppConfigContainer>> getAppConfig();

    /**
     * The body is a bare String array rather than a map, so the converter writes a top-level array
     * of ids. An empty array still sends a request. The data is typed as Object, so no result is
     * read back beyond the BaseResponse status.
     */
    @POST("api/likeUsersAndLikeDynamics")
    Observable<BaseResponse<Object>> likeUsersAndLikeDynamics(@Body String[] ids);

    /**
     * 屏蔽用户
     *
     * @return 无返回结果
     */
    @POST("api/blockUser")
    Observable<BaseResponse<Object>> blockUser(@Body Map<String, Object> params);

    /**
     * 取消屏蔽用户
     *
     * @return 无返回结果
     */
    @POST("api/unBlockUser")
    Observable<BaseResponse<Object>> unBlockUser(@Body Map<String, Object> params);

    /**
     * 不感兴趣
     *
     * @return 无返回结果
     */
    @POST("api/dislikeUser")
    Observable<BaseResponse<Object>> donotLookHim(@Body Map<String, Object> params);

    /**
     * 取消不感兴趣
     *
     * @return 无返回结果
     */
    @POST("api/unDislikeUser")
    Observable<BaseResponse<Object>> cancelDonotLookHim(@Body Map<String, Object> params);

    /**
     * 邀请活动信息
     */
    @GET("api/getInviteActivityInfo")
    Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo();


    /**
     * A GET with no arguments, so every call asks for the same data. The data is a plain
     * string-to-string map, so the keys a caller reads are not checked by the compiler, and a
     * missing key shows up only as a null lookup.
     */
    @GET("api/getWebKfInfo")
    Observable<BaseResponse<Map<String, String>>> getWebKfInfo();

    /**
     * 退出登录
     *
     * @return 无返回结果
     */
    @POST("api/loginOut")
    Observable<BaseResponse<Object>> appLogout();

    /**
     * 检查更新
     */
    @GET("api/getAppPackageUpgradeData")
    Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate();


    /**
     * 获取快捷短语
     */
    @GET("api/getQuickPhrase")
    Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase();


    /**
     * 添加快捷短语
     *
     * @return 无返回结果
     */
    @POST("api/addQuickPhrase")
    Observable<BaseResponse<Object>> addShortcutPhrase(@Body Map<String, Object> params);

    /**
     * 删除快捷短语
     *
     * @return 无返回结果
     */
    @POST("api/delQuickPhrase")
    Observable<BaseResponse<Object>> deleteShortcutPhrase(@Body Map<String, Object> params);


    /**
     * 编辑快捷短语
     *
     * @return 无返回结果
     */
    @POST("api/editQuickPhrase")
    Observable<BaseResponse<Object>> editShortcutPhrase(@Body Map<String, Object> params);

    /**
     * 快捷短语排序
     *
     * @return 无返回结果
     */
    @POST("api/changeQuickPhraseSort")
    Observable<BaseResponse<Object>> sortShortcutPhrase(@Body Map<String, Object> params);


    /**
     * 一键打招呼
     *
     * @return 无返回结果
     */
    @POST("api/greetToUsers")
    Observable<BaseResponse<Object>> onekeyGreetUser(@Body Map<String, Object> params);

    /**
     * 新昵称备注
     *
     * @return 无返回值
     */
    @POST("api/noteUserNick")
    Observable<BaseResponse<Object>> remarkUserNickName(@Body Map<String, Object> params);

    /**
     * 获取微信账号
     */
    @GET("api/getUserWechat")
    Observable<BaseResponse<List<WechatInfo>>> getWechatList(@Query("audit_type")int auditAvatarStatus);

    /**
     * 增加微信账号
     *
     * @return 无返回值
     */
    @POST("api/addUserWechat")
    Observable<BaseResponse<Object>> addUserWechat(@Body Map<String, Object> params);


    /**
     * 修改微信账号
     *
     * @return 无返回值
     */
    @POST("api/editUserWechat")
    Observable<BaseResponse<Object>> editUserWechat(@Body Map<String, Object> params);

    /**
     * 删除微信账号
     *
     * @return 无返回值
     */
    @POST("api/delUserWechat")
    Observable<BaseResponse<Object>> delUserWechat(@Body Map<String, Object> params);

    /**
     * 设置默认账号
     *
     * @return 无返回值
     */
    @POST("api/useUserWechat")
    Observable<BaseResponse<Object>> setDefaultWechat(@Body Map<String, Object> params);

    /**
     * 扫描用户的微信解锁信息
     */
    @POST("api/unlockUserWechat")
    Observable<BaseResponse<Map<String, String>> > unlockUserWechat(@Body Map<String, Object> params);

    /**
     * 扫用户的微信电二维码，解锁该用户微信
     */
    @POST("api/ebUnlockUserWechat")
    Observable<BaseResponse<Map<String, String>>> ebUnlockUserWechat(@Body Map<String, Object> params);


    /**
     * 获取客服用户信息
     */
    @GET("api/getKfUserInfo")
    Observable<BaseResponse<AppAccount>> getKfUserInfo();

    /**
     * 获取绑定微信登录信息
     */
    @GET("api/getBindWechatLogin")
    Observable<BaseResponse<BindWechatInfo>> getBindWechat();

    /**
     * 获取解锁我的记录
     */
    @GET("api/getUserBeUnlock")
    Observable<BaseResponse<PageData<AppAccount>>> getIWasUnlockRecord(@Query("page")int page, @Query("pageSize")int pageSize);

    /**
     * 获取我解锁的微信信息
     */
    @GET("api/getUserUnlock")
    Observable<BaseResponse<PageData<AppAccount>>> getMyUnlockRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取消息列表中的用户信息
     */
    @POST("api/getMessageListUserInfo")
    Observable<BaseResponse<ListData<AppAccount>>> getMessageListUserInfo(@Body String[] userIds);

    /**
     * Returns PageData yet takes no page or pageSize arguments, unlike getIWasUnlockRecord and
     * getMyUnlockRecord above. Callers therefore cannot ask for a later page through this method,
     * and any paging fields in the result reflect only what the server chose to send.
     */
    @GET("api/getPreviewList")
    Observable<BaseResponse<PageData<AppAccount>>> getPreviewList();


    /**
     * The method name does not match the path api/refreshRecommendUser. Unlike most list calls
     * here, it returns a plain List with no PageData wrapper, so no paging information comes back.
     * Any filtering comes only from the query map.
     */
    @GET("api/refreshRecommendUser")
    Observable<BaseResponse<List<AppAccount>>> refreshRedsSameCityUsers(@QueryMap Map<String,Object> params);

    /**
     * Takes no parameters and returns an unpaged List of AppAccount, so each subscription fetches
     * the whole list again. getRecommendLikeUserList has the same shape with its own path; a
     * mix-up between the two compiles and runs against the wrong list.
     */
    @GET("api/getRecommendMsgUserList")
    Observable<BaseResponse<List<AppAccount>>> getRecommendMsgUserList();
    /**
     * 补贴城市 推荐列表
     */
    @GET("api/getRecommendLikeUserList")
    Observable<BaseResponse<List<AppAccount>>> getRecommendLikeUserList();

}
