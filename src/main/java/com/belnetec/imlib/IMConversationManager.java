package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import java.util.List;

/**
 * IM 会话管理
 */
public abstract class IMConversationManager {

    /**
     * Package-private. It returns the single IMConversationManagerImpl instance, which is the same
     * object IMManager.getConversationManager() returns. Outside the package, callers must go
     * through IMManager.
     */
    static IMConversationManager getInstance(){
        return IMConversationManagerImpl.getInstance();
    }

    /**
     * 添加会话监听器
     *
     * @param listener 会话监听器
     */
    public abstract void addConversationListener(V2TIMConversationListener listener);

    /**
     * 移除会话监听器
     *
     * @param listener 会话监听器
     */
    public abstract void removeConversationListener(V2TIMConversationListener listener);

    /**
     * 删除会话
     *
     * @param conversationID 会话 ID
     * @param callback 删除成功与失败的回调函数
     */
    public abstract void deleteConversation(String conversationID, ValueCallback<String> callback);

    /**
     * 固定会话
     *
     * @param conversationID 会话
     * @param isPinned 是否固定会话，true：固定会话； false：取消固定
     * @param callback 回调
     */
    public abstract void pinConversation(String conversationID, boolean isPinned,ValueCallback<String> callback);


    /**
     * 获取所有会话未读总数
     *
     * @param callback 获取成功与失败的回调函数
     */
    public abstract void getTotalUnreadMessageCount(ValueCallback<Long> callback);

    /**
     * 获取会话列表
     *
     * @param nextSeq 分页拉取的游标
     * @param count   你希望拉取的会话个数
     * @param callback 拉取会话列表成功与失败的回调函数
     */
    public abstract void getConversationList(long nextSeq, int count, ValueCallback<V2TIMConversationResult> callback);

    /**
     * 获取会话
     *
     * @param userId 用户ID
     * @param callback 获取会话对象
     */
    public abstract void getConversation(String userId,ValueCallback<CustomConversation> callback);

    /**
     * 获取指定会话列表
     *
     * @param conversationIDList 指定会话 ID 列表
     * @param callback 拉取会话列表成功与失败的回调函数
     */
    public abstract void getConversationList(List<String> conversationIDList, ValueCallback<List<CustomConversation>> callback);
}
