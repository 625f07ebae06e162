/*
 * Binds each MessageMenu into the item_message_menu row by setting the icon from its resource id
 * and the title from its title text.
 */
package com.belnetec.imui.widget.message_menu;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.imui.R;
import com.belnetec.imui.message.MessageMenu;

/**
 * Click handling is left to whoever sets the item click listener.
 */
public class MessageMenuAdapter extends BaseQuickAdapter<MessageMenu, BaseViewHolder> {

    public MessageMenuAdapter() {
        super(R.layout.item_message_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageMenu item) {
        ((ImageView)helper.getView(R.id.iv)).setImageResource(item.getResId());
        helper.setText(R.id.name,item.getTitle());
    }
}
