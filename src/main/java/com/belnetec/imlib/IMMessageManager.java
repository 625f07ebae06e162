package com.belnetec.imlib;

import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;

import java.util.List;

/**
 * Message API: sending with offline push info, inserting local-only messages, deleting, modifying,
 * revoking, marking read, and paging history. Methods that return a String return the message ID.
 * Results arrive asynchronously through the given callback. The concrete implementation is
 * IMMessageManagerImpl, reached through IMManager.getMessageManager().
 */
public abstract class IMMessageManager {

    /**
     * Package-private. It returns the IMMessageManagerImpl singleton, the same instance
     * IMManager.getMessageManager() returns. External callers must use IMManager.
     */
    static IMMessageManager getInstance(){
        return IMMessageManagerImpl.getInstance();
    }
    /**
     * 发送IM消息
     * @param imMessage 消息体
     * @param pushInfo 离线推送信息
     * @param callback 消息回调
     */
    public abstract String sendMessage(CustomMsg<?> imMessage, PushInfo pushInfo, IMSendCallback<ImMessage> callback);


    /**
     * 将本地消息插入到群消息列表中
     * @param message 消息体
     * @param receiver 接收人
     * @param content 消息对应的附加信息
     * @param callback 插入回调
     */
    public abstract String insertGroupMessageToLocalStorage(CustomMsg<?> message, String receiver, String content, ValueCallback<ImMessage> callback);

    /**
     * 将本地消息插入到单聊消息列表中
     * @param message 消息体
     * @param sender 发送人
     * @param receiver 接收人
     * @param callback 插入回调
     */
    public abstract String insertC2CMessageToLocalStorage(CustomMsg<?> message,  String sender, String receiver, ValueCallback<ImMessage> callback);



    /**
     * 删除本地聊天记录
     * @param message 消息
     * @param callback 回调
     */
    public abstract void deleteMessageFromLocalStorage(ImMessage message, ValueCallback<ImMessage> callback);

    /**
     * 删除消息
     * @param v2TIMMessageList 消息列表
     * @param valueCallback 回调
     */
    public abstract void deleteMessages(List<ImMessage> v2TIMMessageList, ValueCallback<Void> valueCallback);


    /**
     * 修改消息
     * @param msg 消息
     * @param callback 回调
     */
    public abstract void modifyMessage(ImMessage msg, IMCompleteCallback<ImMessage> callback);

    /**
     * 撤销消息
     *
     * @param msg 消息
     * @param usePush 是否推送
     * @param callback 回调
     */
    public abstract void revokeMessage(ImMessage msg,boolean usePush, ValueCallback<ImMessage> callback);

    /**
     * 标记消息已读
     * @param conversationId 会话ID
     * @param messageId 消息ID
     * @param callback 回调
     */
    public abstract void markMessageAsRead(String conversationId, String messageId, ValueCallback<String> callback);

    /**
     * 标记c2c用户已读
     * @param userId 用户ID
     * @param callback 回调
     */
    public abstract void markC2CMessageAsRead(String userId, ValueCallback<String> callback);

    /**
     * 标记群已读
     * @param groupId 群聊 ID
     * @param callback 回调
     */
    public abstract void markGroupMessageAsRead(String groupId, ValueCallback<String> callback);

    /**
     * 获取历史消息
     * @param getOption 获取选项
     * @param callback 获取成功或者失败的回调
     */
    public abstract void getHistoryMessageList(IMMessageListGetOption getOption, ValueCallback<List<ImMessage>> callback);

    /**
     * 获取c2c历史消息
     * @param userId 用户ID
     * @param count 获取个数
     * @param lastMessage 上一条消息的索引
     * @param callback 获取成功或失败的回调
     */
    public abstract void getC2CHistoryMessageList(String userId, int count, ImMessage lastMessage, ValueCallback<List<ImMessage>> callback);

    /**
     * 获取群聊消息记录
     * @param groupId 群聊Id
     * @param count 获取个数
     * @param lastMessage  上一条消息的索引
     * @param callback 获取成功或失败的回调
     */
    public abstract void getGroupHistoryMessageList(String groupId, int count, ImMessage lastMessage, ValueCallback<List<ImMessage>> callback);

}
