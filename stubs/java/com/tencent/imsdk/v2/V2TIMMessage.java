/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** A message as one user's store holds it; made by V2TIMMessageManager.create*Message. */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    String msgID = "";
    long timestamp;
    String sender;
    String userID;
    String groupID;
    String nickName;
    String faceUrl;
    String friendRemark;
    String nameCard;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean self = true;
    boolean read = true;
    boolean peerRead;
    String cloudCustomData;
    String localCustomData;
    int localCustomInt;
    V2TIMOfflinePushInfo offlinePushInfo;
    /** Sent with onlineUserOnly: not kept in the history. */
    boolean onlineOnly;

    public String getMsgID() {
        return msgID;
    }

    /** Server time of the message in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message (receiver when sent, sender when received). */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    /** The copy that lands in the store of another user (the receiver). */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage copy = new V2TIMMessage();
        copy.msgID = msgID;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.userID = groupID == null ? sender : null;
        copy.groupID = groupID;
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        copy.nameCard = nameCard;
        copy.elemType = elemType;
        // The receiver's copy points at the same elem objects as the sender's message, so a later
        // setText on either one shows in both, unlike the SDK, where each side holds its own
        // separate message.
        copy.textElem = textElem;
        copy.customElem = customElem;
        copy.imageElem = imageElem;
        copy.soundElem = soundElem;
        copy.status = status;
        copy.self = false;
        copy.read = false;
        copy.cloudCustomData = cloudCustomData;
        copy.offlinePushInfo = offlinePushInfo;
        copy.onlineOnly = onlineOnly;
        return copy;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID='" + msgID + "', timestamp=" + timestamp + ", sender='" + sender
                + "', userID='" + userID + "', groupID='" + groupID + "', elemType=" + elemType
                + ", status=" + status + ", isSelf=" + self + ", isRead=" + read
                + ", isPeerRead=" + peerRead + ", cloudCustomData='" + cloudCustomData + "'}";
    }
}
