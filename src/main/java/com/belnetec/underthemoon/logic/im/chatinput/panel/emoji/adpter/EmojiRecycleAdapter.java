/*
 * Binds Emoji items into item_emoji cells. convert first sizes the cell from itemHeight and
 * screenOrientation. It then binds the data-binding layout and shows either the image at the
 * emoji's url, loaded through GlideApi, or the emoji's name as text. type is only stored, for
 * callers to read through getType.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.adpter;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemEmojiBinding;

import java.util.List;

/**
 * Emoji cells of one page. An emoji with an image url shows the image, otherwise its name (a
 * unicode emoji) as text. Each cell is itemHeight tall; in landscape it is square.
 */
public class EmojiRecycleAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {

    private final int type;
    private final int itemHeight;
    private final int screenOrientation;

    public EmojiRecycleAdapter(List<Emoji> data, int type, int itemHeight, int screenOrientation) {
        super(R.layout.item_emoji, data);
        this.type = type;
        this.itemHeight = itemHeight;
        this.screenOrientation = screenOrientation;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Emoji item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // A height of 0 or less keeps the layout's own height.
        if (layoutParams != null && itemHeight > 0) {
            // For example, itemHeight 120 in portrait sets the height to 120 and keeps the width
            // from the layout; in landscape the cell becomes 120 by 120.
            layoutParams.height = itemHeight;
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.width = itemHeight;
            }
            helper.itemView.setLayoutParams(layoutParams);
        }
        // If the view already has a binding, bind returns it, so recycled cells do not create a
        // new binding on each bind.
        ItemEmojiBinding binding = DataBindingUtil.bind(helper.itemView);
        // bind gives null when the layout is not a data-binding layout; the cell is then sized but
        // left empty.
        if (binding == null) {
            return;
        }
        // A null or empty url means a unicode emoji. Both visibilities are set every time because
        // recycled cells may have shown the other kind before.
        if (TextUtils.isEmpty(item.getUrl())) {
            binding.ivEmoji.setVisibility(View.GONE);
            binding.tvEmoji.setVisibility(View.VISIBLE);
            binding.tvEmoji.setText(item.getName());
        } else {
            binding.tvEmoji.setVisibility(View.GONE);
            binding.ivEmoji.setVisibility(View.VISIBLE);
            GlideApi.with(binding.ivEmoji)
                    .load(item.getUrl())
                    .into(binding.ivEmoji);
        }
    }

    public int getType() {
        return type;
    }
}
