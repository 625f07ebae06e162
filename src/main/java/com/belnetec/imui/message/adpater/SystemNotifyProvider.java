/*
 * Renders system notification rows of type 11 as HTML text on the sender's side: the right view
 * for your own messages, the left view otherwise. Links in the message summary are forwarded to
 * the owning MessageAdapter's OnImClickListener.onTextLinkClick. Child taps on these rows do
 * nothing.
 */
package com.belnetec.imui.message.adpater;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.imui.R;

public class SystemNotifyProvider<T extends ImMessage> extends BaseChatMsgProvider<T> {
    @Override
    public int getItemViewType() {
        return 11;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_message_system;
    }

    @Override
    public void setHead(BaseViewHolder helper, T imMessage) {
        super.setHead(helper, imMessage);
    }

    /**
     * Empty body, so taps on registered child views of these rows trigger no action.
     */
    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, T data, int position) {

    }

    @Override
    public void setContent(BaseViewHolder helper, T imMessage) {

        View view;
        View leftContent = helper.getViewOrNull(R.id.left_content);
        View rightContent = helper.getViewOrNull(R.id.right_content);
        if(isSelfSend(imMessage)){
            view = rightContent;
        }else {
            view = leftContent;
        }
        // Either side's view may be missing from the layout; in that case nothing is bound.
        if(view == null){
            return;
        }
        // The chosen content view must be an HtmlTextView, or this cast throws.
        HtmlTextView textView = (HtmlTextView) view;
        CharSequence spanned = ImMessage.getSummary(imMessage, false, new OnTextLinkClickListener() {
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
        // LinkMovementMethod makes the link spans clickable, and the transparent highlight hides
        // the pressed-link colour.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        textView.setText(spanned);
    }
}
