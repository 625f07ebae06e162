/*
 * Renders one instant-message row in a chat list and handles the taps, long presses and menus on
 * it. The final convert method runs a fixed sequence of steps for each bound row. It checks the
 * sender's cached profile and refetches it when stale, then picks the left or right layout and
 * fills in the time, avatar, nickname, text, read indicator, send status and forward label, and
 * finally sends a read mark. Text content gets a SelectTextHelper whose callbacks schedule delayed
 * runnables on the current helper's text view to show a custom copy/revoke/delete popup or to
 * reset the selection. The private data field carries the long-pressed message from the callback
 * to the delayed runnable. Child clicks open a user-detail dialog through Week8ViewModel or a
 * resend confirmation dialog.
 */
package com.belnetec.imui.message.adpater;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.UserDetailBehavior;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.helper.SelectTextHelper;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.selectable_text.SelectableTextHelper;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.SelectTextDialog;
import com.belnetec.imui.message.BaseImViewHolder;
import com.belnetec.imui.message.MessageMenu;
import com.belnetec.imui.widget.message_menu.CustomPop;
import com.belnetec.imui.widget.message_menu.MessageMenuPopupWindow;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/**
 * Base provider for chat message item types. Subclasses supply the layout and may override any
 * rendering step, but convert is final, so the order of steps is fixed for every message type.
 */
public abstract class BaseChatMsgProvider<T extends ImMessage> extends BaseItemProvider<T> {

    /**
     * Message most recently long-pressed. mShowCustomPopRunnable reads it when it fires, because a
     * Runnable takes no arguments. There is one field per provider instance, so each long-press on
     * any row of this type overwrites it.
     */
    private T data;

    /**
     * Reassigned from the holder on every convert, so these always point at the containers of the
     * row bound last and are only meaningful during that bind.
     */
    protected View clLeft;
    protected View clRight;


    /**
     * Returns null when the provider is not attached or is attached to another adapter type. Every
     * caller in this class null-checks the result before use.
     */
    public MessageAdapter<T> getMessageAdapter() {
        if (getAdapter() instanceof MessageAdapter) {
            return ((MessageAdapter<T>) getAdapter());
        }
        return null;
    }

    /**
     * The flag lives on the adapter, so all providers on the same adapter share it. Without a
     * MessageAdapter it reads false, and getUserInfo then refetches only on a missing or stale
     * profile.
     */
    protected boolean isNeedRefresh() {
        MessageAdapter<T> adapter = getMessageAdapter();
        if (adapter != null) {
            return adapter.isNeedRefresh;
        }
        return false;
    }

    protected void setNeedRefresh(boolean isNeedRefresh) {
        MessageAdapter<T> adapter = getMessageAdapter();
        if (adapter != null) {
            adapter.setNeedRefresh(isNeedRefresh);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Wraps the inflated layout in BaseImViewHolder rather than the library's plain holder, so
        // every row of every subclass gets that holder type.
        return new BaseImViewHolder(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        // Registering these ids is what makes the adapter route taps to onChildClick and long
        // presses to onChildLongClick below. Content and the left avatar accept long presses; both
        // avatars, content and the message_reject icon accept clicks.
        addChildLongClickViewIds(R.id.left_content, R.id.right_content, R.id.left_avatar);
        addChildClickViewIds(R.id.left_content, R.id.right_content, R.id.left_avatar,
                R.id.right_avatar, R.id.message_reject);
        MessageAdapter<T> adapter = getMessageAdapter();
        if (adapter != null) {
            // The menu popup is created at most once per adapter; holders created later see it
            // non-null and reuse it.
            if (adapter.getMenuPopupWindow() == null) {
                adapter.createPopupWindow();
            }
        }

        AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
        if (activity != null) {
            // Ties an observer of the "createPopupWindow" event to the activity's lifecycle. Each
            // event schedules a reset of the current text selection 120 ms later through
            // postReset. Without an AppCompatActivity, no observer is added.
            LiveEventBus.get("createPopupWindow")
                    .observe(activity, new Observer<Object>() {
                        @Override
                        public void onChanged(Object s) {
                            postReset(120);
                        }
                    });
        }
    }

    public void requestPermission(PermissionResultCallback callback, String... permissions) {
        // Forwards only when the context resolves to a BaseLiveActivity that is not finishing.
        // Otherwise the request is dropped and the callback is never called.
        Activity activity = ContextUtil.getActivity(context);
        if (activity instanceof BaseLiveActivity && !activity.isFinishing()) {
            ((BaseLiveActivity) activity).requestPermission(callback, permissions);
        }
    }

    /**
     * Returns the adapter's conversation partner, or null when the adapter has none.
     */
    public AppAccount getTargetUser() {
        MessageAdapter<T> adapter = (MessageAdapter<T>) getAdapter();
        if (adapter != null && adapter.getTargetUser() != null) {
            return adapter.getTargetUser();
        }
        return null;
    }


    @Override
    public final void convert(BaseViewHolder helper, T item) {
        // Order matters. The profile check comes first so the cache is looked at before the avatar
        // is drawn. clLeft and clRight must be assigned before showLeftOrRight reads them. The
        // read mark is sent only after the row has been drawn.
        getUserInfo(item);
        clLeft = helper.getViewOrNull(R.id.cl_left);
        clRight = helper.getViewOrNull(R.id.cl_right);
        showLeftOrRight(helper, item);
        showTime(helper, item);
        setHead(helper, item);
        setNickName(helper, item);
        setContent(helper, item);
        setReadStatus(helper, item);
        setSendStatus(helper, item);
        setForward(helper, item);
        sendReadReceiptMessage(helper, item);
    }

    /**
     * Own messages use the logged-in profile, and other messages use the sender's cached profile.
     * A network refetch happens when the shared refresh flag is set, when no profile is cached, or
     * when the profile's update time is more than 600000 ms (10 minutes) behind server time.
     * Example: server time 1000000 and updateTime 300000 give 700000 > 600000, so it refetches.
     */
    public void getUserInfo(T data) {
        AppAccount user;
        if (isSelfSend(data)) {
            user = ProfileManager.getInstance().getUserModel();
        } else {
            user = ProfileManager.getUser(data.getSenderUserId());
        }
        // 更新信息
        if (isNeedRefresh() || user == null || DateTimeManager.getInstance().getServerTime() - user.getUpdateTime() > 60 * 10 * 1000) {
            // A sender id that NumberUtil parses to -1 is skipped, so no request is issued for it.
            if (NumberUtil.parseInt(data.getSenderUserId()) == -1) {
                return;
            }
            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
            // Passes a null LifecycleModel when no Week8ViewModel is found for the context.
            LifecycleModel lifecycleModel = week8ViewModel == null ? null : week8ViewModel.getLifecycleModel();
            new HttpRxObservable<BaseResponse<AppAccount>>() {

            }.transformation(ApiManager.getUserDetails(data.getSenderUserId(), true), lifecycleModel)
                    .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                        // Captures the message at subscription time, so the callback finds this
                        // exact item even if the provider has bound other rows since.
                        final T message = data;

                        @Override
                        public void onSuccess(BaseResponse<AppAccount> appAccountBaseResponse) {
                            // Any successful response clears the shared refresh flag, even one
                            // with no data. Only a non-null payload triggers a redraw.
                            setNeedRefresh(false);
                            if (appAccountBaseResponse.getData() != null) {
                                if (getAdapter() instanceof MessageAdapter) {
                                    MessageAdapter<T> adapter = (MessageAdapter<T>) getAdapter();
                                    int position = adapter.getItemPosition(message);
                                    // The message may have left the list while the request was in
                                    // flight; -1 means it is gone, and nothing is redrawn.
                                    if (position > -1) {
                                        adapter.notifyItemChanged(position);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    public void showTime(BaseViewHolder helper, T data) {

        TextView messageTextView = helper.findView(R.id.tv_message_time);
        // Layouts without a time label are skipped. A null or empty show time hides the label,
        // because TextUtils.isEmpty treats null as empty.
        if (messageTextView != null) {
            if (!TextUtils.isEmpty(data.getShowTime())) {
                messageTextView.setVisibility(View.VISIBLE);
                messageTextView.setText(data.getShowTime());
            } else {
                messageTextView.setVisibility(View.GONE);
            }
        }

    }

    public void setHead(BaseViewHolder helper, T msg) {
        // The avatar view is chosen by side, and layouts without one are skipped.
        ImageView head = helper.getViewOrNull(isSelfSend(msg) ? R.id.right_avatar : R.id.left_avatar);
        if (head == null)
            return;
        Object src = null;
        // The cached profile is looked up by sender id for both sides, so own messages also use
        // the cache entry for their own sender id.
        AppAccount mUserModel = ProfileManager.getUser(msg.getSenderUserId());
        if (mUserModel != null) {
            src = mUserModel.getAvatar();
        }
        // The cast holds because src is still either null or the String avatar at this point. An
        // empty avatar falls back to the message's face URL. If that is null too, the default
        // drawable's resource id is used.
        if (TextUtils.isEmpty((String) src)) {
            src = msg.getFaceUrl();
        }
        if (src == null)
            src = R.drawable.default_avatar;
        // Loads with center crop and corners of 6 (dp as GlideTransformConfig interprets it). It
        // shows the default avatar while loading and the configured error drawable on failure.
        GlideApi.with(head)
                .load(src)
                .error(GlideTransformConfig.errorDrawable)
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(getContext(), 6))
                .placeholder(R.drawable.default_avatar)
                .into(head);
    }


    /**
     * Overridable hook; setReadStatus reads the peer-read state through it for own messages.
     */
    public boolean isPeerRead(T data) {
        return data.isPeerRead();
    }

    /**
     * Overridable hook; setReadStatus and onChildClick read the local read state through it for
     * received messages.
     */
    public boolean isRead(T data) {
        return data.isRead();
    }

    /**
     * 发送对方已读
     */
    public void sendReadReceiptMessage(BaseViewHolder helper, T data) {
        // Only received messages not yet marked read trigger the call, and it repeats on every
        // bind of such a row until isRead turns true. It passes the message's target id. Both
        // outcomes are ignored, so a failure shows nothing.
        if (!isSelfSend(data) && !data.isRead()) {


            IMManager.getMessageManager()
                    .markC2CMessageAsRead(data.getTargetId(), new ValueCallback<String>() {
                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onSuccess(String data) {

                        }

                    });
        }
    }


    /**
     * The left nickname is always hidden here. Subclasses that want it shown override this method.
     */
    public void setNickName(BaseViewHolder helper, T data) {
        TextView textView = (helper.getViewOrNull(R.id.left_nickname));
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public void setContent(BaseViewHolder helper, T data) {
        // A null text leaves whatever a recycled row showed before. The selection helper is
        // attached only after new text is set.
        View contentView = helper.getViewOrNull(isSelfSend(data) ? R.id.right_content : R.id.left_content);
        String textContent = data.getTextContent();
        if (textContent != null) {
            // HtmlTextView is checked first because it is also a TextView. setText relies on this
            // check, since it casts the same view to TextView.
            if (contentView instanceof HtmlTextView) {
                ((HtmlTextView) contentView).setHtmlText(textContent);
                setText(helper, data);
            } else if (contentView instanceof TextView) {
                ((TextView) contentView).setText(textContent);
                setText(helper, data);
            }
        }
    }

    /**
     * 设置已读未读状态
     */
    public void setReadStatus(BaseViewHolder helper, T data) {
        // Own messages use read_status and received ones use left_read_status. Layouts lacking the
        // view are skipped.
        View messageTextView = helper.getViewOrNull(isSelfSend(data) ? R.id.read_status : R.id.left_read_status);
        if (messageTextView == null) return;
        // For a special user whose getUserType(true) is below 3, the indicator is hidden on both
        // sides. Otherwise own messages show it once the peer has read them, and received messages
        // show it while still unread. Example: own message, not special, peer read gives visible.
        boolean show = (isSelfSend(data)) ?
                (data.isSpecialUser() && data.getUserType(true) < 3 ? false : isPeerRead(data)) :
                (data.isSpecialUser() && data.getUserType(true) < 3 ? false : !isRead((data)));
        messageTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //设置转发功能
    public void setForward(BaseViewHolder helper, T data) {
        // Only the label on the sender's side is hidden. The opposite side's label keeps its
        // current visibility.
        TextView tvLeftForward = (helper.findView(R.id.tv_left_forward));
        TextView tvRightForward = (helper.findView(R.id.tv_right_forward));

        TextView messageForward = isSelfSend(data) ? tvRightForward : tvLeftForward;
        if (messageForward == null) return;
        messageForward.setVisibility(View.GONE);
    }

    /**
     * 设置发送状态
     */
    public void setSendStatus(BaseViewHolder helper, T data) {
        // Sending hides the reject icon and shows the spinner, except for text messages, which
        // show neither. A successful send hides both. A failed send shows only the reject icon.
        // Any other status hides both.
        View rejectView = helper.getViewOrNull(R.id.message_reject);
        View sendingView = helper.getViewOrNull(R.id.sending_content);
        int message_status = data.getStatus();
        int message_type = data.getMsgType();
        switch (message_status) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                if (message_type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    ViewUtils.INSTANCE.setVisibility(rejectView, View.GONE);
                    ViewUtils.INSTANCE.setVisibility(sendingView, View.GONE);
                    break;
                }
                ViewUtils.INSTANCE.setVisibility(rejectView, View.GONE);
                ViewUtils.INSTANCE.setVisibility(sendingView, View.VISIBLE);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                ViewUtils.INSTANCE.setVisibility(rejectView, View.GONE);
                ViewUtils.INSTANCE.setVisibility(sendingView, View.GONE);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                ViewUtils.INSTANCE.setVisibility(rejectView, View.VISIBLE);
                ViewUtils.INSTANCE.setVisibility(sendingView, View.GONE);
                break;
            default:
                ViewUtils.INSTANCE.setVisibility(rejectView, View.GONE);
                ViewUtils.INSTANCE.setVisibility(sendingView, View.GONE);
                break;
        }


    }


    public void showLeftOrRight(BaseViewHolder helper, T data) {
        // Exactly one container is visible for each message, left for received and right for own.
        // A missing container is left alone.
        boolean selfSend = isSelfSend(data);
        if (clLeft != null) {
            clLeft.setVisibility(selfSend ? View.GONE : View.VISIBLE);
        }
        if (clRight != null) {
            clRight.setVisibility(selfSend ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Returns a fresh empty AppAccount instead of null when the adapter is not a MessageAdapter,
     * so callers can use the result without a null check.
     */
    public AppAccount getSelf() {
        BaseProviderMultiAdapter<T> adapter = getAdapter();
        if (adapter instanceof MessageAdapter) {
            return ((MessageAdapter<T>) adapter).getSelf();
        }
        return new AppAccount();
    }

    /**
     * Always false in the base provider.
     */
    public boolean isGroupMessage(T data) {
        return false;
    }

    protected boolean isSelfSend(T data) {
        return data.isSelfSend();
    }

    /**
     * Shows the popup for the stored data field, anchored at whichever text view belongs to the
     * current SelectTextHelper when the runnable runs. It does nothing if no helper or text view
     * is current by then.
     */
    private final Runnable mShowCustomPopRunnable = new Runnable() {
        @Override
        public void run() {
            SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
            if (currentHelper != null && currentHelper.getTextView() != null) {
                TextView textView = currentHelper.getTextView();
                showCustomPop(textView, data);
            }
        }
    };


    /**
     * Clears the current selection; postReset schedules it and removeShowSelectView cancels it.
     */
    private final Runnable mShowSelectViewRunnable = () -> {
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null) {
            currentHelper.reset();
        }
    };

    public void setText(BaseViewHolder helper, T data) {
        // A new SelectTextHelper is built on every bind of the content view. This method is only
        // called from setContent after its TextView check, so the cast holds there.
        TextView contentView = (TextView) helper.getViewOrNull(isSelfSend(data) ? R.id.right_content : R.id.left_content);
        if (contentView == null) return;
        new SelectTextHelper.Builder()
                .bindTextView(contentView)
                .cursorHandleColor(getContext().getResources().getColor(R.color.colorAccent_new))
                .cursorHandleSizeInDp(22)
                .selectedColor(getContext().getResources().getColor(R.color.colorAccentTransparent))
                .selectAll(true)
                .scrollShow(true)
                .selectedAllNoPop(true)
                .magnifierShow(true)
                .addItem(R.drawable.ic_msg_copy, R.string.copy, () -> {
                    // The copy item copies the whole content text, used as both clip label and
                    // text, and toasts even if the clipboard service is missing.
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    if (cm != null) {
                        cm.setPrimaryClip(ClipData.newPlainText(contentView.getText(), contentView.getText()));
                    }
                    ToastUtils.show(getContext(), true, "已复制");
                })
                .popSpanCount(5)
                .popStyle(R.drawable.shape_color_4c4c4c_radius_8, R.drawable.ic_arrow)
                .selectListener(new SelectTextHelper.OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {

                    }

                    @Override
                    public void onClickUrl(String url) {

                    }

                    @Override
                    public void onClick(View view) {
                        // A single tap does nothing. Only when DoubleClickUtils reports a fast
                        // double click within its 500 ms window does a dialog open with the
                        // trimmed full text.
                        if (DoubleClickUtils.isFastDoubleClick(500)) {
                            SelectTextDialog textDialog = new SelectTextDialog(getContext(), contentView.getText().toString().trim());
                            textDialog.show();
                        }
                    }

                    @Override
                    public void onLongClick(View view) {
                        // The message must be stored before scheduling, because the popup runnable
                        // reads the field 100 ms later rather than taking an argument.
                        BaseChatMsgProvider.this.data = data;
                        postShowCustomPop(100);
                    }

                    @Override
                    public void onSelectAllShowCustomPop() {
                        // Unlike onLongClick, this path does not store the message, so the popup
                        // uses whatever message was stored last.
                        postShowCustomPop(100);
                    }

                    @Override
                    public void onReset() {
                        MessageAdapter<T> adapter = getMessageAdapter();
                        if (adapter != null) {
                            adapter.getMenuPopupWindow();
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onDismissCustomPop() {
                        // Dismisses the custom popup currently registered on the active selection
                        // helper, the one showCustomPop sets.
                        MessageAdapter<T> adapter = getMessageAdapter();
                        if (adapter != null) {
                            adapter.getMenuPopupWindow();
                        }
                        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
                        if (selectTextHelper != null) {
                            CustomPop customPop = selectTextHelper.getCustomMenu();
                            if (customPop != null) {
                                customPop.dismissMenu();
                            }
                        }
                    }

                    @Override
                    public void onScrolling() {
                        // Cancels any reset queued by postReset while the list scrolls.
                        removeShowSelectView();
                    }
                })
                .build();
    }





    @Override
    public void onChildClick(BaseViewHolder helper, View view, T data, int position) {
        super.onChildClick(helper, view, data, position);
        // The view id decides the action: content, either avatar, or the resend icon.
        int id = view.getId();
        int viewType = getItemViewType();
        if (id == R.id.left_content || id == R.id.right_content) {
            // Only for item view type 13 does a content tap open user details. If the message is
            // unread, it is also marked read locally: the local custom int becomes 1, the
            // indicator is refreshed at once without a full rebind, and the cloud custom data is
            // set to "1".
            if (viewType == 13) {
                showUserDetailInfo(data);
                if (!isRead(data)) {
                    data.setLocalCustomInt(1);
                    setReadStatus(helper, data);
                    data.setCloudCustomData(String.valueOf(1));
                }
            }
        } else if (id == R.id.left_avatar || id == R.id.right_avatar) {
            // Avatar taps within the 500 ms window are ignored, so a quick second tap does not
            // open a second dialog.
            if (DoubleClickUtils.isFastDoubleClick(500)) {
                return;
            }
            showUserDetailInfo(data);
        } else if (id == R.id.message_reject) {
            MessageAdapter<T> adapter = getMessageAdapter();
            if (adapter != null) {
                // The resend dialog appears only when the adapter has a click listener. Confirming
                // passes this message to onResend, and both buttons close the dialog.
                if (adapter.getOnImClickListener() == null) return;
                AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
                if (activity != null) {
                    new CommonDialogFragment.Builder(getContext(), activity.getSupportFragmentManager())
                            .setTitle("是否重新发送消息")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("发送", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    adapter.getOnImClickListener().onResend(data);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getContext().getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

            }
        }
    }


    public void showUserDetailInfo(T data) {
        // Own messages show the logged-in profile. Other messages show the adapter's target user,
        // or else a new account holding only the message's target id. System users get no dialog.
        // The dialog is requested by posting a UserDetailBehavior to the view model's
        // showUserInfoDialogData, and nothing happens without a view model.
        if (isSelfSend(data)) {
            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
            if (week8ViewModel != null) {
                UserDetailBehavior userDetailBehavior = new UserDetailBehavior(ProfileManager.getInstance().getUserModel(), false, false);
                week8ViewModel.showUserInfoDialogData.postValue(userDetailBehavior);
            }
        } else {
            UserUtil.isVague(ProfileManager.getInstance().getUserModel(), 1);
            AppAccount targetUser;
            if (getTargetUser() == null) {
                targetUser = new AppAccount();
                targetUser.setUserId(data.getTargetId());
            } else {
                targetUser = getTargetUser();
            }
            if (targetUser.getUserType() == AccountType.SYSTEM_USER) {
                return;
            }
            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
            if (week8ViewModel != null) {
                UserDetailBehavior userDetailBehavior = new UserDetailBehavior(targetUser, false, false);
                week8ViewModel.showUserInfoDialogData.postValue(userDetailBehavior);
            }
        }
    }

    @Override
    public boolean onChildLongClick(BaseViewHolder helper, View view, T data, int position) {
        // Long presses on text content views are left to the selection helper's onLongClick. Only
        // non-text content stores the message and shows the popup directly. The method returns
        // true for every view, so the long press is always consumed.
        int id = view.getId();
        int viewType = getItemViewType();
        if (id == R.id.left_content || id == R.id.right_content) {
            View contentView = helper.getViewOrNull(isSelfSend(data) ? R.id.right_content : R.id.left_content);
            if (contentView instanceof EditText) {

            } else if (contentView instanceof TextView) {

            } else {
                this.data = data;
                showCustomPop(view, data);
            }
        }
        return true;
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, T data, int position) {
        return super.onLongClick(helper, view, data, position);
    }

    private void setOnMenuItemClickListener(BaseViewHolder helper, SelectableTextHelper selectableTextHelper, T data, List<MessageMenu> customMessageMenu) {
        MessageAdapter<T> adapter = getMessageAdapter();
        if (adapter == null) return;
        MessageMenuPopupWindow menuPopupWindow = adapter.getMenuPopupWindow();
        V2TIMMessage messageInfo = data.getMessage();
        menuPopupWindow.setOnMenuItemClickListener(new MessageMenuPopupWindow.OnMenuItemClickListener() {
            @Override
            public void onItemClick(MessageMenuPopupWindow messageMenuPopupWindow, MessageMenu className, int itemId) {
                switch (className.getMenuId()) {
                    case 0:
                        messageMenuPopupWindow.dismiss();
                        if (selectableTextHelper != null) {
                            selectableTextHelper.copy();
                        }
                        break;
                    case 1:
                        messageMenuPopupWindow.dismiss();
                        if (selectableTextHelper != null) {
                            selectableTextHelper.copy();
                        }
                        CharSequence pasteText = ClipboardUtil.getPasteText(getContext());
                        if (!TextUtils.isEmpty(pasteText)) {
                            StringBuilder builder = new StringBuilder();
                            String nickname;
                            if (!TextUtils.isEmpty(messageInfo.getNameCard())) {
                                nickname = messageInfo.getNameCard();
                            } else {
                                nickname = messageInfo.getNickName();
                            }
                            builder.append(pasteText);
                        }
                        break;
                    case 2:
                        messageMenuPopupWindow.dismiss();
                        IMManager.getMessageManager()
                                .deleteMessageFromLocalStorage(data, new ValueCallback<ImMessage>() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.show(getContext(), true, desc);
                                    }

                                    @Override
                                    public void onSuccess(ImMessage message) {
                                        if (getAdapter() != null) {
                                            getAdapter().remove(data);
                                        }
                                    }
                                });
                        break;
                    case 3:
                        messageMenuPopupWindow.dismiss();
                        break;
                    case 4:
                        IMManager.getMessageManager()
                                .revokeMessage(data, true, new ValueCallback<ImMessage>() {
                                    @Override
                                    public void onSuccess(ImMessage data) {
                                        IMManager.getMessageManager()
                                                .deleteMessageFromLocalStorage(data, new ValueCallback<ImMessage>() {
                                                    @Override
                                                    public void onError(int code, String desc) {
                                                        ToastUtils.show(getContext(), true, desc);
                                                    }

                                                    @Override
                                                    public void onSuccess(ImMessage data) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.show(getContext(), true, desc);
                                    }
                                });
                        break;
                }
            }
        });
        menuPopupWindow.setMessage(data);
    }


    private void postShowCustomPop(int delayMillis) {
        // Cancels any queued popup before posting, so rapid requests collapse into one that runs
        // 100 ms after the last. Nothing is scheduled without a current helper and text view.
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null && currentHelper.getTextView() != null) {
            TextView textView = currentHelper.getTextView();
            textView.removeCallbacks(mShowCustomPopRunnable);
            textView.postDelayed(mShowCustomPopRunnable, delayMillis);
        }
    }

    private void postReset(int delayMillis) {
        // Same cancel-then-post pattern for the selection reset, so repeated events give a single
        // reset.
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null && currentHelper.getTextView() != null) {
            TextView textView = currentHelper.getTextView();
            textView.removeCallbacks(mShowSelectViewRunnable);
            textView.postDelayed(mShowSelectViewRunnable, delayMillis);
        }
    }

    private void removeShowSelectView() {
        // Removes a pending reset from the current helper's text view, if there is one.
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null && currentHelper.getTextView() != null) {
            currentHelper.getTextView().removeCallbacks(mShowSelectViewRunnable);
        }
    }

    private void selectAll() {
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        if (currentHelper != null) {
            currentHelper.selectAll();
        }
    }

    private void showCustomPop(View view, T data) {
        // The popup is rebuilt on every show. Text messages get copy, which copies only the
        // selected span. Own messages that were sent successfully get revoke if server time is at
        // most 120000 ms (2 minutes) past their timestamp; for example, sent at 1000000 with
        // server time 1100000 gives 100000, so revoke is offered. Every message gets delete.
        if (data == null) return;
        SelectTextHelper currentHelper = SelectTextHelper.getCurrentHelper();
        CustomPop customMenu = new CustomPop(getContext(), data.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        if (currentHelper != null) {
            // Registering the popup on the helper is what lets onDismissCustomPop find and dismiss
            // it later.
            currentHelper.setCustomMenu(customMenu);
        }
        if (data != null) {
            if (data.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                customMenu.addItem(R.drawable.ic_msg_copy, R.string.copy, () -> {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    if (cm != null && currentHelper != null && currentHelper.getSelectionInfo() != null) {
                        SelectTextHelper.SelectionInfo selectionInfo = currentHelper.getSelectionInfo();
                        cm.setPrimaryClip(ClipData.newPlainText(selectionInfo.mSelectionContent, selectionInfo.mSelectionContent));
                    }
                    ToastUtils.show(getContext(), true, "已复制");
                });
            }
            // Logs the elapsed time since the message and its status, the two values the revoke
            // check below uses.
            LogUtil.e("dtime=" + (DateTimeManager.getInstance().getServerTime() - data.getMillisTimestamp()) + "," + data.getStatus());
            if (isSelfSend(data) && data.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC && DateTimeManager.getInstance().getServerTime() - data.getMillisTimestamp() <= 2 * 60 * 1000) {
                customMenu.addItem(R.drawable.ic_msg_rollback, R.string.revoke, () -> {
                    customMenu.dismiss();
                    IMManager.getMessageManager()
                            .revokeMessage(data, false, new ValueCallback<ImMessage>() {
                                @Override
                                public void onSuccess(ImMessage data) {
                                    // On success, the returned message is marked locally revoked
                                    // and written back at its position, so the row redraws in its
                                    // revoked state. Failures show the SDK's description as a
                                    // toast.
                                    data.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
                                    MessageAdapter<T> adapter = getMessageAdapter();
                                    if (adapter != null) {
                                        int position = ((MessageAdapter) adapter).getItemPosition(data);
                                        if (position >= 0) {
                                            ((MessageAdapter) adapter).setData(position, data);
                                        }
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    ToastUtils.show(getContext(), true, desc);
                                }
                            });
                });
            }
            // Delete removes the message from local storage first and removes the row only after
            // that succeeds. On failure, it toasts the description and keeps the row.
            customMenu.addItem(R.drawable.ic_msg_delete, R.string.delete, () -> {
                customMenu.dismiss();
                IMManager.getMessageManager()
                        .deleteMessageFromLocalStorage(data, new ValueCallback<ImMessage>() {
                            @Override
                            public void onSuccess(ImMessage data) {
                                MessageAdapter<T> adapter = getMessageAdapter();
                                if (getAdapter() != null) {
                                    ((MessageAdapter) adapter).remove((Object) data);
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.show(getContext(), true, desc);
                            }
                        });
            });
        }
        // The popup is anchored at the view passed in: the long-pressed view, or the current
        // helper's text view when called from the runnable.
        customMenu.show(view);
    }
}
