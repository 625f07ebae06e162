/*
 * Small centered dialog that shows one emoji's image and its name in square brackets, and closes
 * when tvRechange is tapped. setEmoji must be called before the view is created; without an emoji,
 * the layout is left unfilled.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogEmojiLevelBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class EmojiLevelDialog extends BaseWeek8DialogFragment<DialogEmojiLevelBinding, Week8ViewModel> {

    private Emoji emoji;

    public void setEmoji(Emoji emoji) {
        this.emoji = emoji;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emoji_level;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (emoji == null) {
            return;
        }
        GlideApi.with(bind.ivEmoji).load(emoji.getUrl()).into(bind.ivEmoji);
        bind.tvEmojiName.setText("[" + emoji.getName() + "]");
        // RxView turns the view's taps into a stream; each tap closes the dialog.
        RxView.clicks(bind.tvRechange).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        // 68.5% of the screen width, truncated; for example, a 1080 px wide screen gives 739 px.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.685f);
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public float getDimAmount() {
        // Dims the content behind the dialog to half.
        return 0.5f;
    }
}
