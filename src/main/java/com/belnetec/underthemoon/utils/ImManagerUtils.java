/*
 * Connects the IM SDK to the rest of the app through one listener for login state and one for
 * incoming messages, and runs a WebSocket with a heartbeat. The single instance is built on the
 * first getInstance call, and its constructor registers both listeners, so nothing is received
 * before that call. On IM login it binds push and the crash and analytics ids, then starts the
 * socket through conectWebsorket, which fires an API request and opens the socket once that
 * request ends, whatever the outcome; IM logout undoes this through logoutIm. Incoming system
 * messages update the locally stored certification record and either notify the current activity
 * or post bus events, and then every message goes to showNotification. The shared state is the
 * socket subscription in disposable and the heartbeat timer, kept in RxSubscriptions under this
 * class as key; disConectWebSocket and the socket callbacks cancel both.
 */
package com.belnetec.underthemoon.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.CertificationInfoDao;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.listener.IMSDKListener;
import com.belnetec.imlib.listener.ImMessageListener;
import com.belnetec.imlib.listener.MessageListener;
import com.belnetec.underthemoon.Week8Application;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.logic.im.message.ChatActivity;
import com.belnetec.underthemoon.logic.im.message.MessagePopupWindow;
import com.belnetec.underthemoon.logic.im.notification.YoJiNotificationUtil;
import com.belnetec.underthemoon.push.PushManager;
import com.belnetec.websocket.RxWebSocket;
import com.belnetec.websocket.WebSocketSubscriber;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

public class ImManagerUtils {

    private static final String TAG = "ImManager";

    /**
     * Runs once, when ImManagerHolder is first loaded, so each listener is added only one time.
     */
    private ImManagerUtils() {
        //监听登录事件
        IMManager.getInstance().addIMSDKListener(new IMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();

            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Passes the kick-off to the UI through a bus event whose channel name and payload
                // are the same string; only subscribers of that channel react.
                LiveEventBus.get("KICKED_OFFLINE_BY_OTHER_CLIENT").post("KICKED_OFFLINE_BY_OTHER_CLIENT");
            }

            @Override
            public void onLoginIm(String userId) {
                // On each IM login, push and the crash reporter are rebound to this user id before
                // the socket is connected; the connect step disposes any earlier socket, so
                // repeated logins keep one connection.
                PushManager.bindUserID(Week8Application.getContext(), userId);
                CrashReport.setUserId(userId);
                onImLoginSuccess(userId);
                getInstance().conectWebsorket();

                // A positive closeNotificationTime clears the offline push config and skips the
                // superclass handler; zero or less falls through to super.onLoginIm.
                if(ProfileManager.getInstance().getUserSettings(null).getCloseNotificationTime()>0){
                    //取消推送
                    IMManager.getOfflinePushManager().setOfflinePushConfig(null,null);
                }else {
                    super.onLoginIm(userId);
                }

            }

            @Override
            public void onLogoutIm(String userId) {
                super.onLogoutIm(userId);
                // Clears the crash and analytics identity, the socket and the shown notifications
                // before push is unbound from this user.
                logoutIm();
                PushManager.unBindUserID(Week8Application.getContext(),userId);

            }
        });
        //监听新消息
        MessageListener.getInstance().setImMessageListener(new ImMessageListener() {

            @Override
            public void onRecvNewMessage(ImMessage imMessage) {
                // Logged at error level for every incoming message, whatever its type.
                LogUtil.e(TAG, imMessage.toString());
                // Only custom messages of type system_msg reach the switch; other messages, and
                // those without a custom payload, go straight to showNotification.
                CustomMsg customMsg = imMessage.getCustomMsg(null);
                if (customMsg != null && TextUtils.equals("system_msg", customMsg.getType())) {
                    String messageKey = customMsg.getMessageKey();
                    // Can be null when no such activity is current; each branch below then falls
                    // back to a bus event or does nothing.
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> baseWeek8Activity = BaseWeek8Activity
                            .getWeek8Activity();
                    switch (messageKey) {
                        case "TMP_CODE_12":
                        case "TMP_CODE_39":
                        case "TMP_CODE_55":
                        case "TMP_CODE_13":
                            // Loads the stored record for the logged-in user, or makes a new one
                            // keyed by that user id, so the update below never needs an existing
                            // row; with no user model the record stays null and only the notice is
                            // sent.
                            CertificationInfo certificationInfo = null;
                            AppAccount userModel = ProfileManager.getInstance().getUserModel();
                            if (userModel != null) {
                                certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(userModel.getUserId()));
                                if (certificationInfo == null) {
                                    certificationInfo = new CertificationInfo();
                                    certificationInfo.setUserId(userModel.getUserId());
                                }
                            }
                            //审核通过
                            if (TextUtils.equals("TMP_CODE_55", messageKey)) {
                                if (certificationInfo != null) {
                                    certificationInfo.setRealCertType(2);
                                    DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                                }
                                if (baseWeek8Activity != null) {
                                    // The activity handles the notice itself; the bus post is used
                                    // only when there is no activity.
                                    baseWeek8Activity.checkNotifyState("TMP_CODE_55", imMessage);
                                } else {
                                    LiveEventBus.get("authentication_successful", ImMessage.class)
                                            .post(imMessage);
                                }
                            } else if (TextUtils.equals("TMP_CODE_12", messageKey)) {
                                if (certificationInfo != null) {
                                    certificationInfo.setRealCertType(2);
                                    DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                                }
                                if (baseWeek8Activity != null) {
                                    baseWeek8Activity.checkNotifyState("TMP_CODE_12", imMessage);
                                } else {
                                    LiveEventBus.get("authentication_successful", ImMessage.class)
                                            .post(imMessage);
                                }
                            } else if (TextUtils.equals("TMP_CODE_39", messageKey)) {
                                if (certificationInfo != null) {
                                    certificationInfo.setRealCertType(1);
                                    DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                                }
                                if (baseWeek8Activity != null) {
                                    baseWeek8Activity.checkNotifyState("TMP_CODE_39", imMessage);
                                } else {
                                    LiveEventBus.get("AUTH_CANCELED", ImMessage.class)
                                            .post(imMessage);
                                }
                            } else if (TextUtils.equals("TMP_CODE_13", messageKey)) {
                                if (certificationInfo != null) {
                                    certificationInfo.setRealCertType(5);
                                    DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                                }
                                if (baseWeek8Activity != null) {
                                    baseWeek8Activity.checkNotifyState("TMP_CODE_13", imMessage);
                                } else {
                                    LiveEventBus.get("AUTH_FAILED", ImMessage.class)
                                            .post(imMessage);
                                }

                            }
                            break;
                        case "TMP_CODE_35":
                        case "TMP_CODE_36":
                            // These two codes reach only the current activity; when there is none,
                            // the message is just passed on to showNotification.
                            if (baseWeek8Activity != null) {
                                baseWeek8Activity.checkNotifyState(messageKey, imMessage);
                            }
                            break;
                        case "TMP_CODE_7":
                            // TMP_CODE_7 refreshes the user's own details through the current
                            // activity's view model.
                            if (baseWeek8Activity != null) {
                                //更新用户信息
                                baseWeek8Activity.getViewModel().getSelfDetails();
                            }
                            break;
                        case "TMP_CODE_64":
                            if (baseWeek8Activity != null) {
                                // TMP_CODE_64 opens the VIP dialog with this message; nothing
                                // happens without a current activity.
                                baseWeek8Activity.showVipDialog(imMessage);
                            }
                            break;
                        case "TMP_CODE_70":
                        case "TMP_CODE_71":
                        case "TMP_CODE_72":
                        case "TMP_CODE_74":
                            // Same load-or-create step as above, for the codes that go to
                            // checkNotifyGoddessCertState.
                            CertificationInfo womanCertificationInfo = null;
                            AppAccount u = ProfileManager.getInstance().getUserModel();
                            if (u != null) {
                                womanCertificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(u.getUserId()));
                                if (womanCertificationInfo == null) {
                                    womanCertificationInfo = new CertificationInfo();
                                    womanCertificationInfo.setUserId(u.getUserId());
                                }
                            }
                            // TMP_CODE_70 只通知，不修改本地认证信息
                            if (!"TMP_CODE_70".equals(messageKey)) {
                                // TMP_CODE_71 sets realCertType 2, TMP_CODE_72 sets 5 and
                                // TMP_CODE_74 sets the woman qualification status to "1"; all four
                                // codes, TMP_CODE_70 included, are then passed to
                                // checkNotifyGoddessCertState.
                                if ("TMP_CODE_71".equals(messageKey)) {
                                    if (womanCertificationInfo != null) {
                                        womanCertificationInfo.setRealCertType(2);
                                        DataBasePresenter.getInstance().insertOrReplace(womanCertificationInfo);
                                    }
                                } else if ("TMP_CODE_72".equals(messageKey)) {
                                    if (womanCertificationInfo != null) {
                                        womanCertificationInfo.setRealCertType(5);
                                        DataBasePresenter.getInstance().insertOrReplace(womanCertificationInfo);
                                    }
                                }
                                else if ("TMP_CODE_74".equals(messageKey)) {
                                    if (womanCertificationInfo != null) {
                                        womanCertificationInfo.setWomanCertQualStatus("1");
                                        DataBasePresenter.getInstance().insertOrReplace(womanCertificationInfo);
                                    }
                                }
                            }
                            if (baseWeek8Activity != null) {
                                baseWeek8Activity.checkNotifyGoddessCertState(messageKey,imMessage);
                            }
                            break;
                    }
                }
                // Runs for every message, including the system messages handled above, and
                // customMsg may be null here.
                showNotification(imMessage, customMsg);
            }


            // Read receipts, edits and revocations are received and ignored.
            @Override
            public void onRecvC2CReadReceipt(List<Pair<String, Long>> list) {
            }

            @Override
            public void onRecvMessageModified(ImMessage imMessage) {
            }

            @Override
            public void onRecvMessageRevoked(String messageID) {
            }


        });
    }

    /**
     * Holder idiom: class initialization builds the instance once, on the first getInstance call.
     */
    private static class ImManagerHolder {
        private static final ImManagerUtils instance = new ImManagerUtils();
    }

    public static ImManagerUtils getInstance() {
        return ImManagerHolder.instance;
    }


    /**
     * 显示通知栏信息
     */
    private void showNotification(ImMessage imMessage, CustomMsg<?> customMsg) {
        // Messages sent by this user never produce a notice.
        if (imMessage.isSelfSend())return;
        imMessage.getMessage().getOfflinePushInfo();

        Activity currentActivity = AppManager.getInstance().currentActivity();
        // Both outputs below are built from this activity, so nothing is shown once it is
        // destroyed.
        if (ContextUtil.isActivityDestroy(currentActivity))return;
        // The notice is suppressed only while the app is in front and the open chat screen shows
        // this message's target; a chat with someone else, or the app in the background, still
        // gets a notice.
        if (AppManager.getInstance().isForeground()){
            if (currentActivity instanceof ChatActivity){
                if (TextUtils.equals(imMessage.getTargetId(),((ChatActivity)currentActivity).mTargetId)) return;

            }
        }

        // The popup appears only when getMessagePopupWindow returns one for this activity, but the
        // system notification is requested in every case.
        MessagePopupWindow messagePopupWindow = MessagePopupWindow.getMessagePopupWindow(currentActivity);
        if (messagePopupWindow!=null){
            messagePopupWindow.showMessage(imMessage,customMsg);
        }
        YoJiNotificationUtil.getInstance().notification(currentActivity,imMessage);
    }

    /**
     * im 登录成功
     */
    public void onImLoginSuccess(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    /**
     * im 退出登录
     */
    public void logoutIm() {
        CrashReport.setUserId("");
        // After this, a later login must go through conectWebsorket again to reconnect.
        disConectWebSocket();
        MobclickAgent.onProfileSignOff();
        NotificationUtils.getInstance(RetrofitClient.getInstance().getContext()).clearNotification();
    }

    /**
     * 清除未读
     */
    public void clearMessagesUnreadStatus(int chatType, String targetId) {
        // Errors show as a toast with the SDK message; success is silent.
        ValueCallback<String> valueCallback = new ValueCallback<String>() {
            @Override
            public void onError(int code, final String msg) {
                ToastUtils.show(RetrofitClient.getInstance().getContext(), true, msg);
            }

            @Override
            public void onSuccess(String data) {

            }
        };
        // 2: 群聊
        if (chatType == 2) {
            IMManager.getMessageManager().markGroupMessageAsRead(targetId, valueCallback);
        } else {
            // Any chat type other than 2, including unknown values, is treated as one-to-one.
            IMManager.getMessageManager().markC2CMessageAsRead(targetId, valueCallback);
        }

    }

    /**
     * Subscription of the current socket, set in onSubscribe; null until the first connect, and
     * left disposed after a disconnect.
     */
    private Disposable disposable;

    public void disConectWebSocket() {
        // Only a live subscription is disposed, and only then is the heartbeat under this class
        // key removed, so repeated calls do nothing.
        if (null != this.disposable && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            RxSubscriptions.remove(ImManagerUtils.class);
        }
    }

    public boolean isConnectWebSocket() {
        // True from the socket subscription until it is disposed; it reflects the subscription,
        // not whether the server side has opened.
        return null != this.disposable && !this.disposable.isDisposed();
    }


    public static String getWebSocketUrl() {
        // The address is the base wss address plus query parameters: login token, device type, a
        // fixed app_id of 1, app version, and device_code only when the header bean has a
        // non-empty uuid.
        String wholeUrl = UrlUtil.getWebSocketWss();
        HttpParams httpParams = new HttpParams();
        String loginToken = AppConfigure.getLoginToken();

        BodyHeaderBean headerBean = new BodyHeaderBean();
        httpParams.put("token", loginToken);
        httpParams.put("device_type", headerBean.deviceType);
        httpParams.put("app_id", "1");
        httpParams.put("app_version", headerBean.appVersion);
        if (!TextUtils.isEmpty(headerBean.uuid)) {
            httpParams.put("device_code",headerBean.uuid);
        }
        String params = httpParams.toGetParams(true);
        return wholeUrl + params;

    }

    public void conectWebsorket() {
        // Passes whether a socket subscription is live to the request; the response is ignored and
        // only onFinish matters.
        new HttpRxObservable<BaseResponse<List<AppAccount>>>() {
        }.transformation(ApiManager.getRecommendLikeUserList(isConnectWebSocket()), null)
                .subscribe(new HttpRxObserver<BaseResponse<List<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<AppAccount>> response) {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        // onFinish runs after both success and failure, so the socket is opened
                        // even when the request fails.
                        doConnectWebSocket();


                    }
                });


    }


    private void doConnectWebSocket() {
        String webSocketUrl = getWebSocketUrl();
        // 地址参数中含登录令牌，只记录不带参数的地址
        LogUtil.e(UrlUtil.getWebSocketWss());
        // Dropping any earlier socket and heartbeat first keeps at most one connection per
        // instance.
        disConectWebSocket();
        RxWebSocket.get(webSocketUrl).subscribe(new WebSocketSubscriber() {
            @Override
            public void onSubscribe(Disposable subscription) {
                super.onSubscribe(subscription);
                // Stored so that disConectWebSocket and isConnectWebSocket see this connection.
                disposable = subscription;
            }

            @Override
            public void onMessage(String text) {
                // Text frames are only logged; binary frames below are dropped.
                LogUtil.d(TAG, "返回数据:" + text);
            }


            @Override
            public void onMessage(ByteString bytes) {

            }

            @Override
            protected void onReconnect() {
                LogUtil.d(TAG, "重连:");
            }

            @Override
            protected void onClose() {
                LogUtil.d(TAG, "onClose:");
                // Cancels the heartbeat once the socket closes.
                RxSubscriptions.remove(ImManagerUtils.class);
            }

            @Override
            public void onOpen(WebSocket webSocket) {
                LogUtil.d(TAG, "onOpen1:");
                // Removes any heartbeat left from an earlier open, such as one before a reconnect,
                // so only one timer runs.
                RxSubscriptions.remove(ImManagerUtils.class);
                // The first beat comes 10 seconds after open, then one every 10 seconds.
                Observable.interval(10000, 10000, TimeUnit.MILLISECONDS)
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                // Registered under this class as key, which onClose, onOpen and
                                // disConectWebSocket remove.
                                RxSubscriptions.add(ImManagerUtils.class, d);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                if (webSocket != null) {
                                    //发送心跳包
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", "HEART");
                                    map.put("token", AppConfigure.getLoginToken());
                                    // Server time in milliseconds divided by 1000 gives whole
                                    // seconds, e.g. 1234567 ms becomes 1234.
                                    map.put("time", DateTimeManager.getInstance().getServerTime() / 1000L);
                                    // Each beat sends a JSON object with type HEART, the login
                                    // token read fresh on this tick, and that time.
                                    webSocket.send(GsonUtils.toJson(map));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error or completion of the timer only drops its registration.
                                RxSubscriptions.remove(ImManagerUtils.class);
                            }

                            @Override
                            public void onComplete() {
                                RxSubscriptions.remove(ImManagerUtils.class);
                            }
                        });


            }
        });

    }


}
