/*
 * Keeps one user's local settings: playback switches, notification and prompt timestamps, privacy
 * switches, bound wechat details, offline reply values, notification styles and a do-not-disturb
 * period. Field initializers set several notification booleans to true, so a no-argument instance
 * has them enabled, while the full constructor overwrites every field from its arguments.
 * Boxed-Boolean overloads of four setters turn null into false. The static getDisturbTime splits
 * the stored do-not-disturb text into a start and end pair, with defaults.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;
import androidx.core.util.Pair;

import java.io.Serializable;

/**
 * 用户的本地设置，存入数据库
 */
public class UserSettings implements Serializable {
    private String userId;

    /**
     * The three playback flags have no initializer, so they start false on a new instance.
     */
    private boolean isSmallPlay;

    private boolean isBackgroundPlay;

    private boolean isOnlyWifiPlay;

    /**
     * Primitive int that reads 0 until set; this class attaches no meaning to its values.
     */
    private int systemNotifyState;

    /**
     * The timestamps in this class are primitive longs that start at 0 on a new instance.
     */
    private long closeSystemNotifyTime;

    /**
     * 关闭通知的时间，0 为打开
     */
    private long closeNotificationTime;

    private long closePromptTime;

    /**
     * 直接解锁，不再提示
     */
    private boolean unlockDirectly;

    /**
     * 隐身
     */
    private boolean insbStatus;

    /**
     * 隐藏微信
     */
    private boolean hidWehcat;

    /**
     * 隐藏距离
     */
    private boolean outDistance;

    /**
     * Stays 0 until set; the paired bindWechatName stays null.
     */
    private int bindWechatStatus;

    private String bindWechatName;

    /**
     * A boolean here, whereas UserPushSetting reads the same setting as an int.
     */
    private boolean personalizedRecommendation;

    private boolean autoReplyWhenOffline;

    /**
     * A String, so its values are compared as text, and it is null until set.
     */
    private String autoReplyApprovalStatus;

    private String replyContent;

    private boolean replySendWeChatCard;

    /**
     * Set to true by its initializer. The no-argument constructor keeps that value, but the full
     * constructor replaces it with its argument. The same holds for noticeVoice, noticeVibration,
     * showMessageDetail and the four notify flags after it.
     */
    private boolean newMessagePopup = true;

    private boolean noticeVoice = true;

    private boolean noticeVibration = true;

    /**
     * Starts false, unlike the notification flags around it.
     */
    private boolean doNotDisturb;

    /**
     * 免打扰时段，格式 HH:mm-HH:mm
     */
    private String doNotDisturbTime;

    private boolean showMessageDetail = true;

    private boolean attePushNotify = true;

    private boolean beLikeNotify = true;

    private boolean beUnlockedNotify = true;

    private boolean viewMeNotify = true;

    /**
     * Leaves the true defaults in place and every other field at null, false or 0.
     */
    public UserSettings() {
    }

    /**
     * Runs the field initializers first, then assigns all 29 arguments, so the true defaults do
     * not survive here and callers must pass each flag explicitly.
     */
    public UserSettings(String userId, boolean isSmallPlay, boolean isBackgroundPlay, boolean isOnlyWifiPlay, int systemNotifyState, long closeSystemNotifyTime, long closeNotificationTime, long closePromptTime, boolean unlockDirectly, boolean insbStatus, boolean hidWehcat, boolean outDistance, int bindWechatStatus, String bindWechatName, boolean personalizedRecommendation, boolean autoReplyWhenOffline, String autoReplyApprovalStatus, String replyContent, boolean replySendWeChatCard, boolean newMessagePopup, boolean noticeVoice, boolean noticeVibration, boolean doNotDisturb, String doNotDisturbTime, boolean showMessageDetail, boolean attePushNotify, boolean beLikeNotify, boolean beUnlockedNotify, boolean viewMeNotify) {
        this.userId = userId;
        this.isSmallPlay = isSmallPlay;
        this.isBackgroundPlay = isBackgroundPlay;
        this.isOnlyWifiPlay = isOnlyWifiPlay;
        this.systemNotifyState = systemNotifyState;
        this.closeSystemNotifyTime = closeSystemNotifyTime;
        this.closeNotificationTime = closeNotificationTime;
        this.closePromptTime = closePromptTime;
        this.unlockDirectly = unlockDirectly;
        this.insbStatus = insbStatus;
        this.hidWehcat = hidWehcat;
        this.outDistance = outDistance;
        this.bindWechatStatus = bindWechatStatus;
        this.bindWechatName = bindWechatName;
        this.personalizedRecommendation = personalizedRecommendation;
        this.autoReplyWhenOffline = autoReplyWhenOffline;
        this.autoReplyApprovalStatus = autoReplyApprovalStatus;
        this.replyContent = replyContent;
        this.replySendWeChatCard = replySendWeChatCard;
        this.newMessagePopup = newMessagePopup;
        this.noticeVoice = noticeVoice;
        this.noticeVibration = noticeVibration;
        this.doNotDisturb = doNotDisturb;
        this.doNotDisturbTime = doNotDisturbTime;
        this.showMessageDetail = showMessageDetail;
        this.attePushNotify = attePushNotify;
        this.beLikeNotify = beLikeNotify;
        this.beUnlockedNotify = beUnlockedNotify;
        this.viewMeNotify = viewMeNotify;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getIsSmallPlay() {
        return isSmallPlay;
    }

    public void setIsSmallPlay(boolean isSmallPlay) {
        this.isSmallPlay = isSmallPlay;
    }

    public boolean getIsBackgroundPlay() {
        return isBackgroundPlay;
    }

    public void setIsBackgroundPlay(boolean isBackgroundPlay) {
        this.isBackgroundPlay = isBackgroundPlay;
    }

    public boolean getIsOnlyWifiPlay() {
        return isOnlyWifiPlay;
    }

    public void setIsOnlyWifiPlay(boolean isOnlyWifiPlay) {
        this.isOnlyWifiPlay = isOnlyWifiPlay;
    }

    public int getSystemNotifyState() {
        return systemNotifyState;
    }

    public void setSystemNotifyState(int systemNotifyState) {
        this.systemNotifyState = systemNotifyState;
    }

    public long getCloseSystemNotifyTime() {
        return closeSystemNotifyTime;
    }

    public void setCloseSystemNotifyTime(long closeSystemNotifyTime) {
        this.closeSystemNotifyTime = closeSystemNotifyTime;
    }

    public long getCloseNotificationTime() {
        return closeNotificationTime;
    }

    public void setCloseNotificationTime(long closeNotificationTime) {
        this.closeNotificationTime = closeNotificationTime;
    }

    public long getClosePromptTime() {
        return closePromptTime;
    }

    public void setClosePromptTime(long closePromptTime) {
        this.closePromptTime = closePromptTime;
    }

    public boolean getUnlockDirectly() {
        return unlockDirectly;
    }

    public void setUnlockDirectly(boolean unlockDirectly) {
        this.unlockDirectly = unlockDirectly;
    }

    public boolean getInsbStatus() {
        return insbStatus;
    }

    /**
     * Primitive overload. A Boolean object argument selects the boxed overload further down
     * instead, which maps null to false.
     */
    public void setInsbStatus(boolean insbStatus) {
        this.insbStatus = insbStatus;
    }

    public boolean getHidWehcat() {
        return hidWehcat;
    }

    public void setHidWehcat(boolean hidWehcat) {
        this.hidWehcat = hidWehcat;
    }

    public boolean getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(boolean outDistance) {
        this.outDistance = outDistance;
    }

    public int getBindWechatStatus() {
        return bindWechatStatus;
    }

    public void setBindWechatStatus(int bindWechatStatus) {
        this.bindWechatStatus = bindWechatStatus;
    }

    public String getBindWechatName() {
        return bindWechatName;
    }

    public void setBindWechatName(String bindWechatName) {
        this.bindWechatName = bindWechatName;
    }

    /**
     * Returns the same field as isPersonalizedRecommendation; both names exist, so either one
     * reads this value.
     */
    public boolean getPersonalizedRecommendation() {
        return personalizedRecommendation;
    }

    public boolean isPersonalizedRecommendation() {
        return personalizedRecommendation;
    }

    public void setPersonalizedRecommendation(boolean personalizedRecommendation) {
        this.personalizedRecommendation = personalizedRecommendation;
    }

    public boolean getAutoReplyWhenOffline() {
        return autoReplyWhenOffline;
    }

    public void setAutoReplyWhenOffline(boolean autoReplyWhenOffline) {
        this.autoReplyWhenOffline = autoReplyWhenOffline;
    }

    public String getAutoReplyApprovalStatus() {
        return autoReplyApprovalStatus;
    }

    public void setAutoReplyApprovalStatus(String autoReplyApprovalStatus) {
        this.autoReplyApprovalStatus = autoReplyApprovalStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public boolean getReplySendWeChatCard() {
        return replySendWeChatCard;
    }

    public void setReplySendWeChatCard(boolean replySendWeChatCard) {
        this.replySendWeChatCard = replySendWeChatCard;
    }

    public boolean getNewMessagePopup() {
        return newMessagePopup;
    }

    public void setNewMessagePopup(boolean newMessagePopup) {
        this.newMessagePopup = newMessagePopup;
    }

    public boolean getNoticeVoice() {
        return noticeVoice;
    }

    public void setNoticeVoice(boolean noticeVoice) {
        this.noticeVoice = noticeVoice;
    }

    public boolean getNoticeVibration() {
        return noticeVibration;
    }

    public void setNoticeVibration(boolean noticeVibration) {
        this.noticeVibration = noticeVibration;
    }

    public boolean getDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public String getDoNotDisturbTime() {
        return doNotDisturbTime;
    }

    /**
     * Stored as given with no check; getDisturbTime is where this text is parsed.
     */
    public void setDoNotDisturbTime(String doNotDisturbTime) {
        this.doNotDisturbTime = doNotDisturbTime;
    }

    public boolean getShowMessageDetail() {
        return showMessageDetail;
    }

    public void setShowMessageDetail(boolean showMessageDetail) {
        this.showMessageDetail = showMessageDetail;
    }

    public boolean getAttePushNotify() {
        return attePushNotify;
    }

    public void setAttePushNotify(boolean attePushNotify) {
        this.attePushNotify = attePushNotify;
    }

    public boolean getBeLikeNotify() {
        return beLikeNotify;
    }

    public void setBeLikeNotify(boolean beLikeNotify) {
        this.beLikeNotify = beLikeNotify;
    }

    public boolean getBeUnlockedNotify() {
        return beUnlockedNotify;
    }

    public void setBeUnlockedNotify(boolean beUnlockedNotify) {
        this.beUnlockedNotify = beUnlockedNotify;
    }

    public boolean getViewMeNotify() {
        return viewMeNotify;
    }

    public void setViewMeNotify(boolean viewMeNotify) {
        this.viewMeNotify = viewMeNotify;
    }

    /**
     * Takes a boxed Boolean so that a null argument becomes false instead of throwing when it is
     * unboxed; TRUE gives true and FALSE gives false.
     */
    public void setInsbStatus(Boolean insbStatus) {
        this.insbStatus = insbStatus != null && insbStatus;
    }

    public void setHidWehcat(Boolean hidWehcat) {
        this.hidWehcat = hidWehcat != null && hidWehcat;
    }

    public void setOutDistance(Boolean outDistance) {
        this.outDistance = outDistance != null && outDistance;
    }

    /**
     * Uses the same null-to-false rule as the other boxed setters, so passing null turns
     * doNotDisturb off.
     */
    public void setDoNotDisturb(Boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb != null && doNotDisturb;
    }

    /**
     * 拆分免打扰时段 "HH:mm-HH:mm"，返回开始与结束时间；为空时默认 23:00-08:00
     *
     * @param withSecond 为 true 时在时间后加上 ":00"
     */
    public static Pair<String, String> getDisturbTime(String disturbTime, boolean withSecond) {
        String start = "23:00";
        String end = "08:00";
        // Requires both non-empty text and a dash. Without a dash, as in "22:30", the whole input
        // is ignored and the defaults 23:00 and 08:00 are returned.
        if (!TextUtils.isEmpty(disturbTime) && disturbTime.contains("-")) {
            // String.split drops trailing empty parts, so "22:30-" gives one element and end keeps
            // "08:00". "22:30-07:00-09:00" gives three elements, and only the first two are used.
            String[] times = disturbTime.split("-");
            // Trimming makes "22:30 - 07:00" yield "22:30" and "07:00".
            start = times[0].trim();
            end = times.length > 1 ? times[1].trim() : end;
        }
        // Applies to parsed and default values alike: "22:30-07:00" becomes ("22:30:00",
        // "07:00:00"), and an empty input becomes ("23:00:00", "08:00:00").
        if (withSecond) {
            start = start + ":00";
            end = end + ":00";
        }
        return Pair.create(start, end);
    }
}
