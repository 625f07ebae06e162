package com.belnetec.imlib.entity;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * The JSON payload of an IM custom message. type tells the kind ("system_msg", "wechat",
 * "tips_msg" or empty for chat content), messageKey the template of a system message
 * ("TMP_CODE_*"), adapterType the row the chat list shows (1 text, 3 image, 4 voice, 13 WeChat
 * card, 14 burn after reading, 102/111 tips) and content the typed body.
 *
 * @param <T> type of the content
 */
public class CustomMsg<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 1 single chat, 2 group. */
    private int conversationType = 1;
    private String targetId;
    private String type;
    private String messageKey;
    private int adapterType;
    /** Plain text of the message. */
    private String message;
    private T content;
    /** Text of the offline push; empty sends no push text. */
    private String pushContent;
    /** Sending needs the chat with the target to be unlocked first. */
    private boolean check = true;
    /** Sender shown to the receiver. */
    private BaseUser userInfo;
    private JumpData jumpData;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;

    /**
     * @param conversationType 1 single chat, 2 group
     */
    public static <T> CustomMsg<T> create(int conversationType) {
        CustomMsg<T> customMsg = new CustomMsg<>();
        customMsg.conversationType = conversationType;
        return customMsg;
    }

    /**
     * Parses the data of a custom element. Without a token the content keeps its JSON form
     * (String, Map or List).
     *
     * @return the message, or null when data is null or not a custom message
     */
    public static <T> CustomMsg<T> getCustomMsg(byte[] data, TypeToken<CustomMsg<T>> token) {
        if (data == null || data.length == 0) {
            return null;
        }
        String json = new String(data, StandardCharsets.UTF_8);
        try {
            if (token == null) {
                return new Gson().fromJson(json, new TypeToken<CustomMsg<T>>() {
                }.getType());
            }
            return new Gson().fromJson(json, token.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * @return the JSON of this message as UTF-8, the data of its custom element
     */
    public byte[] getBytes() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setUserInfo(BaseUser userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * @return the sender as an account, or null when no sender was set
     */
    public AppAccount getSelfInfo() {
        if (userInfo == null) {
            return null;
        }
        AppAccount appAccount = new AppAccount();
        appAccount.setUserId(userInfo.getUserId());
        appAccount.setAvatar(userInfo.getAvatar());
        appAccount.setUserType(userInfo.getUserType());
        appAccount.setNickName(userInfo.getNickName());
        return appAccount;
    }

    public JumpData getJumpData() {
        return jumpData;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }
}
