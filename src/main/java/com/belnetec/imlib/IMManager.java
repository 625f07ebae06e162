package com.belnetec.imlib;

import android.content.Context;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.ResultWrap;
import com.belnetec.imlib.listener.IMSDKListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * im 管理类
 * IM服务api
 */
public abstract class IMManager {


    /**
     * 获取实例对象
     * @return IM暴露的所有api接口类
     */
    public static IMManager getInstance(){
        // Always returns the IMManagerImpl singleton. All methods below delegate to the SDK, so
        // the SDK must be initialized through initSDK before most of them are used.
        return IMManagerImpl.getInstance();
    }

    /**
     * IM消息发送接收基类
     */
    public static IMMessageManager getMessageManager(){
        // Returns the IMMessageManagerImpl singleton, the same object as
        // IMMessageManager.getInstance(). Repeated calls share state.
        return IMMessageManagerImpl.getInstance();
    }
    /**
     * IM 会话基类
     */
    public static IMConversationManager getConversationManager(){
        // Returns the IMConversationManagerImpl singleton. This is the public route to it, because
        // IMConversationManager.getInstance() is package-private.
        return IMConversationManagerImpl.getInstance();
    }


    /**
     * IM 联系人 或者说 社交关系基类
     */
    public static IMFriendshipManager getFriendshipManager(){
        // Returns the IMFriendshipManagerImpl instance. Callers should not cache a different one,
        // because all access is expected to go through this accessor.
        return IMFriendshipManagerImpl.getInstance();
    }

    /**
     * im离线推送基类
     */
    public static IMOfflinePushManager getOfflinePushManager(){
        // Returns the IMOfflinePushManagerImpl instance through its own getInstance(), in the same
        // way as the other manager accessors.
        return IMOfflinePushManagerImpl.getInstance();
    }


    /**
     * 添加IM SDK 生命周期监听
     * @param imsdkListener IM SDK 生命周期监听
     */
    public abstract void addIMSDKListener(IMSDKListener imsdkListener);

    /**
     * 移除IM SDK 生命周期监听
     * @param imsdkListener IM SDK 生命周期监听
     */
    public abstract void removeIMSDKListener(IMSDKListener imsdkListener);

    /**
     * 初始化IM
     * @param context 上下文对象
     * @param sdkAppId IM应用ID
     * @param config IM配置
     * @return true:成功，false:失败
     */
    public abstract boolean initSDK(Context context, int sdkAppId, V2TIMSDKConfig config);

    /**
     * 反初始化IM
     */
      public abstract void unInitSDK();



    /**
     * 获取IM SDK 版本号
     * @return 版本号
     */
    public abstract String getVersion();

    /**
     * 获取服务器时间
     * @return 毫秒
     */
    public abstract long getServerTime();


    /**
     * 登录IM，成功后通知 IMSDKListener#onLoginIm
     * @param userId 用户ID
     * @param userSign 用户签名
     */
    public abstract void login(final String userId, String userSign,ValueCallback<String> callback);
    /**
     * Blocking variant of login. It waits on the calling thread for up to 30 seconds. On success
     * the wrap holds the userId. On SDK error it holds the code and message. On timeout or
     * interrupt nothing is set on it, so callers must check it before using the result. Registered
     * IMSDKListeners get onLoginIm exactly as with the async variant.
     */
    public abstract ResultWrap<String> login(final String userId, String userSign);

    /**
     * 退出登陆
     * @param callback 回调结果
     */
    public abstract void logout(ValueCallback<String> callback);

    /**
     * 获取当前登陆用户
     * @return 用户ID
     */
    public abstract String getLoginUser();

    /**
     * 获取登录状态
     * @return 登录状态
     */
    public abstract int getLoginStatus();

    /**
     * 添加简单消息监听
     * @param v2TIMSimpleMsgListener 简单消息监听
     */
    public abstract void addSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener);

    /**
     * 移除简单消息监听
     * @param v2TIMSimpleMsgListener 简单消息监听
     */
    public abstract void removeSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener);

    /**
     * 发送一个 C2C 文本消息
     *
     * @param text 文本
     * @param userID 接收者 userID
     * @param callback 消息回调
     * @return 该条消息的 ID
     */
    public abstract String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 发送一个 C2C 自定义（信令）消息
     *
     * @param data 自定义消息内容
     * @param userID 接收者 userID
     * @param callback 消息回调
     * @return 该条消息的 ID
     */
    public abstract String sendC2CCustomMessage(byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 发送一个群文本消息
     *
     * @param text 文本
     * @param groupID 接收群组 ID
     * @param priority 消息优先级，取值 V2TIM_PRIORITY_LOW、V2TIM_PRIORITY_NORMAL、V2TIM_PRIORITY_HIGH、V2TIM_PRIORITY_HIGHEST
     * @param callback 消息回调
     * @return 该条消息的 ID
     */
    public abstract String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 发送一个群自定义（信令）消息
     *
     * @param data 自定义消息内容
     * @param groupID 接收群组 ID
     * @param priority 消息优先级，取值 V2TIM_PRIORITY_LOW、V2TIM_PRIORITY_NORMAL、V2TIM_PRIORITY_HIGH、V2TIM_PRIORITY_HIGHEST
     * @param callback 消息回调
     * @return 该条消息的 ID
     */
    public abstract String sendGroupCustomMessage(byte[] data, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback);

    /**
     * 设置群组监听器，用于获得群内的各种事件通知，比如新人加群、群解散、群属性变更等
     *
     * @param listener 群组监听器
     */
    public abstract void setGroupListener(V2TIMGroupListener listener);

    /**
     * 创建群组
     *
     * @param groupType 群类型
     * @param groupID 群 ID
     * @param groupName 群名称
     * @param callback 成功后，会在回调中返回群组 ID
     */
    public abstract void createGroup(String groupType,String groupID, String groupName,V2TIMValueCallback<String> callback);

    /**
     * 加入群组
     * @param groupID 群id
     * @param helloMessage 申请信息
     * @param callback 回调函数，参数是错误码和错误消息
     */
    public abstract void joinGroup(String groupID, String helloMessage, V2TIMCallback callback);

    /**
     * 主动退出群组
     *
     * @param groupID 群id
     * @param callback 回调函数，参数是错误码和错误消息
     */
    public abstract void quitGroup(String groupID, V2TIMCallback callback);

    /**
     * 解散指定群组
     *
     * @param groupID 群id
     * @param callback 回调函数，参数是错误码和错误消息
     */
    public abstract void dismissGroup(String groupID, V2TIMCallback callback);


    /**
     * 获取用户资料
     *
     * @param userIDList 需要获取用户的ID列表
     * @param callback 回调
     */
    public abstract void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback);

    /**
     * 设置个人资料
     *
     * @param info 个人资料
     * @param callback 回调
     */
    public abstract void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback);

    /**
     * 获取用户状态
     * 成功回调中的 V2TIMUserStatus 中可以看到用户当前状态
     *
     * @param userIDList 需要获取用户的ID列表
     * @param callback 回调
     */
    public abstract void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback);

    /**
     * 订阅用户状态
     *
     * @param userIDList 需要订阅用户的ID列表
     * @param callback 回调
     */
    public abstract void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback);

    /**
     * 取消订阅用户状态
     *
     * @param userIDList 需要取消订阅用户的ID列表
     * @param callback 回调
     */
    public abstract void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback);



}
