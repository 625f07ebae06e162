/*
 * Runs a chat screen for one conversation, keyed by the target id and conversation type taken from
 * the launch Intent. History pages come from IMManager through loadMsg into a MessageAdapter,
 * where new rows are prepended and row 0 is scrolled to, so index 0 holds the newest message.
 * Text, picture, voice, card, resend and bus-posted messages all go through
 * MessageViewModel.sendMessage with the shared unlockCallback and imSendCallback, and
 * imSendCallback finds each row by message id to replace or prepend it. The peer's AppAccount in
 * otherUser is refreshed by view-model LiveData and LiveEventBus events, and it decides the title
 * bar content and which actions are shown.
 */
package com.belnetec.underthemoon.logic.im.message;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper2;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.IMMessageListGetOption;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImErrorElem;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.ActivityChatBinding;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.im.chatinput.OnChatUIClickListener;
import com.belnetec.underthemoon.logic.mine.personal_information.PersonalInformationDialogFragment;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockCallback;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.logic.wechat.ViewWechatDialogFragment;
import com.belnetec.underthemoon.logic.wechat.WechatHelp;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.ImManagerUtils;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.belnetec.underthemoon.viewmodel.MessageViewModel;
import com.belnetec.underthemoon.widget.header.waterdrop.WaterDropHeader;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManager;
import com.luck.picture.lib.service.ForegroundService;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The binding and view model types are fixed by the base activity, which also supplies the refresh
 * layout, refreshLoadHelper, pageSize, nickName, groupId and the paging hooks overridden below.
 */
public class ChatActivity extends BaseWeek8Activity<ActivityChatBinding, MessageViewModel> {

    /**
     * The peer or group id read from the "targetId" extra; it anchors history queries, local
     * inserts, notification cancelling and the filtering of bus events.
     */
    public String mTargetId;
    /**
     * Read from the "conversation_type" extra with a default of 1; value 1 routes local inserts to
     * the C2C path, and values 3 and 5 hide parts of the toolbar.
     */
    protected int mConversationType;
    private final static String TAG = "ChatActivity";
    /**
     * Set when userLiveData first delivers a peer; together with loadMessage it gates the one-time
     * scroll in loadMsg.
     */
    private boolean loadUser = false;
    /**
     * Set by the first history page that loadMsg receives while the refresh layout is idle.
     */
    private boolean loadMessage = false;
    /**
     * Marks the one-time "user and first page both loaded" step as done, so the scroll to row 0 in
     * loadMsg runs at most once.
     */
    private boolean loadWechat = false;
    /**
     * Passed unchanged to every sendMessage call; nothing in this class assigns it.
     */
    private boolean showSendLoading = false;
    /**
     * Starts as an AppAccount holding only the target id, then is replaced by user details,
     * list-user-info results and the "UNLOCK_ALBUM" event.
     */
    private AppAccount otherUser;
    /**
     * Assigned only in getDefaultAdapter; code that runs before the base class asks for the
     * default adapter sees null here.
     */
    private MessageAdapter<ImMessage> messageAdapter;
    /**
     * Shared by every send path, so each callback first looks for an existing row with the same
     * message id instead of keeping per-message state.
     */
    private final IMSendCallback<ImMessage> imSendCallback = new IMSendCallback<ImMessage>() {
        @Override
        public void onAttached(ImMessage imMessage) {
            // Send callbacks can arrive after the screen is gone; touching the adapter then would
            // update views that no longer exist.
            if (ContextUtil.isActivityDestroy(ChatActivity.this)) return;
            // Linear search by message id: for example, a resend whose row sits at index 2
            // replaces row 2, while a first attach with no row yet is prepended at index 0.
            List<ImMessage> msgs = messageAdapter.getData();
            int pos = -1;
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i).getMessageId().equals(imMessage.getMessageId())) {
                    pos = i;
                    break;
                }
            }
            if (pos > -1) {
                messageAdapter.setData(pos, imMessage);
            } else {
                messageAdapter.addToStart(imMessage, true);
            }
        }

        // Progress only updates a row that already exists; progress for an id with no row is
        // dropped rather than inserted.
        @Override
        public void onProgress(ImMessage imMessage, int percent) {
            if (ContextUtil.isActivityDestroy(ChatActivity.this)) return;
            List<ImMessage> msgs = messageAdapter.getData();
            int pos = -1;
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i).getMessageId().equals(imMessage.getMessageId())) {
                    pos = i;
                    break;
                }
            }
            // The same object is set back so the adapter rebinds the row and can show the new
            // state.
            if (pos > -1) {
                messageAdapter.setData(pos, imMessage);
            }
        }

        // On success the row is replaced, or prepended if the attach step did not add it, for
        // example when this is reached through the local-storage bus event.
        @Override
        public void onSuccess(ImMessage imMessage) {
            if (ContextUtil.isActivityDestroy(ChatActivity.this)) return;
            List<ImMessage> msgs = messageAdapter.getData();
            int pos = -1;
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i).getMessageId().equals(imMessage.getMessageId())) {
                    pos = i;
                    break;
                }
            }
            if (pos > -1) {
                messageAdapter.setData(pos, imMessage);
                // Only a change to row 0 scrolls, keeping the newest message in view without
                // jumping when an older row finishes sending.
                if (pos == 0) {
                    messageAdapter.scrollToPosition(0, 0);
                }
            } else {
                messageAdapter.addToStart(imMessage, true);
            }
        }

        // Logs the code and description before the destroy check, so failures are recorded even
        // after the screen has closed.
        @Override
        public void onError(ImMessage imMessage, int code, String desc) {
            LogUtil.e(TAG, "code=" + code + ",desc=" + desc);
            // Unlike onSuccess, a failed message with no matching row is not inserted; only an
            // existing row is updated.
            if (ContextUtil.isActivityDestroy(ChatActivity.this)) return;
            List<ImMessage> msgs = messageAdapter.getData();
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i).getMessageId().equals(imMessage.getMessageId())) {
                    messageAdapter.setData(i, imMessage);
                    if (i == 0) {
                        messageAdapter.scrollToPosition(0, 0);
                    }
                    break;
                }
            }
            // Three specific error codes each add a local tip row of adapter type 102 carrying the
            // code and description; any other code only updates the failed row.
            CustomMsg<ImErrorElem> msg = null;
            if (code == 6017) {
                msg = CustomMsg.create(mConversationType);
                msg.setAdapterType(102);
            } else if (code == 80003) {
                msg = CustomMsg.create(mConversationType);
                msg.setAdapterType(102);
            } else if (code == 120001) {
                msg = CustomMsg.create(mConversationType);
                msg.setAdapterType(102);
            }
            // The tip is written to local storage, not sent, so it appears only on this device.
            if (msg != null) {
                msg.setContent(new ImErrorElem(code, desc));
                insertMessageToLocalStorage(msg);
            }
        }
    };
    /**
     * Fallback anchor for history queries when the list is empty; when it is non-null and the list
     * is empty, the first page is shown with it at the head.
     */
    private ImMessage mLastMsg;
    /**
     * Handed to sendMessage; both the already-unlocked and just-unlocked outcomes go through
     * unlockChange, so the peer state and adapter update the same way.
     */
    private final UnlockCallback unlockCallback = new UnlockCallback() {

        @Override
        public void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation association) {
            super.onAlreadyUnlocked(unlockUser, association);
            unlockChange(unlockUser);
        }

        @Override
        public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation association) {
            super.onUnlockedSuccessfully(unlockUser, association);
            unlockChange(unlockUser);
        }

    };
    /**
     * Holds the rule description of the "message_tips" rule from initMvvmData; it stays null if
     * that rule or its description is missing.
     */
    String topTip = null;

    /**
     * The first page is requested directly by initMvvmData through loadMsg, so loadMsg sees the
     * layout in RefreshState.None for it.
     */
    @Override
    protected boolean isAutoRefresh() {
        return false;
    }

    @Override
    protected boolean isSwipeBack() {
        return super.isSwipeBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status and navigation bars take the form background color; the same call in
        // onConfigurationChanged reapplies it when the activity handles a configuration change
        // without being recreated.
        ImmersiveManager.immersiveAboveAPI23(this,
                ResourceWrap.getColor(this, R.color.form_bg_color),
                ResourceWrap.getColor(this, R.color.form_bg_color),
                false
        );
        setContentViewDataBinding(R.layout.activity_chat);

    }

    /**
     * Mirrors the immersive setup from onCreate because this callback runs instead of a fresh
     * onCreate.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersiveManager.immersiveAboveAPI23(this,
            ResourceWrap.getColor(this, R.color.form_bg_color),
            ResourceWrap.getColor(this, R.color.form_bg_color),
            false
        );
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);

    }

    /**
     * The extra keys written here must match those read in getIntentInfo, including the title
     * stored under "nikeName"; no "groupId" extra is set by this builder.
     */
    public static Intent getChatIntent(Context context, int type, String targetId, String title) {
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        intent.putExtra("conversation_type", type);
        intent.putExtra("targetId", targetId);
        intent.putExtra("nikeName", title);
        return intent;
    }

    /**
     * Runs before the view hooks; it creates the placeholder peer so later code can read
     * otherUser's id and type before details load.
     */
    @Override
    protected void getIntentInfo(Intent intent) {
        mTargetId = intent.getStringExtra("targetId");
        otherUser = new AppAccount();
        otherUser.setUserId(mTargetId);
        // finish() only schedules closing; the method keeps going and still reads the remaining
        // extras.
        if (TextUtils.isEmpty(mTargetId)) {
            ToastUtils.show(this, true, "用户id不能为空");
            finish();
        }
        // A missing type defaults to 1, which the local-insert code treats as a one-to-one
        // conversation.
        mConversationType = intent.getIntExtra("conversation_type", 1);
        groupId = intent.getStringExtra("groupId");
        nickName = intent.getStringExtra("nikeName");
    }

    /**
     * Wires click streams, keyboard tracking and the chat input callbacks; every send callback
     * builds a CustomMsg for mTargetId with the current check flag.
     */
    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst drops repeat taps within 1000 ms, so one burst of taps opens a single web
        // page.
        RxView.clicks(binding.rlTip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
                        if (appConfigContainer != null) {
                            RuleTxt privilegeTxt = appConfigContainer.getRuleTxt("message_tips");
                            if (privilegeTxt == null) {
                                return;
                            }
                            // The extra object is turned into JSON and parsed back as
                            // RuleTxt.Extra, converting whatever type getExtra holds; a null
                            // result skips opening the page.
                            RuleTxt.Extra extra = GsonUtils.gsonToBean(GsonUtils.toJson(privilegeTxt.getExtra()), RuleTxt.Extra.class);
                            if(extra != null){
                                H5WebViewActivity.startH5Activity(ChatActivity.this, MyWebViewActivity.class, UrlUtil.getWholeUrl(extra.getJumpUrl()), null);
                            }
                        }
                    }
                });
        // Hides the keyboard before finishing so it does not stay over the previous screen; this
        // stream is not throttled.
        RxView.clicks(binding.ivBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SoftKeyboardHelper.hideSoftInput(ChatActivity.this);
                        finish();
                    }
                });
        // The user type falls back to 0 when otherUser is null; on either unlock outcome the
        // contact dialog opens and all rows are redrawn so card rows can reflect the unlock.
        RxView.clicks(binding.btViewWeChat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                int userType = otherUser != null ?
                        otherUser.getUserType() : 0;
                WechatHelp.unlockWechat(mTargetId, userType, ChatActivity.this, false, true, new UnlockCallback() {
                    @Override
                    public void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation association) {
                        super.onAlreadyUnlocked(unlockUser, association);
                        ViewWechatDialogFragment.newInstance(association).show(ChatActivity.this);
                        getMessageAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation association) {
                        super.onUnlockedSuccessfully(unlockUser, association);
                        ViewWechatDialogFragment.newInstance(association).show(ChatActivity.this);
                        getMessageAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
        // The profile dialog opens only for peers whose user type is below 3; types 3 and 4 get
        // their own toolbar handling in setTitle.
        RxView.clicks(binding.ivTitleAvatar)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (otherUser != null && otherUser.getUserType() < 3) {
                            ActivityRouter.showPersonalInformationDialog(ChatActivity.this,
                                    otherUser,
                                    false, false);
                        }
                    }
                });

        // Throttled like the tip banner, so repeated taps within a second send one request for the
        // bottom menu.
        RxView.clicks(binding.ivMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.getShowBottom(mTargetId, true);
                    }
                });
        // The helper is attached, given a listener, then started on the recycler; onPause detaches
        // it when the activity finishes.
        SoftKeyboardHelper2.getInstance().attach(this);
        SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(this, new KeyboardHeightObserver() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean visible, int height, int keyboard) {
                // When the keyboard opens, row 0 is scrolled into view so the newest message stays
                // visible above the input.
                if (visible) {
                    messageAdapter.scrollToPosition(0, null, 0);
                }
            }
        });
        SoftKeyboardHelper2.getInstance().start(binding.recycler);
        // ACTION_UP on the list collapses the input panels; returning false leaves scrolling and
        // item clicks to the recycler.
        binding.recycler.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP){
                binding.chatInputView2.reset();
            }
            return false;
        });

        // Each callback here is an entry point from the input view; all of them share the send
        // path and its callbacks.
        binding.chatInputView2.setOnChatUIClickListener(new OnChatUIClickListener() {
            // Text is sent as adapter type 1 and also used as the push text; returning true
            // reports the send as handled.
            @Override
            public boolean onSendTextMessage(EditText s, CharSequence charSequence, CharSequence input) {
                CustomMsg<CharSequence> customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setAdapterType(1);
                customMsg.setMessage(charSequence.toString());
                customMsg.setPushContent(charSequence.toString());
                customMsg.setCheck(check);
                viewModel.sendMessage(ChatActivity.this, customMsg, showSendLoading, unlockCallback, imSendCallback);

                return true;
            }

            // Each selected photo becomes its own message; originalPicture switches to adapter
            // type 14 with burn-after-reading and a survival time of 10000, otherwise type 3 with
            // 0 and burn off.
            @Override
            public boolean onSendPictures(List<LocalMedia> photos, boolean originalPicture) {
                for (LocalMedia photo : photos) {
                    CustomMsg<CustomImageMessage> customMsg = CustomMsg.create(mConversationType);
                    customMsg.setTargetId(mTargetId);
                    // For example, two photos with originalPicture true produce two type-14
                    // messages, each pointing at its photo's real path and dimensions.
                    customMsg.setAdapterType(originalPicture ? 14 : 3);
                    CustomImageMessage image = new CustomImageMessage();
                    image.setUrl(photo.getRealPath());
                    image.setSurvivalTime(originalPicture ? 10000L : 0);
                    image.setBurnAfterReading(originalPicture);
                    image.setWidth(photo.getWidth());
                    image.setHeight(photo.getHeight());
                    customMsg.setContent(image);
                    customMsg.setPushContent("[图片]");
                    customMsg.setCheck(check);
                    viewModel.sendMessage(ChatActivity.this, customMsg, showSendLoading, unlockCallback, imSendCallback);
                }
                // Returns false after sending, unlike the text callback, which returns true.
                return false;
            }

            // Emoticon content is not sent from here; the callback only returns false.
            @Override
            public boolean onSendEmoticons(String content) {
                return false;
            }

            // Asks for storage and audio permissions; granting resets the input view, a rationale
            // opens the settings dialog, and a denial does nothing.
            @Override
            public void onClickRecodeVoice() {
                requestPermission(new PermissionResultCallback() {

                    @Override
                    public void onGranted(String... permissions) {
                        binding.chatInputView2.reset();
                    }

                    @Override
                    public void onShouldShowRationale(String... permissions) {
                        CqPermissionChecker.showSettingDialog(ChatActivity.this, permissions);
                    }

                    @Override
                    public void onDenied(String... permissions) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            }

            // The recorded file is referenced by its absolute local path with the duration from
            // the recorder, sent as adapter type 4.
            @Override
            public void onSendRecordVoice(File mVoiceFile, int voiceTime) {
                CustomMsg<CustomVoiceMessage> customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setAdapterType(4);
                CustomVoiceMessage voice = new CustomVoiceMessage();
                voice.setUrl(mVoiceFile.getAbsolutePath());
                voice.setDuration(voiceTime);
                customMsg.setContent(voice);
                customMsg.setPushContent("[语音]");
                customMsg.setCheck(check);
                viewModel.sendMessage(ChatActivity.this, customMsg, showSendLoading, unlockCallback, imSendCallback);
            }

            // The card carries only the wechat field of the chosen info, with type "wechat",
            // message key "1" and adapter type 13.
            @Override
            public void onSendWechatCard(WechatInfo wechatInfo) {
                CustomMsg<WechatCard> customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setType("wechat");
                customMsg.setMessageKey("1");
                WechatCard wechatCard = new WechatCard();
                wechatCard.setWechat(wechatInfo.getWechat());
                customMsg.setContent(wechatCard);
                customMsg.setAdapterType(13);
                customMsg.setCheck(check);
                customMsg.setPushContent("[微信名片]");
                viewModel.sendMessage(ChatActivity.this, customMsg, showSendLoading, unlockCallback, imSendCallback);
            }

            // Opening the expression panel scrolls row 0 into view, as the keyboard listener does
            // when the keyboard opens.
            @Override
            public void onExpressionVisbilChage(boolean visbil) {
                if (visbil) {
                    messageAdapter.scrollToPosition(0, null, 50);
                }
            }
        });
    }

    /**
     * Dereferences unlockUser for its wechat value, marks the peer as unlocked with status 1,
     * pushes the peer to the adapter if it exists, and reloads user details so the toolbar catches
     * up.
     */
    private void unlockChange(AppAccount unlockUser) {
        otherUser.setUnlockStatus(1);
        otherUser.setWechat(unlockUser.getWechat());
        if (messageAdapter != null) {
            messageAdapter.setTargetUser(otherUser);
        }
        viewModel.getUserDetails(mTargetId, true);
    }

    /**
     * Runs after the view is set up: reads the top tip, registers the conversation listener,
     * adjusts the UI by conversation type, then starts the conversation lookup, user details,
     * first history page and contact-unlock query.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The tip text is read once here; later changes to the config do not update topTip.
        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
        if(appConfigContainer != null){
            RuleTxt privilegeTxt = appConfigContainer.getRuleTxt("message_tips");
            if(privilegeTxt != null && !TextUtils.isEmpty(privilegeTxt.getRuleDescribe())){
                topTip = privilegeTxt.getRuleDescribe();
            }
        }
        // Kept in a field so onPause can remove the same instance when the activity finishes.
        imConversationListener = new IMConversationListener() {

            @Override
            public void onImConversationChanged(List<CustomConversation> customConversationList) {
                super.onImConversationChanged(customConversationList);
                for (CustomConversation c : customConversationList) {
                    if (TextUtils.equals(mTargetId, c.getTargetId())) {
                        break;
                    }
                }
            }
        };
        IMManager.getConversationManager().addConversationListener(imConversationListener);
        // Type 3 hides the input and the more button; type 5 hides only the more button; both
        // clear the top tip.
        if (mConversationType == 3) {
            binding.chatInputView2.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            binding.chatTopTip.setText("");
        } else if (mConversationType == 5) {
            binding.ivMore.setVisibility(View.GONE);
            binding.chatTopTip.setText("");
        }
        // The lookup is asynchronous and may finish before or after user details, so the avatar
        // and name set here can be overwritten by setTitle.
        IMManager.getConversationManager().getConversation(mTargetId, new ValueCallback<CustomConversation>() {
            @Override
            public void onSuccess(CustomConversation data) {
                // System users lose the input, info line and more button; customer service only
                // clears the tip; any other peer shows topTip, which may be null.
                int userType = data.getUserType();
                if (userType == AccountType.SYSTEM_USER) {
                    binding.chatInputView2.setVisibility(View.GONE);
                    binding.tvTitleUserInfo.setVisibility(View.GONE);
                    binding.ivMore.setVisibility(View.GONE);
                    binding.chatTopTip.setText("");
                } else if (userType == AccountType.CUSTOMER_SERVICE) {
                    binding.chatTopTip.setText("");
                } else {
                    binding.chatTopTip.setText(topTip);
                }
                GlideApi.with(binding.ivTitleAvatar)
                        .load(data.getAvatar())
                        .transform(new CenterCrop())
                        .into(binding.ivTitleAvatar);
                binding.tvTitleNickname.setText(data.getShowName());
            }

            // Lookup errors are ignored, leaving the toolbar as it was.
            @Override
            public void onError(int code, String desc) {

            }
        });
        // The same permissions requested for voice recording are asked for up front, with no
        // result callback.
        requestPermission(null, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // User details are requested before the first page; their results arrive through
        // userLiveData and loadMsg in either order.
        viewModel.getUserDetails(mTargetId, true);
        // getType 3 is the same type onRefresh uses; onLoadMore uses 4.
        loadMsg(mLastMsg, 3);

        // The unlock query uses the current otherUser type, falling back to 0 when it is null.
        int userType = otherUser != null ?
                otherUser.getUserType() : 0;
        WechatHelp.getUnlockWechatInfo(mTargetId, userType,
                this, new HttpRxObserver<UserAssociation>() {
                    @Override
                    public void onSuccess(UserAssociation data) {
                        // Rows are redrawn only when the contact is already unlocked; otherwise
                        // the list stays as it is.
                        if (data.unlockWechat) {
                            getMessageAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Registers LiveData and LiveEventBus observers bound to this activity's lifecycle, so each
     * stops when the activity is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer parameter named mTargetId hides the field; the comparison uses the emitted
        // id against otherUser's id, and a match sets like status to 0.
        viewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mTargetId) {
                if (!mTargetId.equals(otherUser.getUserId())) return;
                otherUser.setLikeStatus(0);
            }
        });
        // Same shape as the unfocus observer, setting like status to 1 for the matching peer.
        viewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mTargetId) {
                if (!mTargetId.equals(otherUser.getUserId())) return;
                otherUser.setLikeStatus(1);
            }
        });
        // Marks the user as loaded, builds a non-null account, refreshes the title and hands the
        // peer to the adapter.
        viewModel.userLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                loadUser = true;
                // A null result falls back to the cached profile, then to a bare account with only
                // the target id, so setTitle and the adapter get an object.
                if (account == null) {
                    account = ProfileManager.getUser(mTargetId);
                }
                if (account == null) {
                    account = new AppAccount();
                    account.setUserId(mTargetId);
                }
                otherUser = account;
                setTitle();
                // If the first page already arrived, the one-time step is marked done here;
                // loadMsg scrolls to row 0 only when it is the one that flips the flag.
                if (loadUser && loadMessage && !loadWechat) {
                    loadWechat = true;
                }
                if (messageAdapter != null) {
                    messageAdapter.setTargetUser(otherUser);
                }
            }
        });
        // Responses are told apart by tag; a successful block shows a toast, and the
        // list-user-info result replaces otherUser.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/blockUser")) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(ChatActivity.this, true, "拉黑用户成功");
                    }
                } else if (dataWrap.equalsTag("api/getMessageListUserInfo")) {
                    if (dataWrap.isSuccess()) {
                        // Takes the first entry of the returned list as the new peer and updates
                        // the VIP badge from its status, with 1 showing it.
                        ListData<AppAccount> userListData = (ListData<AppAccount>) dataWrap.getData();
                        otherUser = userListData.getList().get(0);
                        nickName = otherUser.getNickName();
                        binding.ivVip.setVisibility(otherUser.getVipStatus() != 1 ? View.GONE : View.VISIBLE);
                        if (mConversationType != 3) {
                        }

                    }
                }
            }
        });
        // Builds a bottom menu in scene 2 for the returned account; each item id maps to one
        // action below.
        viewModel.operateData.observe(this, new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> dataWrap) {
                if (dataWrap.isSuccess()) {
                    AppAccount appAccount = dataWrap.getData();
                    dataWrap.getExaData();
                    new BottomTipDialog.Builder()
                            .user(appAccount)
                            .scenes(2)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog bottomTipDialog, DialogItem item, int position) {
                                    bottomTipDialog.dismiss();
                                    // Ids 0, 1, 2, 12 and 4 lead to report, block, unblock,
                                    // profile and unfocus; any other id only dismisses the dialog.
                                    switch (item.getId()) {
                                        case 0:
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", mTargetId);
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            viewModel.blockUser(mTargetId, false);
                                            break;
                                        case 2:
                                            viewModel.unBlockUser(mTargetId);
                                            break;
                                        case 12:
                                            UserUtil.isVague(ProfileManager.getInstance().getUserModel(), 1);
                                            AppAccount user = ChatActivity.this.otherUser;
                                            if(user == null){
                                                user = new AppAccount();
                                                user.setUserId(mTargetId);
                                            }
                                            // System and customer-service peers get no profile
                                            // dialog; the dialog has already been dismissed above.
                                            if (user.getUserType() == AccountType.SYSTEM_USER || user.getUserType() == AccountType.CUSTOMER_SERVICE) {
                                                return;
                                            }
                                            ActivityRouter.showPersonalInformationDialog(ChatActivity.this, user, false, false);
                                            break;
                                        case 4:
                                            viewModel.unFocusToUser(mTargetId, false);
                                            break;
                                    }
                                }
                            })
                            .build()
                            .show(getSupportFragmentManager());
                }
            }
        });
        // A message posted on this key is wrapped as the content of a new CustomMsg with its own
        // conversation type and sent through the shared path.
        LiveEventBus.get("SET_SERVER_DATA", ImMessage.class).observe(this, new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {
                CustomMsg<ImMessage> customMsg = CustomMsg.create(imMessage.getConversationType());
                customMsg.setTargetId(mTargetId);
                customMsg.setCheck(check);
                customMsg.setContent(imMessage);
                viewModel.sendMessage(ChatActivity.this, customMsg, showSendLoading, unlockCallback, imSendCallback);
            }
        });
        // Only incoming messages for this conversation are prepended; others are ignored.
        LiveEventBus.get("OnReceiveNewMessage", ImMessage.class)
                .observe(this, new Observer<ImMessage>() {
                    @Override
                    public void onChanged(ImMessage imMessage) {
                        if (TextUtils.equals(imMessage.getTargetId(), mTargetId)) {
                            messageAdapter.addToStart(imMessage, true);
                        }
                    }
                });
        // Rebuilds the peer's unlocked state when another part of the app reports an unlock for
        // this target.
        LiveEventBus.get("UN_LOCK_USER", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (TextUtils.equals(mTargetId, userId)) {
                    AppAccount user = UnlockUserHelp.getUnlockUser(userId);
                    unlockChange(user);
                }
            }
        });
        // Reuses the success callback, so a locally inserted message replaces its row by id or is
        // prepended.
        LiveEventBus.get("insertMessageToLocalStorage", ImMessage.class).observe(this, new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {
                if (TextUtils.equals(imMessage.getTargetId(), mTargetId)) {
                    imSendCallback.onSuccess(imMessage);
                }
            }
        });
        // Finds the row by id, sets status 6 on it and rebinds it; only the first match changes.
        LiveEventBus.get("onRecvMessageRevoked", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String messageId) {
                if (messageAdapter == null) {
                    return;
                }
                List<ImMessage> imMessages = messageAdapter.getData();
                for (int i = 0; i < imMessages.size(); i++) {
                    ImMessage message = imMessages.get(i);
                    if (TextUtils.equals(messageId, message.getMessageId())) {
                        message.setStatus(6);
                        messageAdapter.setData(i, message);
                        break;
                    }
                }
            }
        });
        // The received object replaces the matching row as a whole, rather than having fields
        // copied onto the old one.
        LiveEventBus.get("onRecvMessageModified", ImMessage.class).observe(this, new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage message) {
                if (messageAdapter == null) {
                    return;
                }
                List<ImMessage> imMessages = messageAdapter.getData();
                for (int i = 0; i < imMessages.size(); i++) {
                    ImMessage imMessage = imMessages.get(i);
                    if (TextUtils.equals(message.getMessageId(), imMessage.getMessageId())) {
                        messageAdapter.setData(i, message);
                        break;
                    }
                }
            }
        });
        // Two observers share the "UNLOCK_ALBUM" key with different payload types; this one
        // replaces otherUser with the posted account.
        LiveEventBus.get("UNLOCK_ALBUM", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                otherUser = appAccount;
            }
        });
        // This observer ignores the posted id and marks the current peer's photo unlock status as
        // "1".
        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String targetId) {
                if (otherUser != null) {
                    otherUser.setPhotoUnlockStatus(String.valueOf(1));
                }
            }
        });
        // Expects a Pair of a target id and a resource id, both strings; a pair of any other types
        // is ignored.
        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof String && pair.second instanceof String) {
                    String targetId = (String) pair.first;
                    String resourceId = (String) pair.second;
                    if (TextUtils.equals(otherUser.getUserId(), targetId)) {
                        List<UserResource> userResources = otherUser.getUserResource();
                        if (userResources != null && userResources.size() > 0) {
                            for (int i = 0; i < userResources.size(); i++) {
                                UserResource userResource = userResources.get(i);
                                // Resource ids are compared as strings, so a resource with id 42
                                // matches the string "42"; only the first match is flagged.
                                if (TextUtils.equals("" + userResource.getId(), resourceId)) {
                                    userResource.setBurnLookStatus(1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
        // Both VIP events set the peer's photo encrypt status to "1" when a peer is present.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                if (otherUser != null) {
                    otherUser.setPhotoEncryptStatus(String.valueOf(1));
                }
            }
        });

        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                if (otherUser != null) {
                    otherUser.setPhotoEncryptStatus(String.valueOf(1));
                }
            }
        });
    }


    /**
     * Fills the toolbar from otherUser and sets the check flag; it runs on every user-details
     * update.
     */
    private void setTitle() {
        if (otherUser == null) {
            return;
        }
        GlideApi.with(binding.ivTitleAvatar).load(otherUser.getAvatar()).transform(new CenterCrop()).into(binding.ivTitleAvatar);
        binding.ivRealPerson.setVisibility(otherUser.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
        binding.ivVip.setVisibility(otherUser.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        String distance = UserUtil.getDistance(otherUser.getDistance());
        // Distance leads the format, so for a distance of "5km" the text starts "5km | ", indexOf
        // returns 0, and the colored span covers characters 0 to 3.
        String infoTxt = String.format("%s | %s | %s", distance, UserUtil.getCity(otherUser.getCurrentCity()), UserUtil.getAge(otherUser.getAge()));
        int start = infoTxt.indexOf(distance);
        SpannableString spannableString = new SpannableString(infoTxt);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceWrap.getColor("#FEBB36"));
        spannableString.setSpan(colorSpan, start, start + distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTitleUserInfo.setText(spannableString);
        String onlineStatusTxt = otherUser.getOnlineStatusTxt();
        binding.tvUserState.setVisibility(View.VISIBLE);
        // Status 1 and 2 show the dot with their colors and fall back to built-in text when none
        // is given; 0 hides the row; other values show the row only with non-empty text.
        switch (otherUser.getOnlineStatus()) {
            case 1:
                binding.rlUserState.setVisibility(View.VISIBLE);
                binding.userStatesDots.getHelper().setBackgroundColorNormal(Color.parseColor("#39E095"));
                binding.tvUserState.setTextColor(Color.parseColor("#39E095"));
                binding.tvUserState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "在线" : onlineStatusTxt);
                break;
            case 2:
                binding.rlUserState.setVisibility(View.VISIBLE);
                binding.userStatesDots.getHelper().setBackgroundColorNormal(Color.parseColor("#EAEAEA"));
                binding.tvUserState.setTextColor(Color.parseColor("#EAEAEA"));
                binding.tvUserState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "最近活跃" : onlineStatusTxt);
                break;
            case 0:
                binding.rlUserState.setVisibility(View.GONE);
                break;
            default:
                if (!TextUtils.isEmpty(onlineStatusTxt)) {
                    binding.rlUserState.setVisibility(View.VISIBLE);
                    binding.userStatesDots.getHelper().setBackgroundColorNormal(Color.parseColor("#EAEAEA"));
                    binding.tvUserState.setTextColor(Color.parseColor("#EAEAEA"));
                    binding.tvUserState.setText(onlineStatusTxt);
                } else {
                    // Only the text view is hidden here, so rlUserState keeps whatever visibility
                    // an earlier call left it.
                    binding.tvUserState.setVisibility(View.GONE);
                }
                break;
        }
        nickName = otherUser.getNickName();
        binding.tvTitleNickname.setText(nickName);
        // The peer's user type is checked before the conversation type, so types 4 and 3 win; type
        // 3 leaves check unchanged, while type 4 and conversation types 3 and 5 set it to false.
        if (otherUser.getUserType() == 4) {
            binding.ivVip.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            binding.btViewWeChat.setVisibility(View.GONE);
            binding.tvTitleUserInfo.setVisibility(View.GONE);
            check = false;
        } else if (otherUser.getUserType() == 3) {
            binding.ivVip.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            binding.btViewWeChat.setVisibility(View.GONE);
            binding.tvTitleUserInfo.setVisibility(View.GONE);
        } else if (mConversationType == 3 || mConversationType == 5) {
            binding.ivVip.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            binding.btViewWeChat.setVisibility(View.GONE);
            binding.tvTitleUserInfo.setVisibility(View.GONE);
            check = false;
        } else {
            // The contact button appears only when the peer already has a non-empty wechat value.
            binding.ivVip.setVisibility(otherUser.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
            binding.btViewWeChat.setVisibility(TextUtils.isEmpty(otherUser.getWechat()) ? View.GONE : View.VISIBLE);
            binding.tvTitleUserInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * immersionBarEnabled returns false, so this setup is skipped and the bars keep the colors set
     * in onCreate.
     */
    @Override
    public void initImmersionBar() {
        if (immersionBarEnabled()) {
            ImmersionBar.with(this)
                    .titleBar(R.id.top_status_bar)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(false, 0.2f)
                    .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .init();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Created in initMvvmData and removed in onPause when the activity is finishing.
     */
    private IMConversationListener imConversationListener;

    /**
     * Fetches one page around lastMessage and places it by the refresh layout's state: idle means
     * first load, Refreshing means a pull, anything else means load more.
     */
    private void loadMsg(ImMessage lastMessage, int getType) {
        // The page size comes from the helper, while the short-page check below compares against
        // the inherited pageSize field.
        int pageSize = refreshLoadHelper.getPageSize();
        IMMessageListGetOption option = new IMMessageListGetOption();
        option.setTargetId(mConversationType, mTargetId);
        option.setCount(pageSize);
        option.setLastMsg(lastMessage);
        option.setGetType(getType);
        IMManager.getMessageManager().getHistoryMessageList(option, new ValueCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> data) {
                // History callbacks can arrive after the screen closes; this guard prevents
                // adapter and binding access then.
                if (ContextUtil.isActivityDestroy(ChatActivity.this)) return;
                RefreshState state = binding.refreshLayout.getState();

                // On first load with an empty list and a seed message, the seed is inserted at the
                // head of the page and the whole page is prepended.
                if (state == RefreshState.None) {//无任何操作
                    loadMessage = true;
                    if (mLastMsg != null && messageAdapter.getData().size() == 0) {//列表为空
                        data.add(0, mLastMsg);
                        messageAdapter.addToStart(data, true);
                    } else {
                        messageAdapter.addToEnd(data, false);
                        // The first page arriving after user details flips loadWechat and scrolls
                        // row 0 into view, once.
                        if (loadUser && loadMessage && !loadWechat) {
                            loadWechat = true;
                            messageAdapter.scrollToPosition(0, null, 150);
                        }
                    }

                } else if (state == RefreshState.Refreshing) {//刷新
                    // A pull appends the fetched page after the existing rows, at the end of the
                    // list away from index 0.
                    binding.refreshLayout.finishRefresh();
                    messageAdapter.addToEnd(data, false);
                } else {//加载更多
                    // A short page, for example 7 results when pageSize is 20, swaps in
                    // FalsifyFooter on the layout.
                    if (data.size() < ChatActivity.this.pageSize) {
                        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(ChatActivity.this));
                    }
                    binding.refreshLayout.finishLoadMore();
                    // The page is reversed before addToStart; for example, results [a, b, c] are
                    // added as [c, b, a].
                    Collections.reverse(data);
                    messageAdapter.addToStart(data, false);
                }
            }

            // Shows the error text and, only while a pull is in progress, ends it with a failure
            // result.
            @Override
            public void onError(int code, String desc) {
                if (ContextUtil.isActivityDestroy(ChatActivity.this)) return;
                showToast(desc);
                if (binding != null) {
                    RefreshState state = binding.refreshLayout.getState();
                    if (state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh(false);
                    }
                }
            }
        });
    }

    /**
     * These overrides hand the base class the recycler, header and refresh layout it uses for
     * paging.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return new WaterDropHeader(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        // Lets load-more fire even when the rows do not fill the screen, so a short first page can
        // still page.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
    }

    /**
     * Copied into every outgoing CustomMsg through setCheck; it starts true and setTitle only ever
     * sets it to false.
     */
    boolean check = true;


    /**
     * Returns the MessageAdapter already set on the recycler; otherwise it builds a new one with
     * listeners but does not attach it, which getDefaultAdapter does.
     */
    private MessageAdapter<ImMessage> getMessageAdapter() {
        RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = binding.recycler.getAdapter();
        MessageAdapter<ImMessage> readStateAdapter;
        if (adapter instanceof MessageAdapter) {
            readStateAdapter = (MessageAdapter<ImMessage>) adapter;
        } else {
            // The adapter takes the target id and receives the peer later through setTargetUser.
            readStateAdapter = new MessageAdapter<>(mTargetId);
            readStateAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    binding.chatInputView2.reset();
                }
            });
            readStateAdapter.setOnImClickListener(new MessageAdapter.OnImClickListener() {
                @Override
                public void onResend(ImMessage imMessage) {
                    // The original message becomes the content of a new CustomMsg with its own
                    // conversation type and is sent again through the shared path.
                    CustomMsg<ImMessage> customMsg = CustomMsg.create(imMessage.getConversationType());
                    customMsg.setTargetId(mTargetId);
                    customMsg.setCheck(check);
                    customMsg.setContent(imMessage);
                    viewModel.sendMessage(ChatActivity.this, customMsg, showSendLoading, unlockCallback, imSendCallback);
                }

                // Unlocks the contact for a card message; both outcomes write the server time into
                // the card payload and save it with modifyMessage before redrawing.
                @Override
                public void onUnlockWechat(ImMessage imMessage, String targetId) {
                    int userType = otherUser != null ?
                            otherUser.getUserType() : 0;
                    WechatHelp.unlockWechat(targetId, userType, ChatActivity.this, false, true, new UnlockCallback() {
                        @Override
                        public void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation association) {
                            super.onAlreadyUnlocked(unlockUser, association);
                            // The custom data is parsed as a WechatCard message; if parsing yields
                            // null, the message is saved back unchanged.
                            V2TIMMessage msg = imMessage.getMessage();
                            CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                            });
                            if (customMsg != null) {
                                customMsg.getContent().setUnlockWechatTime(DateTimeManager.getInstance().getServerTime());
                                msg.getCustomElem().setData(customMsg.getBytes());
                            }
                            // The list is redrawn on completion whatever the result code.
                            IMManager.getMessageManager().modifyMessage(imMessage, new IMCompleteCallback<ImMessage>() {
                                @Override
                                public void onComplete(int code, String desc, ImMessage imMessage) {
                                    getMessageAdapter().notifyDataSetChanged();
                                }
                            });


                        }

                        @Override
                        public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation association) {
                            super.onUnlockedSuccessfully(unlockUser, association);
                            V2TIMMessage msg = imMessage.getMessage();
                            // As in the branch above, the payload is read as WechatCard, and its
                            // unlock time receives the server time.
                            CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                            });
                            if (customMsg != null) {
                                customMsg.getContent().setUnlockWechatTime(DateTimeManager.getInstance().getServerTime());
                                msg.getCustomElem().setData(customMsg.getBytes());
                            }
                            IMManager.getMessageManager().modifyMessage(imMessage, new IMCompleteCallback<ImMessage>() {
                                @Override
                                public void onComplete(int code, String desc, ImMessage imMessage) {
                                    getMessageAdapter().notifyDataSetChanged();
                                }
                            });
                        }

                    });
                }

                // Forwards the link's jump type and URL, together with the message's target id, to
                // JumpUtil.
                @Override
                public void onTextLinkClick(ImMessage imMessage, JumpData jumpData) {
                    JumpUtil.jump(ChatActivity.this, null, jumpData.getJumpType(),
                            jumpData.getJumpUrl(), imMessage.getTargetId());
                }
            });
        }
        return readStateAdapter;
    }

    /**
     * This is where messageAdapter gets set: it takes the existing or new adapter and attaches it
     * to the recycler.
     */
    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        messageAdapter = getMessageAdapter();
        binding.recycler.setAdapter(messageAdapter);
        return messageAdapter;
    }

    //强制刷新
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Anchors on the last row, the oldest, or on mLastMsg when the list is empty; with 20 rows
        // the anchor is index 19, fetched with getType 3.
        super.onRefresh(refreshLoadHelper);
        messageAdapter.setNeedRefresh(true);
        List<ImMessage> messageInfoList = messageAdapter.getData();
        loadMsg(messageInfoList.size() == 0 ? mLastMsg : messageInfoList.get(messageInfoList.size() - 1), 3);
    }

    /**
     * Anchors on row 0, the newest, or on mLastMsg when empty, fetched with getType 4; loadMsg
     * reverses and prepends the result.
     */
    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        List<ImMessage> messageInfoList = messageAdapter.getData();
        loadMsg(messageInfoList.size() == 0 ? mLastMsg : messageInfoList.get(0), 4);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back first goes to the input view; the activity handles it only when interceptBackPress
     * returns false.
     */
    @Override
    public void onBackPressed() {
        if(!binding.chatInputView2.interceptBackPress()){
            super.onBackPressed();
        }
    }

    /**
     * Each pause cancels this conversation's notification; only a finishing pause removes the
     * listener, clears unread state and detaches the keyboard helper.
     */
    @Override
    protected void onPause() {
        super.onPause();
        NotificationUtils.getInstance(this).cancel(mTargetId);
        if (isFinishing()) {
            IMManager.getConversationManager().removeConversationListener(imConversationListener);
            ImManagerUtils.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId);
            SoftKeyboardHelper2.getInstance().remove(this);
        }
    }

    /**
     * Returns the input view's current menu fragment, or null when the binding is absent.
     */
    @Override
    public Fragment getCurrentFragment() {
        return binding != null ? binding.chatInputView2.getCurrentMenu() : null;
    }

    /**
     * Share-element returns are treated as dialog returns unless a
     * PersonalInformationDialogFragment is among the fragments.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean isDialog = true;
        for (Fragment fragment : fragments) {
            if (fragment instanceof PersonalInformationDialogFragment) {
                isDialog = false;
                break;
            }
        }
        YcShareElement.onActivityReenter(this, isDialog, resultCode, data, new IShareElementSelector() {
            @Override
            public void selectShareElements(String[] names, List<ShareElementInfo> mListContainers) {
                // The first shared element name, or an empty key when there is none, is passed to
                // setExt and posted on "PictureSelectorFragment".
                String key = "";
                if (names.length > 0) {
                    key = names[0];
                }
                setExt(key);

                LiveEventBus.get("PictureSelectorFragment", String.class).post(key);
            }
        });
    }

    /**
     * Every result stops the picture library's foreground service, whatever the request or result
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ForegroundService.stopService(this);
    }

    /**
     * Registers a launcher whose result callback does nothing.
     */
    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });
    }

    /**
     * Each ACTION_DOWN after the adapter exists posts "createPopupWindow"; the touch still goes
     * through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && messageAdapter != null) {
            LiveEventBus.get("createPopupWindow").post("createPopupWindow");
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stores a message locally under the current user as sender; conversation type 1 uses the C2C
     * insert and any other type uses the group insert, and both results are ignored.
     */
    private void insertMessageToLocalStorage(CustomMsg<?> customMsg) {
        ValueCallback<ImMessage> valueCallback = new ValueCallback<ImMessage>() {
            @Override
            public void onSuccess(ImMessage data) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (mConversationType == 1) {
            IMManager.getMessageManager().insertC2CMessageToLocalStorage(customMsg, mTargetId, viewModel.getSelfInfo().getUserId(), valueCallback);
        } else {
            IMManager.getMessageManager().insertGroupMessageToLocalStorage(customMsg, mTargetId, viewModel.getSelfInfo().getUserId(), valueCallback);
        }
    }
}
