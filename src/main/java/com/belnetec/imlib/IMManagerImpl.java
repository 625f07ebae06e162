/*
 * Implements the IM facade over the Tencent IM SDK V2 API as a lazily created singleton. Most
 * methods forward directly to V2TIMManager, and the added logic is lifecycle plumbing. Each
 * IMSDKListener is wrapped in a V2TIMSDKListener that logs and forwards connection, kick,
 * signature-expiry and self-info events. The pair is kept in a map so that removal can unregister
 * the wrapper. A successful login, asynchronous or blocking, registers the shared MessageListener
 * as the advanced message listener and then notifies each registered IMSDKListener; a successful
 * logout removes it and notifies them in turn.
 */
package com.belnetec.imlib;

import android.content.Context;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.ResultWrap;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.listener.IMSDKListener;
import com.belnetec.imlib.listener.MessageListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * im 管理类
 */
public class IMManagerImpl extends IMManager {

    private static final String TAG = "IMManagerImpl";
    /**
     * Registered lifecycle listeners, kept in the order they were added. The list is used to
     * reject duplicates and is the list notified of login and logout, which the SDK wrappers do
     * not carry.
     */
    private final List<IMSDKListener> mIMSDKListenerList = new ArrayList<>();
    /**
     * The SDK listener registered for each entry of mIMSDKListenerList, so it can be unregistered.
     */
    private final Map<IMSDKListener, V2TIMSDKListener> mSDKListenerMap = new HashMap<>();
    /**
     * The constructor is protected rather than private, so subclasses remain possible, while the
     * holder below supplies the shared instance.
     */
    protected IMManagerImpl() {
    }

    private static class TIMManagerImplHolder {
        private final static IMManagerImpl imManagerImpl = new IMManagerImpl();
    }

    public static IMManagerImpl getInstance() {
        return TIMManagerImplHolder.imManagerImpl;
    }

    /**
     * Removing before adding means repeated successful logins do not register the shared
     * MessageListener twice.
     */
    public void initListener(){
        unInitListener();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MessageListener.getInstance());
    }

    public void unInitListener(){
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(MessageListener.getInstance());
    }


    /**
     * Duplicates are detected with contains, which uses equals, so adding an equal listener a
     * second time creates no second wrapper.
     */
    @Override
    public void addIMSDKListener(final IMSDKListener imsdkListener) {
        if (mIMSDKListenerList.contains(imsdkListener)) {
            return;
        }
        mIMSDKListenerList.add(imsdkListener);
        // Each event first runs the SDK base handler, then logs, then forwards to the wrapped
        // listener. Connection failures, kicks and signature expiry are logged at error level,
        // with the failure code and message included for connection failures.
        V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                LogUtil.d(TAG, "onConnecting");
                if (imsdkListener != null) {
                    imsdkListener.onConnecting();
                }
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                LogUtil.d(TAG, "onConnectSuccess");
                if (imsdkListener != null) {
                    imsdkListener.onConnectSuccess();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                LogUtil.e(TAG, "onConnectFailed=" + code + ",error =" + error);
                if (imsdkListener != null) {
                    imsdkListener.onConnectFailed(code, error);
                }
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                LogUtil.e(TAG, "您已经在其他端登录了当前账号，是否重新登录？");
                if (imsdkListener != null) {
                    imsdkListener.onKickedOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                LogUtil.e(TAG, "请使用新签发的 UserSig 进行登录。");
                if (imsdkListener != null) {
                    imsdkListener.onUserSigExpired();
                }
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
                LogUtil.d(TAG, "当前用户的资料发生了更新");
                if (imsdkListener != null) {
                    imsdkListener.onSelfInfoUpdated(info);
                }
            }

        };
        // Keyed by the caller's listener so that removeIMSDKListener can find and unregister this
        // exact wrapper instance.
        mSDKListenerMap.put(imsdkListener, sdkListener);
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
    }

    /**
     * A listener that was never added finds no wrapper in the map, so nothing is unregistered from
     * the SDK.
     */
    @Override
    public void removeIMSDKListener(IMSDKListener imsdkListener) {
        if (imsdkListener != null) {
            mIMSDKListenerList.remove(imsdkListener);
            V2TIMSDKListener sdkListener = mSDKListenerMap.remove(imsdkListener);
            if (sdkListener != null) {
                V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
            }
        }
    }

    @Override
    public boolean initSDK(Context context, int sdkAppId, V2TIMSDKConfig config) {
        // A missing config is replaced by a new one with log level 4. A supplied config is passed
        // on unchanged, and the method returns the SDK's init result.
        if (config == null) {
            config = new V2TIMSDKConfig();
            config.setLogLevel(4);
            V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
                @Override
                public void onConnecting() {
                    super.onConnecting();
                }
            });
        }
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    @Override
    public void unInitSDK() {
        V2TIMManager.getInstance().unInitSDK();
    }


    @Override
    public String getVersion() {
        return V2TIMManager.getInstance().getVersion();
    }

    @Override
    public long getServerTime() {
        try {
            long serverTime = V2TIMManager.getInstance().getServerTime();
            // The SDK value is treated as seconds and scaled to milliseconds, so 5 becomes 5000. A
            // value of zero or less, or any thrown exception, falls back to the device clock.
            return serverTime <= 0 ? System.currentTimeMillis() : serverTime * 1000;
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    @Override
    public void login(final String userId, String userSign, final ValueCallback<String> callback) {
        // On success, the message listener is attached first, then the caller callback runs, then
        // each lifecycle listener's onLoginIm. A failure reaches only the callback, and a null
        // callback is skipped in both cases.
        V2TIMManager.getInstance().login(userId, userSign, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                initListener();
                if (callback != null) {
                    callback.onSuccess(userId);
                }
                for (IMSDKListener listener : mIMSDKListenerList) {
                    listener.onLoginIm(userId);
                }

            }
        });

    }

    @Override
    public ResultWrap<String> login(final String userId, String userSign) {
        // This blocking variant uses a one-count latch to make the calling thread wait up to 30
        // seconds for either SDK callback. The callback fills resultWrap with the user ID or with
        // the error code and message.
        final CountDownLatch controller = new CountDownLatch(1);
        final ResultWrap<String> resultWrap = new ResultWrap<>();
        V2TIMManager.getInstance().login(userId, userSign, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                resultWrap.setCode(code);
                resultWrap.setMsg(desc);
                controller.countDown();
            }

            @Override
            public void onSuccess() {
                initListener();
                for (IMSDKListener listener : mIMSDKListenerList) {
                    listener.onLoginIm(userId);
                }

                resultWrap.setResult(userId);
                controller.countDown();
            }
        });

        try {
            // The await result is ignored, so a timeout returns the wrap with no field set by this
            // method, just as an interrupt does.
            controller.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            // Drains the latch when no callback has come. A countDown from a late callback is then
            // a no-op, because the count is already zero.
            if (controller.getCount()==1){
                controller.countDown();
            }
        }
        return resultWrap;
    }

    @Override
    public void logout(final ValueCallback<String> callback) {
        // Read before logout, so the success path reports and broadcasts the user who was logged
        // in when logout was requested.
        final String loginUser = getLoginUser();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Only a successful logout detaches the message listener. The caller is told
                // before the lifecycle listeners' onLogoutIm runs, and on error the message
                // listener stays registered.
                unInitListener();
                CallbackCheck.onSuccess(loginUser,callback);
                for (IMSDKListener listener : mIMSDKListenerList) {
                    listener.onLogoutIm(loginUser);
                }
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code,desc,callback);
            }
        });
    }

    @Override
    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    @Override
    public int getLoginStatus() {
        return V2TIMManager.getInstance().getLoginStatus();
    }

    @Override
    public void addSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener) {
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    @Override
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener) {
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    /**
     * The send methods return the SDK's message ID at once. The send outcome arrives later through
     * the SDK callback given, which is passed through without adaptation.
     */
    @Override
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendC2CTextMessage(text, userID, callback);
    }

    @Override
    public String sendC2CCustomMessage(byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendC2CCustomMessage(data,userID,callback);
    }

    @Override
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendGroupTextMessage(text, groupID, priority, callback);
    }

    @Override
    public String sendGroupCustomMessage(byte[] data, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendGroupCustomMessage(data,groupID, priority, callback);
    }

    @Override
    public void setGroupListener(V2TIMGroupListener listener) {
        V2TIMManager.getInstance().setGroupListener(listener);
    }

    @Override
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        V2TIMManager.getInstance().createGroup(groupType,groupID,groupName,callback);
    }

    @Override
    public void joinGroup(String groupID, String helloMessage, V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupID,helloMessage,callback);
    }

    @Override
    public void quitGroup(String groupID, V2TIMCallback callback) {
        V2TIMManager.getInstance().quitGroup(groupID,callback);
    }

    @Override
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        V2TIMManager.getInstance().dismissGroup(groupID,callback);
    }

    @Override
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        V2TIMManager.getInstance().getUsersInfo(userIDList,callback);
    }

    @Override
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        V2TIMManager.getInstance().setSelfInfo(info, callback);
    }

    /**
     * Status queries and subscriptions go straight to the SDK. Status changes are not routed
     * through the IMSDKListener wrappers, which forward only connection, kick, signature and
     * self-info events.
     */
    @Override
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        V2TIMManager.getInstance().getUserStatus(userIDList, callback);
    }

    @Override
    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        V2TIMManager.getInstance().subscribeUserStatus(userIDList,callback);
    }

    @Override
    public void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        V2TIMManager.getInstance().unsubscribeUserStatus(userIDList,callback);
    }
}
