/*
 * Bottom sheet for avatar upload that shows three example pictures matching the user's gender and
 * hands taps on "select from album" to the listener set on the base fragment. Its height wraps its
 * content.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentUploadAvatarBinding;
import com.belnetec.underthemoon.viewmodel.RegisterViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class UploadBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentUploadAvatarBinding, RegisterViewModel> {

    /**
     * A value of 2 picks the female pictures and any other value, including the default 1, picks
     * the male ones. The field is read only in onViewCreated, so setGender must be called before
     * the view is created to take effect.
     */
    private int gender = 1;

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps within 1000 ms of an accepted one are ignored. With no listener set, the tap does
        // nothing; otherwise the listener gets the dialog and an empty message.
        RxView.clicks(binding.selectFromAlbum)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (null != onMsgListener) {
                            onMsgListener.onMsg(getDialog(), "");
                        }
                    }
                });
        // The three slots hold, in order, the self, not-self and not-clear example pictures for
        // the chosen gender.
        binding.imageLeft.setImageResource((gender == 2)?R.drawable.upload_avatar_female_self:R.drawable.upload_avatar_male_self);
        binding.imageMiddle.setImageResource((gender == 2)?R.drawable.upload_avatar_female_not_self:R.drawable.upload_avatar_male_not_self);
        binding.imageRight.setImageResource((gender == 2)?R.drawable.upload_avatar_female_not_clear:R.drawable.upload_avatar_male_not_clear);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_dialog_fragment_upload_avatar;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

}
