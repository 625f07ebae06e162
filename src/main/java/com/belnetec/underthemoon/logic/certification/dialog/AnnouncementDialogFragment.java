/*
 * Shows an announcement dialog. Its HTML description is rendered into a text view, with images
 * loaded by URLImageParser, and a single button follows the announcement's jump target through
 * JumpUtil and then closes the dialog. onViewCreated reads the announcement once, so
 * setAnnouncement has to be called before the view is created. When it is null, the text keeps the
 * layout default and the button only dismisses.
 */
package com.belnetec.underthemoon.logic.certification.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentAnnouncementBinding;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * 公告
 */
public class AnnouncementDialogFragment extends BaseWeek8DialogFragment<DialogFragmentAnnouncementBinding, Week8ViewModel> {

    /**
     * Held only in this field and never put into the fragment arguments.
     */
    private Announcement announcement;

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(bind.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {

                if (announcement != null) {
                    // The id and jump type become strings by concatenating them with an empty
                    // string, so an id of 12 becomes "12". The last argument is passed as null.
                    JumpUtil.jump(getContext(), "" + announcement.getId(), "" + announcement.getJumpType(), announcement.getJumpUrl(), null);
                }

                AnnouncementDialogFragment.this.dismiss();
            }
        });

        if (announcement != null) {
            // URLImageParser receives the target TextView so images can be fetched for img tags.
            // No tag handler is supplied.
            Spanned span = Html.fromHtml(announcement.getDescribe(), new URLImageParser(getContext(), bind.tvAnnouncement), null);
            bind.tvAnnouncement.setText(span);
        }
    }

    @Override
    protected int getDialogWidth() {
        // Leaves a 46dp margin on each side. For example, on a 1080px screen at density 3 this
        // gives 1080 - 138*2 = 804px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 46) * 2;
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_announcement;
    }
}
