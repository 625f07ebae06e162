/*
 * A chat message record implementing IMessage, carrying ids, type, content, sender, timing and
 * media details through plain accessors. It has three constructors: empty, type-only, or a full
 * one that sets every field except the cached sender account. getUser builds that account lazily
 * from the from field.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.connector.IMessage;

public class LiveChatMsg implements IMessage {

    private static final long serialVersionUID = 7534452701737606081L;
    /**
     * A boxed Long, so it stays null until an id is given through the full constructor or setId.
     */
    private Long id;
    private String msg_conversationId;
    /**
     * 消息 id
     */
    protected String msgId;

    /**
     * The protected fields msgId, indType, msgType, content and nickName can be reached by
     * subclasses and by classes in this package, not only through the accessors.
     */
    protected int indType;

    /**
     * 消息类型
     */
    protected int msgType;

    /**
     * 消息内容
     */
    protected String content;

    protected String nickName;

    /**
     * 发送时间
     */
    private String timeString;

    /**
     * 发送人
     */
    private String from;

    /**
     * 媒体文件
     */
    private String mediaFilePath;
    /**
     * 时长
     */
    private long duration;

    /**
     * 进度
     */
    private String progress;
    /**
     * 等级
     */
    private int grade;

    /**
     * Leaves every other field at its default: null for references and 0 for numbers.
     */
    public LiveChatMsg(int msgType) {
        this.msgType = msgType;
    }

    public LiveChatMsg() {
    }

    /**
     * Arguments must follow the field order exactly; the many adjacent String and int parameters
     * let a swapped argument compile without error.
     */
    public LiveChatMsg(Long id, String msg_conversationId, String msgId, int indType, int msgType, String content, String nickName, String timeString, String from, String mediaFilePath, long duration, String progress, int grade) {
        this.id = id;
        this.msg_conversationId = msg_conversationId;
        this.msgId = msgId;
        this.indType = indType;
        this.msgType = msgType;
        this.content = content;
        this.nickName = nickName;
        this.timeString = timeString;
        this.from = from;
        this.mediaFilePath = mediaFilePath;
        this.duration = duration;
        this.progress = progress;
        this.grade = grade;
    }

    /**
     * 发送人账号，首次获取时按发送人创建
     */
    private AppAccount user;

    public AppAccount getUser() {
        // The account is created once from the current from value and then cached, so a later
        // setFrom does not change its user id; when from is null, setUserId receives null.
        if (user == null) {
            user = new AppAccount();
            user.setUserId(from);
        }
        return user;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsg_conversationId() {
        return msg_conversationId;
    }

    public void setMsg_conversationId(String msg_conversationId) {
        this.msg_conversationId = msg_conversationId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getIndType() {
        return indType;
    }

    public void setIndType(int indType) {
        this.indType = indType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
