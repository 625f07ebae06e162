/*
 * Multi-type RecyclerView adapter for one chat conversation; each message's msgType selects the
 * registered provider whose view type matches. It holds the self and target accounts, which
 * providers read through getSelf and getTargetUser, plus the OnImClickListener they call back.
 * Every list-setting call and head insertion first runs setShowMessageTime on the incoming batch,
 * which sets each message's showTime to a formatted stamp or an empty string. Appended batches run
 * it too. Timestamp fields shared across batches decide when a new label appears. Detaching from
 * the RecyclerView stops audio playback.
 */
package com.belnetec.imui.message.adpater;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DynamicTimeFormat;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imui.AudioPlaybackManager;
import com.belnetec.imui.widget.message_menu.MessageMenuPopupWindow;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class MessageAdapter<T extends ImMessage> extends BaseMsgAdapter<T> {
    private String mTargetUserId;

    /**
     * Created only by createPopupWindow, which needs the adapter's context; getMenuPopupWindow
     * returns null until then.
     */
    private MessageMenuPopupWindow menuPopupWindow;


    public MessageMenuPopupWindow getMenuPopupWindow() {
        return menuPopupWindow;
    }

    public void createPopupWindow(){
        menuPopupWindow = new MessageMenuPopupWindow(getContext());
    }

    public void setTargetUserId(String targetUserId) {
        mTargetUserId = targetUserId;
    }

    public String getTargetUserId(){
        return mTargetUserId;
    }


    private AppAccount self;

    public void setSelf( AppAccount self) {
        this.self = self;
    }

    private AppAccount mTargetUser;

    public void setTargetUser(AppAccount targetUser) {
        // Rebinds only type-13 rows, the WeChat cards, because their content depends on the target
        // user.
        mTargetUser = targetUser;
        for (int i = 0; i < getData().size(); i++) {
            ImMessage message = getData().get(i);
            if(message.getMsgType() == 13){
                notifyItemChanged(i);
            }
        }
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    public AppAccount getTargetUser() {
        // An account set through setTargetUser takes precedence. Otherwise the account is looked
        // up by mTargetUserId through ProfileManager, and callers must handle a null result.
        return mTargetUser == null ? ProfileManager.getUser(mTargetUserId) : mTargetUser;
    }

    public AppAccount getSelf(){
        // Resolves lazily from the profile model, then falls back to an empty AppAccount, so this
        // method never returns null; the result is cached in self.
        if(self == null){
            self = ProfileManager.getInstance().getUserModel();
        }
        if(self == null){
            self = new AppAccount();
        }
        return self;
    }

    public MessageAdapter(String targetUserId) {
        super();
        mTargetUserId = targetUserId;
        // Each provider's getItemViewType must be unique and must equal the msgType that
        // getItemType returns: for example 0 for NoElemProvider, 13 for the WeChat card, 11 for
        // SystemNotifyProvider and 111 for SystemTipItemProvider.
        addItemProvider(new NoElemProvider<>());
        addItemProvider(new ChatTextItemProvider<>());
        addItemProvider(new CustomProvider<>());
        addItemProvider(new ChatImageItemProvider<>());

        addItemProvider(new ChatVoiceItemProvider<>());
        addItemProvider(new ChatWechatCardItemProvider<>());
        addItemProvider(new ChatBurnAfterReadingProvider<>());


        addItemProvider(new SystemNotifyProvider<>());
        addItemProvider(new SystemTipItemProvider<>());


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //避免通知刷新的时候闪屏
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        AudioPlaybackManager audioPlaybackManager = AudioPlaybackManager.getInstance();
        // Stops any playing voice audio when the list leaves its RecyclerView.
        audioPlaybackManager.stopAudio();
    }

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        // The cast requires callers to pass a List, since setShowMessageTime indexes into it.
        setShowMessageTime((List<T>) list, false);
       super.setList(list);
    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        setShowMessageTime(list, false);
        super.setNewInstance(list);
    }

    @Override
    public void addData(int position, @NonNull T data) {
        // Only insertions at the head get time labels; rows inserted elsewhere keep whatever
        // showTime they already carry.
        if (position == 0) {
            setShowMessageTime(Arrays.asList(data), false);
        }
        super.addData(position, data);
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        // Appended batches use the next=true path, which seeds its own stamps from the batch's
        // last element.
        setShowMessageTime((List<T>) newData, true);
        super.addData(newData);

    }

    @Override
    public void addData(int position, @NonNull Collection<? extends T> newData) {
        if (position == 0) {
            setShowMessageTime((List<T>) newData, false);
        }
        super.addData(position, newData);
    }

    private long topShowTimeStamp = 0;
    /**
     * Last stamp that received a label within the current appended batch.
     */
    private long tempShowTimeStamp = 0;
    /**
     * Last stamp that received a label on the prepend path; zero means none has been labelled yet.
     */
    private long lastShowTimeStamp = 0;

    /**
     * True only when lastShowTimeStamp was zero at the start of an appended batch; labels in that
     * batch then also advance lastShowTimeStamp.
     */
    private boolean isRefreshLastTime = true;
    protected boolean isNeedRefresh = true;


    /**
     *
     * @param next true：在现有聊天记录后加载更多，否则，加载现有聊天记录前的内容
     */
    private void setShowMessageTime(List<T> messageInfos, boolean next) {
        if (messageInfos == null) {
            return;
        }

        // Walks from the end of the list toward the start, comparing each message with the most
        // recently labelled stamp.
        for (int i = messageInfos.size() - 1; i >= 0; i--) {
            T messageInfo = messageInfos.get(i);
            long currentItemTimeStamp = messageInfo.getMillisTimestamp();
            if (next) {
                // The last element of an appended batch always gets a label and seeds both
                // topShowTimeStamp and tempShowTimeStamp.
                if (i == messageInfos.size() - 1) {
                    topShowTimeStamp = currentItemTimeStamp;
                    tempShowTimeStamp = currentItemTimeStamp;

                    if (lastShowTimeStamp == 0) {
                        isRefreshLastTime = true;
                        lastShowTimeStamp = currentItemTimeStamp;
                    } else {
                        isRefreshLastTime = false;
                    }
                    messageInfo.setShowTime(formatTime(currentItemTimeStamp));
                } else {
                    // A label is shown when this stamp exceeds the last labelled one by more than
                    // 300000 ms (5 minutes), or is at least 86400000 ms (24 hours) older than
                    // server time. For example, 1400000 after 1000000 differs by 400000, so it is
                    // labelled.
                    if (currentItemTimeStamp - tempShowTimeStamp > 5 * 60 * 1000 || DateTimeManager.getInstance().getServerTime() - currentItemTimeStamp >= 24 * 60 * 60 * 1000) {
                        tempShowTimeStamp = currentItemTimeStamp;
                        if (isRefreshLastTime) {
                            lastShowTimeStamp = currentItemTimeStamp;
                        }
                        messageInfo.setShowTime(formatTime(currentItemTimeStamp));
                    } else {
                        messageInfo.setShowTime("");
                    }
                }
            } else {
                // On the prepend path, the first message ever seen always gets a label. After that
                // the same 5-minute and 24-hour rule applies, compared against lastShowTimeStamp.
                if (topShowTimeStamp == 0) {
                    topShowTimeStamp = currentItemTimeStamp;
                }
                if (lastShowTimeStamp == 0) {
                    lastShowTimeStamp = currentItemTimeStamp;
                    messageInfo.setShowTime(formatTime(currentItemTimeStamp));
                } else {
                    if (currentItemTimeStamp - lastShowTimeStamp > 5 * 60 * 1000 || DateTimeManager.getInstance().getServerTime() - currentItemTimeStamp >= 24 * 60 * 60 * 1000) {
                        lastShowTimeStamp = currentItemTimeStamp;
                        messageInfo.setShowTime(formatTime(currentItemTimeStamp));
                    } else {
                        messageInfo.setShowTime("");
                    }
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull T data) {
        super.convert(holder, data);
    }


    @Override
    protected int getItemType(@NotNull List<? extends T> data, int position) {
        // The row type is the message's msgType; a value with no matching registered provider has
        // no layout.
        return data.get(position).getMsgType();
    }

    private String formatTime(long timeStamp) {
        String time;
        // A zero stamp yields an empty label.
        if (timeStamp == 0) {
            time = "";
        } else {
            // Values below 9999999999 are treated as seconds and scaled to milliseconds; for
            // example, 5000 becomes 5000000, while 13-digit millisecond values pass through
            // unchanged.
            if(timeStamp < 9999999999L){
                timeStamp *= 1000L;
            }
            time = new DynamicTimeFormat("%s", "yyyy/", "MM/dd", "HH:mm").setOnlyShowWeeks(true).format(new Date(timeStamp));
        }
        return time;
    }

    /**
     * Callbacks that item providers use to pass user actions to the hosting screen: resend, link
     * taps in system text, and WeChat unlock requests carrying the peer's user ID.
     */
    public interface OnImClickListener {
        void onResend(ImMessage data);

        void onTextLinkClick(ImMessage imMessage, JumpData jumpData);

        void onUnlockWechat(ImMessage data, String userid);
    }

    private OnImClickListener onImClickListener;

    public void setOnImClickListener(OnImClickListener onImClickListener) {
        this.onImClickListener = onImClickListener;
    }

    public OnImClickListener getOnImClickListener() {
        return onImClickListener;
    }





}
