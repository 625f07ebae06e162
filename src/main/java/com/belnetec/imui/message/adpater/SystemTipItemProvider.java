/*
 * Renders tip rows of type 111 in the shared tip layout. Messages with status 6 show a fixed
 * recall notice that depends on who sent them. Other messages show the message summary, with link
 * taps forwarded to the owning MessageAdapter's OnImClickListener.onTextLinkClick.
 */
package com.belnetec.imui.message.adpater;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.imui.R;

public class SystemTipItemProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {
    @Override
    public int getItemViewType() {
        return 111;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_text_tip_msg;
    }

    @Override
    public void setContent(BaseViewHolder helper, T imMessage) {
        int status = imMessage.getStatus();
        CharSequence spanned;
        HtmlTextView textView = helper.getView(R.id.tv_tips);
        // 6: the message has been revoked
        if(status == 6){
            // The wording depends on whether you recalled the message or the peer did.
            if (isSelfSend(imMessage)) {
                spanned = "你撤回了一条消息";
            } else {
                spanned = "对方撤回了一条消息";
            }
        } else {
            spanned = ImMessage.getSummary(imMessage, false, new OnTextLinkClickListener() {
                @Override
                public void onLinkClick(View view, JumpData jumpData) {
                    // The adapter is resolved when the link is tapped, so a missing adapter or
                    // listener turns the tap into a no-op.
                    MessageAdapter<T> messageAdapter = getMessageAdapter();
                    if (messageAdapter != null) {
                        if (messageAdapter.getOnImClickListener() != null) {
                            messageAdapter.getOnImClickListener().onTextLinkClick(imMessage, jumpData);
                        }
                    }
                }
            });
            // An empty summary is replaced by a prompt to upgrade the app, so the row is never
            // blank.
            if (TextUtils.isEmpty(spanned)) {
                spanned = "无法解析，请升级版本";
            }
        }

        // Makes link spans clickable without a visible press highlight; this applies to the recall
        // text too, which has no links.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        textView.setText(spanned);
    }
}
