/*
 * Builds the conversation list for the message screen and sends chat messages. getConversation
 * pulls one page of conversations from the IM layer and can keep only those whose last message
 * came from the other side. It then adds user type and online status from the server, and on the
 * first page puts a "viewed me" entry at the head through getLookMeConversation before posting the
 * result to conversationLiveData. The paging position lives in the caller's RefreshLoadHelper,
 * which this class reads and updates on every page. getImUserInfos is a separate stream that fills
 * in user type from IM profile data, and sendMessage adjusts push content before handing the
 * message to UnlockUserHelp.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.IMConversation;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.MessageUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.underthemoon.logic.im.notification.NotificationCheckUtils;
import com.belnetec.underthemoon.logic.unlockuser.UnlockCallback;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends Week8ViewModel {

    /**
     * Receives what getConversation produces: the enriched page on success, or null when the
     * pipeline ends in an error, so observers must handle null.
     */
    public MutableLiveData<List<CustomConversation>> conversationLiveData = new MutableLiveData<>();

    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * With onlySeeNoReply set, conversations whose last message was sent by the current user are
     * dropped. The helper's next sequence and current page decide which page is fetched and
     * whether the "viewed me" entry is added. The result arrives asynchronously in
     * conversationLiveData, not as a return value.
     */
    public void getConversation(RefreshLoadHelper<?> refreshLoadHelper, boolean onlySeeNoReply) {
        Observable<List<CustomConversation>> observable = Observable.create(new ObservableOnSubscribe<List<CustomConversation>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomConversation>> emitter) throws Exception {
                // Requests the page that starts at the helper's stored sequence, so when loading
                // more the helper must still hold the cursor left by the previous successful call.
                IMManager.getConversationManager().getConversationList(refreshLoadHelper.getNextSeq(), refreshLoadHelper.getPageSize(), new ValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        // Saves the cursor for the next page and turns load-more off once the IM
                        // layer reports that the list is finished.
                        refreshLoadHelper.setNextSeq(v2TIMConversationResult.getNextSeq());
                        refreshLoadHelper.setEnAbleLoadMore(!v2TIMConversationResult.isFinished());
                        List<V2TIMConversation> v2TIMConversations = v2TIMConversationResult.getConversationList();
                        List<CustomConversation> customConversations = new ArrayList<>();
                        for (V2TIMConversation conversation : v2TIMConversations) {
                            CustomConversation customConversation = new CustomConversation(conversation);
                            if (!onlySeeNoReply) {
                                customConversations.add(customConversation);
                            } else {
                                //只保留最后一条消息不是自己发出的会话
                                if (!customConversation.isSelfSendLastMessage()) {
                                    customConversations.add(customConversation);
                                }
                            }
                        }
                        // Emitting and completing inside the callback means the stream only moves
                        // on when the asynchronous IM response comes back.
                        emitter.onNext(customConversations);
                        emitter.onComplete();
                    }

                    // A failed IM fetch still emits and completes, so the later stages run on an
                    // empty page instead of ending in onError. The helper's cursor and load-more
                    // flag stay as they were.
                    @Override
                    public void onError(int code, String desc) {
                        //获取失败时返回空列表
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    }
                });
            }
        });

        // Both flatMap stages run on io scheduler threads because of observeOn, so the server
        // requests inside them start off the main thread.
        observable = observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<CustomConversation>, ObservableSource<List<CustomConversation>>>() {
                    @Override
                    public ObservableSource<List<CustomConversation>> apply(final List<CustomConversation> customConversations) throws Exception {
                        // Collects the target ids in list order and asks the server for all their
                        // accounts in one request. The lookup result is written into the same
                        // conversation objects, which are then passed on.
                        List<String> users = new ArrayList<>();
                        for (CustomConversation customConversation : customConversations) {
                            users.add(customConversation.getTargetId());
                        }
                        return ApiManager.getMessageListUserInfo(users.toArray(new String[]{}))
                                .map(new Function<BaseResponse<ListData<AppAccount>>, List<CustomConversation>>() {
                                    @Override
                                    public List<CustomConversation> apply(BaseResponse<ListData<AppAccount>> listDataBaseResponse) throws Exception {
                                        // If the response failed or has no list, the conversations
                                        // pass through without type or online status instead of
                                        // failing the whole load.
                                        if (listDataBaseResponse.isSuccess() && listDataBaseResponse.getData() != null && listDataBaseResponse.getData().getList() != null) {
                                            List<AppAccount> appAccounts = listDataBaseResponse.getData().getList();
                                            for (int i = 0; i < customConversations.size(); i++) {
                                                CustomConversation customConversation = customConversations.get(i);
                                                AppAccount info = null;
                                                // Tries the account at the same index first, which
                                                // matches when the server answers in request order,
                                                // and otherwise scans the whole list. For
                                                // conversations [A, B] and accounts [B, A], index 0
                                                // holds B, so the scan finds A at position 1.
                                                if (i <= appAccounts.size() - 1) {
                                                    AppAccount appAccount = appAccounts.get(i);
                                                    if (TextUtils.equals(customConversation.getTargetId(), appAccount.getUserId())) {
                                                        info = appAccount;
                                                    }
                                                }
                                                if (info == null) {
                                                    for (AppAccount appAccount : appAccounts) {
                                                        if (TextUtils.equals(customConversation.getTargetId(), appAccount.getUserId())) {
                                                            info = appAccount;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // A conversation with no matching account keeps
                                                // whatever user type and online status it already
                                                // had.
                                                if (info != null) {
                                                    customConversation.setTargetUserType(info.getUserType());
                                                    customConversation.setOnlineStatus(info.getOnlineStatus());
                                                }
                                            }
                                        } else {
                                            LogUtil.d("getMessageListUserInfo is fail");
                                        }
                                        return customConversations;
                                    }
                                });
                    }
                });

        observable = observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<CustomConversation>, ObservableSource<List<CustomConversation>>>() {
                    @Override
                    public ObservableSource<List<CustomConversation>> apply(List<CustomConversation> customConversations) throws Exception {
                        // Pages after the first skip the "viewed me" request. They call
                        // MessageUtil.getTotalUnreadCount(null) and pass the page on unchanged, so
                        // only the first page gets the extra head entry.
                        if (refreshLoadHelper.getCurrentPage() > 1) {
                            //如果是加载更多
                            MessageUtil.getTotalUnreadCount(null);
                            return Observable.just(customConversations);
                        } else {
                            // A failed "viewed me" request throws a ServerException inside this
                            // stream. The whole first-page load then reaches onError, and the
                            // LiveData gets null instead of the conversations.
                            return getLookMeConversation(customConversations, getLifecycleModel(), onlySeeNoReply);
                        }
                    }
                });

        HttpRxObservable<List<CustomConversation>> httpRxObservable = new HttpRxObservable<List<CustomConversation>>() {
        };
        Observable<List<CustomConversation>> finalObservable = observable;
        httpRxObservable.transformation(finalObservable, getLifecycleModel())
                .subscribe(new HttpRxObserver<List<CustomConversation>>() {
                    @Override
                    public void onSuccess(List<CustomConversation> data) {
                        // Posts only the page just fetched. For pages after the first, joining it
                        // with the earlier pages is left to the observer.
                        conversationLiveData.setValue(data);

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        conversationLiveData.setValue(null);
                    }
                });
    }

    /**
     * 异步获取会话对方的用户类型
     *
     * @param customConversations 会话列表
     * @return 填充用户类型后的会话列表
     */
    public Observable<List<CustomConversation>> getImUserInfos(List<CustomConversation> customConversations) {
        // Work starts only on subscription. The ids go to V2TIMManager in list order, and a null
        // input list sends an empty id list and emits an empty result.
        return Observable.create(new ObservableOnSubscribe<List<CustomConversation>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomConversation>> emitter) throws Exception {
                List<String> strings = new ArrayList<>();
                if (customConversations != null) {
                    for (CustomConversation customConversation : customConversations) {
                        strings.add(customConversation.getTargetId());
                    }
                }
                V2TIMManager.getInstance().getUsersInfo(strings, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        if (customConversations == null) {
                            emitter.onNext(new ArrayList<>());
                        } else {
                            for (int i = 0; i < customConversations.size(); i++) {
                                CustomConversation customConversation = customConversations.get(i);
                                V2TIMUserFullInfo info = null;
                                // Uses the same match as getConversation: the entry at the same
                                // index first, then a full scan by IM user id.
                                if (i <= v2TIMUserFullInfos.size() - 1) {
                                    V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(i);
                                    if (TextUtils.equals(customConversation.getTargetId(), v2TIMUserFullInfo.getUserID())) {
                                        info = v2TIMUserFullInfo;
                                    }
                                }
                                if (info == null) {
                                    for (V2TIMUserFullInfo userFullInfo : v2TIMUserFullInfos) {
                                        if (TextUtils.equals(customConversation.getTargetId(), userFullInfo.getUserID())) {
                                            info = userFullInfo;
                                            break;
                                        }
                                    }
                                }
                                if (info != null) {
                                    //获取用户type
                                    HashMap<String, byte[]> hashMap = info.getCustomInfo();
                                    // The "UserType" custom field holds raw bytes, which are
                                    // decoded as UTF-8 text and parsed by NumberUtil.parseInteger.
                                    // Users without the field keep their current type.
                                    if (hashMap != null && hashMap.containsKey("UserType")) {
                                        byte[] values = hashMap.get("UserType");
                                        customConversation.setTargetUserType(NumberUtil.parseInteger(new String(values, StandardCharsets.UTF_8)));
                                    }
                                }
                            }
                            emitter.onNext(customConversations);
                        }
                        emitter.onComplete();
                    }

                    // On failure the input list is emitted unchanged, so callers get conversations
                    // without user type rather than an error.
                    @Override
                    public void onError(int code, String desc) {
                        //获取信息失败
                        emitter.onNext(customConversations);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * 获取当前“看过我”的会话
     *
     * @param oneKeyConversations  会话列表
     * @param lifecycleModel       生命周期
     * @param notSeeMeOnlyOpposite 是否只看未回复的会话
     * @return Observable<List<CustomConversation>>
     */
    public Observable<List<CustomConversation>> getLookMeConversation(List<CustomConversation> oneKeyConversations, LifecycleModel<?> lifecycleModel, boolean notSeeMeOnlyOpposite) {
        // A null input becomes a fresh empty list so the head entry can still be inserted.
        // Otherwise the caller's own list is changed in place and emitted.
        if (oneKeyConversations == null) {
            oneKeyConversations = new ArrayList<>();
        }
        // A separate reference is needed because the parameter is reassigned above, and the
        // anonymous Function classes below may capture only effectively final locals.
        List<CustomConversation> finalOneKeyConversations = oneKeyConversations;
        return Observable.just(oneKeyConversations)
                .flatMap(new Function<List<CustomConversation>, ObservableSource<BaseResponse<Map<String, String>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map<String, String>>> apply(List<CustomConversation> customConversations) throws Exception {
                        // The incoming list is not used here; Observable.just with flatMap only
                        // chains the server request into the stream.
                        return ApiManager.getLookMeConversation();
                    }
                }).map(new Function<BaseResponse<Map<String, String>>, BaseResponse<Map<String, String>>>() {
                    @Override
                    public BaseResponse<Map<String, String>> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        // Turns an unsuccessful response into a ServerException, so it travels
                        // down the error path carrying the server's code and message.
                        if (!mapBaseResponse.isSuccess()) {
                            throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMsg());
                        }
                        return mapBaseResponse;
                    }
                })
                .map(new Function<BaseResponse<Map<String, String>>, List<CustomConversation>>() {
                    @Override
                    public List<CustomConversation> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        // Expects a successful response to carry a non-null map. Each of the three
                        // values read from it may be absent.
                        Map<String, String> map = mapBaseResponse.getData();
                        String viewtxt = map.get("view_txt");
                        String newViewCnt = map.get("new_view_count");
                        String userAvatar = map.get("view_user_avatar");
                        int count = NumberUtil.parseInt(newViewCnt);
                        long timestamp = System.currentTimeMillis() / 1000;

                        // The entry is added only when NumberUtil.parseInt returns a value above
                        // -1 for the new view count. The parsed count itself is not stored on the
                        // entry.
                        if (count > -1) {

                            // Type 6 marks the "viewed me" entry. If the list already starts with
                            // one, it is replaced, so repeated calls on the same list keep a
                            // single head entry. [X, Y] becomes [viewed-me, X, Y], and [old
                            // viewed-me, X] becomes [new viewed-me, X].
                            boolean remove = finalOneKeyConversations.size() > 0 && finalOneKeyConversations.get(0).getConversationType() == 6;

                            // The entry is backed by no IM conversation. Its display data comes
                            // from the IMConversation built here.
                            CustomConversation customConversation = new CustomConversation(null);
                            IMConversation viewConversation = new IMConversation();
                            viewConversation.setType(6);
                            viewConversation.setTitle("看过我的人");
                            viewConversation.setHead(userAvatar);
                            viewConversation.setSummary(viewtxt);
                            viewConversation.setTimestamp(0);
                            //未读数取本地记录的新增看过我数量
                            UnRead unRead = ProfileManager.getInstance().getUnread();
                            // The unread badge falls back to 0 when no unread record is stored
                            // locally.
                            viewConversation.setUnreadMessageCount(unRead != null ? unRead.getNewBeviewCount() : 0);
                            customConversation.setCusConversation(viewConversation);
                            if (remove) {
                                finalOneKeyConversations.set(0, customConversation);
                            } else {
                                finalOneKeyConversations.add(0, customConversation);
                            }
                        }
                        return finalOneKeyConversations;
                    }
                });
    }

    public void sendMessage(Context context, CustomMsg<?> customMsg, boolean isSendOnline, UnlockCallback unlockCallback, IMSendCallback<ImMessage> sendCallback) {
        //免打扰时段不带推送内容
        if (NotificationCheckUtils.isDisturbTime(null)) {
            customMsg.setPushContent("");
        }
        // Apart from the push content cleared above, the message goes unchanged to UnlockUserHelp,
        // which also receives both callbacks and handles the send, including any unlock step.
        UnlockUserHelp.sendMessage(context, customMsg, isSendOnline, unlockCallback, sendCallback);
    }
}
