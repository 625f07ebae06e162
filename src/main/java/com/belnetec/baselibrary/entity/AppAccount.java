/*
 * Holds one user's account and profile data, read from JSON through Gson's @SerializedName keys
 * and stored as a greenDAO entity. Most members are plain accessors. A few getters derive their
 * values: login state comes from the token, the IM id falls back to userId, VIP status is reduced
 * to three cases, and some null list fields read as empty lists. User settings, conversations and
 * groups load lazily through the DaoSession handed in by __setDaoSession. Until a session is
 * attached, those relation getters and delete/refresh/update throw DaoException. Loaded relations
 * stay cached until their reset method runs, or, for settings, until the key check in
 * getUserSettings fails.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.db.greendao.gen.AppAccountDao;
import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.db.greendao.gen.IMConversationDao;
import com.belnetec.db.greendao.gen.IMGroupDao;
import com.belnetec.db.greendao.gen.UserSettingsDao;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class AppAccount implements IUser {
    private static final long serialVersionUID = -8518861280962528056L;

    /**
     * Local database row key, nullable until the row is stored. The groups query uses this id,
     * while the settings and conversations queries use userId instead.
     */
    private Long id;

    //登录方式
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginMethod {
        /**
         * Source-only marker with the values kept in loginMethod. NONE is 0, so an account whose
         * loginMethod was never set reads as NONE.
         */
        int NONE = 0;
        int ONE_KEY_LOGIN = 1;
        int VERIFICATION_CODE_LOGIN = 2;
        int WECHAT_LOGIN = 3;
    }

    /**
     * Server-side user id. getUserSettings and getConversations use it as the lookup key, and
     * getImUserId falls back to it.
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * Lazily filled cache of the related conversations. Null means not loaded yet, or cleared by
     * resetConversations.
     */
    private List<IMConversation> conversations;

    /**
     * Lazily filled cache of the related groups. Null means not loaded yet, or cleared by
     * resetGroups.
     */
    private List<IMGroup> groups;

    /**
     * May be left empty. getImUserId then returns userId instead of this value.
     */
    private String imUserId;

    private String password;

    /**
     * Session token. isLoginState treats any non-empty value as logged in.
     */
    private String token;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("true_nick_name")
    private String trueNickName;

    private String mobile;

    /**
     * getVipStatus treats 0 here as never having been a member when the raw vipStatus is not 1.
     */
    @SerializedName("vip_expire_time")
    private long vipExpireTime;

    @SerializedName("user_type")
    private int userType;

    private int loginMethod;

    private String avatar;

    @SerializedName("avatar_water")
    private String avatarWater;

    private int deviceType;

    private long lastLoginTime;

    private String email;

    private int gender;

    /**
     * Raw value from the server. getVipStatus does not always return it as is.
     */
    @SerializedName("vip_status")
    private int vipStatus;

    @SerializedName("message_status")
    private int messageStatus;

    @SerializedName("new_user_status")
    private int newUserStatus;

    @SerializedName("complete_status")
    private int completeStatus;

    @SerializedName("insb_status")
    private int insbStatus;

    @SerializedName("hid_wehcat")
    private int hidWehcat;

    @SerializedName("out_distance")
    private int outDistance;

    /**
     * The Java name differs from the JSON key "view_time". Payloads must use the key, not the
     * field name.
     */
    @SerializedName("view_time")
    private long checkTime;

    /**
     * 查看限制文案(普通会员限制)
     */
    @SerializedName("view_txt")
    private String viewText;

    private String wechat;

    private String age;

    private String sign;

    @SerializedName("current_city")
    private String currentCity;

    @SerializedName("rsd_city")
    private String rsdCity;

    @SerializedName("register_time")
    private long registerTime;

    @SerializedName("distance")
    private String distance;

    private String lon;

    private String lat;

    @SerializedName("invite_code")
    private String inviteCode;

    private String height;

    /***
     * 体重
     */
    private String weight;

    private String professional;

    //标签名称
    @SerializedName("label_name")
    private String labelName;

    /**
     * Filled from the JSON key "have_lock_num", not from a key matching the field name.
     */
    @SerializedName("have_lock_num")
    private int remainingUnlocks;

    @SerializedName("unlock_status")
    private int unlockStatus;

    @SerializedName("unlock_count")
    private int unlockCount;

    public int getUnlockCount() {
        return unlockCount;
    }

    public void setUnlockCount(int unlockCount) {
        this.unlockCount = unlockCount;
    }

    @SerializedName("onekey_greet_num")
    private int onekeyGreetNum;

    /**
     * Filled from the JSON key "have_view_num". Kept apart from viewCount, which comes from
     * "view_count".
     */
    @SerializedName("have_view_num")
    private int viewsRemaining;

    @SerializedName("view_count")
    private int viewCount;

    //腾讯IM操作token
    @SerializedName("tx_im_token")
    private String imToken;

    @SerializedName("online_status")
    private int onlineStatus;

    @SerializedName("online_status_txt")
    private String onlineStatusTxt;

    private long updateTime;

    //渠道ID
    @SerializedName("channel_id")
    private String channelId;

    //加入频道状态 1为已经加入
    @SerializedName("join_status")
    private String joinStatus;

    //微信token
    private String wechatToken;

    @SerializedName("cancel_status")
    private String cancelStatus;

    // 头像及身材照是否加密 0=未加密 1=加密
    @SerializedName("photo_encrypt_status")
    private String photoEncryptStatus;

    // 加密情况下，头像及身材照是否解密 0=不允许解密 1=允许解密
    @SerializedName("photo_unlock_status")
    private String photoUnlockStatus;

    // 设备名称
    @SerializedName("device_name")
    private String deviceName;

    private int status;

    @SerializedName("userLabel")
    private List<UserLabel> userLabel;

    @SerializedName("evalLabel")
    private List<EvalLabel> evalLabel;

    @SerializedName("eval_count")
    private List<EvalCount> evalCount;

    /** 用户风格评价*/
    @SerializedName("userStyleLabel")
    private List<EvalLabel> userStyleLabel;

    @SerializedName("userResource")
    private List<UserResource> userResource;

    /**
     * Cached to-one settings record. It is paired with userSettings__resolvedKey, which records
     * the key it was loaded with.
     */
    private UserSettings userSettings;

    //封禁标题
    @SerializedName("risk_txt")
    private String riskTxt;

    //0=可聊天，1=禁言,2=禁止聊天
    @SerializedName("mute_status")
    private int muteStatus;

    //禁言时间
    @SerializedName("mute_time_zone")
    private String muteTimeZone;

    //自己的照片数量
    @SerializedName("self_photo_count")
    private int selfPhotoCount;

    //从缓存中获取的账号 true: 表示缓存中的账号 false: 代表网络中获取的账号
    private boolean fromCache;

    /**
     * No JSON key or constructor parameter sets this flag. It only changes through setSelect.
     */
    private boolean select;

    /**
     * Like select, only setBrowsed changes it. It starts false.
     */
    private boolean browsed;

    @SerializedName("block_status")
    private int blockStatus;

    @SerializedName("women_cert_status")
    private int womenCertStatus;

    /** 是否喜欢我 1:喜欢我 0:不喜欢*/
    @SerializedName("likeme_status")
    private int likemeStatus;

    /** 我是否喜欢 1:我喜欢 0:我不喜欢*/
    @SerializedName("like_status")
    private int likeStatus;

    @SerializedName("ltgt_score")
    private int ltgtScore;

    @SerializedName("match_score")
    private int matchScore;

    @SerializedName("match_level")
    private int matchLevel;

    @SerializedName("fans_count")
    private int fansCount;

    @SerializedName("unlock_time")
    private long unlockTime;

    /**
     * True for any token that is neither null nor empty. No expiry or server check is made, so a
     * stale token still counts as logged in.
     */
    public boolean isLoginState() {
        return !TextUtils.isEmpty(token);
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Leaves every field at its Java default: null references, 0 numbers and false flags. Relation
     * getters throw until __setDaoSession is called.
     */
    public AppAccount() {
    }

    /**
     * Copies each argument into its field with no checks. The order differs from the field order
     * and has many adjacent int and String parameters, so swapped arguments still compile.
     * conversations, groups, labelName, unlockCount, the list fields other than userLabel,
     * userSettings and the three flags are not parameters and keep their defaults.
     */
    public AppAccount(Long id, String userId, String nickName, String trueNickName,
                      long lastLoginTime,  long updateTime, String mobile, String avatar, String avatarWater,
                      int gender, String age, String sign, long vipExpireTime, int userType, int loginMethod, long registerTime, int status, String riskTxt
                        ,String cancelStatus, int messageStatus, int completeStatus, int insbStatus, int hidWehcat, int outDistance, String distance, String inviteCode, String password, String token, String wechatToken
                        ,String imUserId, String imToken, int vipStatus, int newUserStatus, String viewText, String wechat, String currentCity, String rsdCity,
                      String lon, String lat, String height, String weight, String professional, String photoEncryptStatus, String photoUnlockStatus, int remainingUnlocks
                        ,int viewsRemaining, int viewCount, int deviceType, int onlineStatus, String onlineStatusTxt, String deviceName, String channelId, String joinStatus
                        ,String email, int likeStatus, int likemeStatus, int blockStatus, int selfPhotoCount, int womenCertStatus,  List<UserLabel> userLabel,
                      int onekeyGreetNum, int matchScore, int matchLevel, int ltgtScore, int fansCount, long checkTime, long unlockTime, int unlockStatus,
                      int muteStatus, String muteTimeZone) {
        this.id = id;
        this.userId = userId;
        this.nickName = nickName;
        this.trueNickName = trueNickName;
        this.lastLoginTime = lastLoginTime;
        this.updateTime = updateTime;
        this.mobile = mobile;
        this.avatar = avatar;
        this.avatarWater = avatarWater;
        this.gender = gender;
        this.age = age;
        this.sign = sign;
        this.vipExpireTime = vipExpireTime;
        this.userType = userType;
        this.loginMethod = loginMethod;
        this.registerTime = registerTime;
        this.status = status;
        this.riskTxt = riskTxt;
        this.cancelStatus = cancelStatus;
        this.messageStatus = messageStatus;
        this.completeStatus = completeStatus;
        this.insbStatus = insbStatus;
        this.hidWehcat = hidWehcat;
        this.outDistance = outDistance;
        this.distance = distance;
        this.inviteCode = inviteCode;
        this.password = password;
        this.token = token;
        this.wechatToken = wechatToken;
        this.imUserId = imUserId;
        this.imToken = imToken;
        this.vipStatus = vipStatus;
        this.newUserStatus = newUserStatus;
        this.viewText = viewText;
        this.wechat = wechat;
        this.currentCity = currentCity;
        this.rsdCity = rsdCity;
        this.lon = lon;
        this.lat = lat;
        this.height = height;
        this.weight = weight;
        this.professional = professional;
        this.photoEncryptStatus = photoEncryptStatus;
        this.photoUnlockStatus = photoUnlockStatus;
        this.remainingUnlocks = remainingUnlocks;
        this.viewsRemaining = viewsRemaining;
        this.viewCount = viewCount;
        this.deviceType = deviceType;
        this.onlineStatus = onlineStatus;
        this.onlineStatusTxt = onlineStatusTxt;
        this.deviceName = deviceName;
        this.channelId = channelId;
        this.joinStatus = joinStatus;
        this.email = email;
        this.likeStatus = likeStatus;
        this.likemeStatus = likemeStatus;
        this.blockStatus = blockStatus;
        this.selfPhotoCount = selfPhotoCount;
        this.womenCertStatus = womenCertStatus;
        this.userLabel = userLabel;
        this.onekeyGreetNum = onekeyGreetNum;
        this.matchScore = matchScore;
        this.matchLevel = matchLevel;
        this.ltgtScore = ltgtScore;
        this.fansCount = fansCount;
        this.checkTime = checkTime;
        this.unlockTime = unlockTime;
        this.unlockStatus = unlockStatus;
        this.muteStatus = muteStatus;
        this.muteTimeZone = muteTimeZone;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Falls back to userId when imUserId is null or empty. For example, imUserId "" with userId
     * "42" returns "42", while imUserId "im42" returns "im42".
     */
    public String getImUserId() {
        return TextUtils.isEmpty(imUserId)? this.userId : imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * 1=会员有效, 0=从未开通会员(vipExpireTime=0), -1=会员已过期
     */
    public int getVipStatus(){
        // A raw vipStatus of 1 is returned unchanged. Any other raw value, such as 0 or 2, falls
        // through to the expiry check.
        if (vipStatus == 1){
            return vipStatus;
        }else if(vipExpireTime == 0){
            return 0;
        }else {
            return -1;
        }
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getRsdCity() {
        return rsdCity;
    }

    public void setRsdCity(String rsdCity) {
        this.rsdCity = rsdCity;
    }

    public int getNewUserStatus() {
        return newUserStatus;
    }

    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public String getViewText() {
        return viewText;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getTrueNickName() {
        return trueNickName;
    }

    public void setTrueNickName(String trueNickName) {
        this.trueNickName = trueNickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public int getInsbStatus() {
        return insbStatus;
    }

    public void setInsbStatus(int insbStatus) {
        this.insbStatus = insbStatus;
    }

    public int getHidWehcat() {
        return hidWehcat;
    }

    public void setHidWehcat(int hidWehcat) {
        this.hidWehcat = hidWehcat;
    }

    public int getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(int outDistance) {
        this.outDistance = outDistance;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getRemainingUnlocks() {
        return remainingUnlocks;
    }

    public void setRemainingUnlocks(int remainingUnlocks) {
        this.remainingUnlocks = remainingUnlocks;
    }

    public int getViewsRemaining() {
        return viewsRemaining;
    }

    public void setViewsRemaining(int viewsRemaining) {
        this.viewsRemaining = viewsRemaining;
    }

    /**
     * Stores the raw value. A following getVipStatus call may return a different number:
     * setVipStatus(0) with vipExpireTime 500 reads back as -1.
     */
    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getLikemeStatus() {
        return likemeStatus;
    }

    public void setLikemeStatus(int likemeStatus) {
        this.likemeStatus = likemeStatus;
    }

    /**
     * Unlike getUserStyleLabel and getEvalCount, this may return null, so callers must check
     * before iterating.
     */
    public List<EvalLabel> getEvalLabel() {
        return evalLabel;
    }

    public void setEvalLabel(List<EvalLabel> evalLabel) {
        this.evalLabel = evalLabel;
    }

    public void setUserStyleLabel(List<EvalLabel> userStyleLabel) {
        this.userStyleLabel = userStyleLabel;
    }

    public List<EvalLabel> getUserStyleLabel() {
        // When the field is null, returns a new empty list that is not stored. Adding to that list
        // does not change the account, so setUserStyleLabel must be used instead.
        return userStyleLabel == null? new ArrayList<>() : userStyleLabel;
    }

    public void setEvalCount(List<EvalCount> evalCount) {
        this.evalCount = evalCount;
    }

    public List<EvalCount> getEvalCount() {
        // Same null handling as getUserStyleLabel. A null field gives a fresh, unsaved empty list
        // each call.
        return evalCount == null? new ArrayList<>() : evalCount;
    }

    /**
     * May return null: no default list is substituted here.
     */
    public List<UserLabel> getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(List<UserLabel> userLabel) {
        this.userLabel = userLabel;
    }

    public boolean isBrowsed() {
        return browsed;
    }

    public void setBrowsed(boolean browsed) {
        this.browsed = browsed;
    }

    public List<UserResource> getUserResource() {
        // A null field yields a new unsaved empty list, so callers can iterate without a null
        // check.
        return userResource == null? new ArrayList<>() : userResource;
    }

    public void setUserResource(List<UserResource> userResource) {
        this.userResource = userResource;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getAvatarWater() {
        return avatarWater;
    }

    public void setAvatarWater(String avatarWater) {
        this.avatarWater = avatarWater;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public String getMuteTimeZone() {
        return muteTimeZone;
    }

    public void setMuteTimeZone(String muteTimeZone) {
        this.muteTimeZone = muteTimeZone;
    }

    public String getRiskTxt() {
        return riskTxt;
    }

    public void setRiskTxt(String riskTxt) {
        this.riskTxt = riskTxt;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getWechatToken() {
        return wechatToken;
    }

    public void setWechatToken(String wechatToken) {
        this.wechatToken = wechatToken;
    }

    public String getOnlineStatusTxt() {
        return onlineStatusTxt;
    }

    public void setOnlineStatusTxt(String onlineStatusTxt) {
        this.onlineStatusTxt = onlineStatusTxt;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public void setPhotoEncryptStatus(String photoEncryptStatus) {
        this.photoEncryptStatus = photoEncryptStatus;
    }

    public String getPhotoUnlockStatus() {
        return photoUnlockStatus;
    }

    public void setPhotoUnlockStatus(String photoUnlockStatus) {
        this.photoUnlockStatus = photoUnlockStatus;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getSelfPhotoCount() {
        return selfPhotoCount;
    }

    public void setSelfPhotoCount(int selfPhotoCount) {
        this.selfPhotoCount = selfPhotoCount;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public int getOnekeyGreetNum() {
        return onekeyGreetNum;
    }

    public void setOnekeyGreetNum(int onekeyGreetNum) {
        this.onekeyGreetNum = onekeyGreetNum;
    }

    /** To-one relationship, resolved on first access. */
    public UserSettings getUserSettings() {
        // The current userId is the lookup key for the settings row.
        String __key = this.userId;
        // Reloads when no key has been resolved yet, or when the resolved key is not the same
        // String object as userId (!= compares references). Otherwise the cached settings are
        // returned without a query.
        if (userSettings__resolvedKey == null || userSettings__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // A detached account cannot resolve the relation, so this fails rather than
                // returning stale or null data.
                throw new DaoException("Entity is detached from DAO context");
            }
            UserSettingsDao targetDao = daoSession.getUserSettingsDao();
            // load runs outside the lock and may return null when no settings row has this key.
            // That null is cached together with the key.
            UserSettings userSettingsNew = targetDao.load(__key);
            // Assigns the record and its key together under the object lock, so another thread
            // never sees a new record paired with an old key.
            synchronized(this) {
                userSettings = userSettingsNew;
                userSettings__resolvedKey = __key;
            }
        }
        return userSettings;
    }

    public void setUserSettings(UserSettings userSettings) {
        // Null is rejected because the relation is keyed by userId, which this method overwrites.
        if (userSettings == null) {
            throw new DaoException(
                    "To-one property 'userId' has not-null constraint; cannot set to-one to null");
        }
        synchronized(this) {
            this.userSettings = userSettings;
            // Assigning settings also changes this account's userId to the settings' user id. This
            // moves the conversations key as well, though conversations already loaded stay
            // cached.
            this.userId = userSettings.getUserId();
            // Recording the same String object as userId makes the next getUserSettings return
            // this record without a query.
            this.userSettings__resolvedKey = this.userId;
        }
    }

    /**To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity.*/
    public List<IMConversation> getConversations() {
        // Loads only while the cache is null. A later change to userId does not trigger a reload
        // until resetConversations is called.
        if (conversations == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            IMConversationDao targetDao = daoSession.getIMConversationDao();
            // Related conversations are looked up by userId, the server-side id, not by the local
            // row id.
            List<IMConversation> conversationsNew = targetDao._queryAppAccount_Conversations(userId);
            synchronized (this) {
                // Checks again inside the lock. If two threads loaded at once, the first list
                // stored wins and the other query result is discarded.
                if (conversations == null) {
                    conversations = conversationsNew;
                }
            }
        }
        return conversations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetConversations() {
        // Only clears the cache. The next getConversations call queries again and needs an
        // attached session.
        conversations = null;
    }

    public List<IMGroup> getGroups() {
        if (groups == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            IMGroupDao targetDao = daoSession.getIMGroupDao();
            // Groups are keyed by the local row id, unlike conversations, which use userId. An
            // account with no row id yet has no stored id to match.
            List<IMGroup> groupsNew = targetDao._queryAppAccount_Groups(id);
            synchronized (this) {
                // Same double check as for conversations, so one list is kept and shared across
                // threads.
                if (groups == null) {
                    groups = groupsNew;
                }
            }
        }
        return groups;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetGroups() {
        // Clears only the in-memory list, so the next getGroups call repeats the query.
        groups = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession. A freshly built or deserialized account fails here
        // until it is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with the stored row's values through the DAO.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values to the row matching this entity's key.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the account by clearing both the session and the DAO. Afterwards
        // every relation getter and persistence method throws.
        myDao = daoSession != null ? daoSession.getAppAccountDao() : null;
    }

    public int getWomenCertStatus() {
        return womenCertStatus;
    }

    public void setWomenCertStatus(int womenCertStatus) {
        this.womenCertStatus = womenCertStatus;
    }

    public int getLtgtScore() {
        return ltgtScore;
    }

    public void setLtgtScore(int ltgtScore) {
        this.ltgtScore = ltgtScore;
    }

    public int getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(int matchScore) {
        this.matchScore = matchScore;
    }

    public int getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(int matchLevel) {
        this.matchLevel = matchLevel;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    /**
     * transient keeps this out of Java serialization and, by Gson's default, out of JSON. A copy
     * restored from either source is therefore detached and needs __setDaoSession again.
     */
    private transient DaoSession daoSession;

    /**
     * DAO for this entity type, taken from the session. It backs delete, refresh and update.
     */
    private transient AppAccountDao myDao;

    /**
     * Key used to load the cached userSettings. getUserSettings compares it against userId to
     * decide whether to reload.
     */
    private transient String userSettings__resolvedKey;

}
