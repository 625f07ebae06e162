/*
 * Renders chat rows of view type 13 that carry a WeChat card. setContent parses the message's
 * custom data into a WechatCard, using an empty card if parsing yields nothing. For your own
 * messages it shows your ID. For the peer's messages it shows their ID and shows or hides an
 * unlock overlay. onChildClick parses the same payload again and marks the message read, both
 * locally and in cloud custom data. It then either sends an unlock request to the owning
 * MessageAdapter's OnImClickListener or copies the ID to the clipboard. The peer's lock state
 * comes from UserUtil.isLocalUnlockWechatNotExpired for the adapter's target user.
 */
package com.belnetec.imui.message.adpater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imui.R;
import com.google.gson.reflect.TypeToken;

public class ChatWechatCardItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {

    @Override
    public int getItemViewType() {
        // Must equal the msgType that MessageAdapter.getItemType returns for these messages;
        // MessageAdapter.setTargetUser also rebinds rows of type 13.
        return 13;
    }

    public ChatWechatCardItemProvider(){
        // Registers the three views whose taps reach onChildClick; a view not listed here gets no
        // child-click callback.
        addChildClickViewIds(R.id.bt_left_unlock_wechat, R.id.bt_right_unlock_wechat, R.id.frame_left_unlock);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_wechat_card_msg;
    }

    @Override
    public boolean isRead(T imMessage) {
        // Read state is kept in the message's local custom int: 1 means read, and any other value
        // means unread.
        return imMessage.getLocalCustomInt() == 1;
    }

    @Override
    public void setContent(BaseViewHolder helper, T imMessage) {
        // The anonymous TypeToken subclass keeps the generic type, so the content deserializes as
        // WechatCard. A null message or null content falls back to an empty card, so later calls
        // on data need no null check.
        CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
        });
        WechatCard data = customMsg != null ? customMsg.getContent() : null;
        if (data == null) {
            data = new WechatCard();
        }
        View leftContent = helper.getViewOrNull(R.id.left_content);
        View rightContent = helper.getViewOrNull(R.id.right_content);
        View frameLeftUnlock = helper.getView(R.id.frame_left_unlock);
        TextView textView = helper.getView(isSelfSend(imMessage) ? R.id.tv_right_wechat : R.id.tv_left_wechat);
        String targetUserWechat = data.getWechat();
        if(isSelfSend(imMessage)){//如果是自己发送的
            // For your own messages, an empty card ID falls back to your profile ID; getSelf never
            // returns null.
            textView.setText(TextUtils.isEmpty(targetUserWechat) ? getSelf().getWechat() : targetUserWechat);
        }else {//如果是收到的
            ProfileManager.getInstance().getUserModel();

            AppAccount targetUser = getTargetUser();
            // If no target user is known, an empty user ID is passed to the unlock-expiry check.
            String targetUserId = targetUser == null ? "" : targetUser.getUserId();

            // The ID counts as locked when the peer has no unexpired local unlock. The overlay
            // then covers the ID and the button reads unlock; otherwise the overlay is hidden and
            // the button reads copy.
            boolean isLimited = !UserUtil.isLocalUnlockWechatNotExpired(targetUserId);
            frameLeftUnlock.setVisibility(isLimited ? View.VISIBLE : View.GONE);
            helper.setText(R.id.bt_left_unlock_wechat, isLimited ? "解锁" : "复制");
            textView.setText(targetUserWechat);
        }

    }
    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current width and height, and
     * returns null for a null view. The view must already be laid out, because Bitmap.createBitmap
     * throws for a zero width or height.
     */
    public static Bitmap copyBitmapFromView(View view) {
        if (view == null) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, T imMessage, int position) {
        super.onChildClick(helper, view, imMessage, position);
        // Taps within 500 ms of the previous one are dropped before any state changes.
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
        });
        WechatCard data = customMsg != null ? customMsg.getContent() : null;
        if (data == null) {
            data = new WechatCard();
        }
        String wechat = data.getWechat();

        int viewId = view.getId();
        if (viewId == R.id.bt_left_unlock_wechat) {
            // The first tap marks the message read: isRead reads the local flag, setReadStatus
            // updates the row, and cloud custom data is set to "1".
            if (!isRead(imMessage)) {
                imMessage.setLocalCustomInt(1);
                setReadStatus(helper, imMessage);
                imMessage.setCloudCustomData("1");
            }
            AppAccount targetUser = getTargetUser();
            // Re-checks the unlock state at tap time rather than relying on the label shown at
            // bind time. With a null target user, control falls through to the copy branch.
            if(targetUser != null && !UserUtil.isLocalUnlockWechatNotExpired(targetUser.getUserId())) {
                String targetUserWechat = targetUser.getWechat();
                MessageAdapter<T> messageAdapter = getMessageAdapter();
                if (messageAdapter != null) {
                    if (messageAdapter.getOnImClickListener() != null) {
                        messageAdapter.getOnImClickListener().onUnlockWechat(imMessage, targetUser.getUserId());
                    }
                }
            }  else {
                if(wechat == null) {
                    wechat = "";
                }
                // An ID containing '*' is treated as hidden by the peer, so a toast is shown and
                // nothing is copied.
                if (wechat.contains("*")) {
                    ToastUtils.show(context, true, "对方隐藏了微信，去跟Ta聊聊吧~");
                } else{
                    // Only a non-empty ID is copied; an empty one gets an error toast.
                    if (!TextUtils.isEmpty(wechat)) {
                        ClipboardUtil.copy(getContext(), wechat);
                        ToastUtils.show(context,true,  "复制成功，添加时备注\"月下App\"会加速通过哟");
                    } else {
                        ToastUtils.show(context,true,  "微信号错误");
                    }
                }

            }

        } else if (viewId == R.id.bt_right_unlock_wechat) {
            // Matches setContent by falling back to your own profile ID. Unlike the left button,
            // this branch marks the message read after copying.
            if (TextUtils.isEmpty(wechat)) {
                wechat = getSelf().getWechat();
            }
            if (!TextUtils.isEmpty(wechat)) {
                ClipboardUtil.copy(getContext(), wechat);
                ToastUtils.show(context,true,  "复制成功，添加时备注\"月下App\"会加速通过哟");
            } else {
                ToastUtils.show(context,true,  "微信号错误");
            }
            if (!isRead(imMessage)) {
                imMessage.setLocalCustomInt(1);
                setReadStatus(helper, imMessage);
                imMessage.setCloudCustomData("1");
            }
        } else if (viewId == R.id.frame_left_unlock) {

            // A tap on the overlay requests an unlock whenever the adapter, listener and target
            // user all exist, without checking expiry.
            MessageAdapter<T> messageAdapter = getMessageAdapter();
            AppAccount targetUser = getTargetUser();
            if (messageAdapter != null && messageAdapter.getOnImClickListener() != null && targetUser != null) {
                messageAdapter.getOnImClickListener().onUnlockWechat(imMessage, targetUser.getUserId());
            }


        }

    }




}
