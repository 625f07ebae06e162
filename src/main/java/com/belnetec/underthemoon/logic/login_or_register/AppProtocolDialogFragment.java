/*
 * Shows the first-launch agreement dialog. It fetches the agreement text from the server, renders
 * it as HTML with its links rerouted into in-app navigation, and offers two choices. Declining
 * exits the app. Agreeing records consent, starts third-party SDKs and hands the dialog to the
 * confirm listener.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.underthemoon.AppInitManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogAppProtocolBinding;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class AppProtocolDialogFragment extends BaseWeek8DialogFragment<DialogAppProtocolBinding, Week8ViewModel> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without LinkMovementMethod the TextView would not dispatch taps to the clickable spans
        // set below.
        bind.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Requests the rule text stored under the key "first_login_alert"; on error only the base
        // observer's handling runs and the text stays as laid out.
        viewModel.getRuleTxt("first_login_alert", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                // URLImageParser is the image getter, so img tags load into tvProtocol.
                Spanned text = Html.fromHtml(ruleTxt.getRuleDescribe(),
                        new URLImageParser(getContext(), bind.tvProtocol), null);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                URLSpan[] urlSpans = text.getSpans(0, builder.length(), URLSpan.class);
                for(URLSpan urlSpan : urlSpans) {
                    // Span positions are read from the parsed text, and they equal the builder's
                    // because the builder starts as a copy of it.
                    int start = text.getSpanStart(urlSpan);
                    int end = text.getSpanEnd(urlSpan);
                    MyClickableSpan clickableSpan = new MyClickableSpan(urlSpan.getURL()) {
                        @Override
                        public void onClick(@NonNull View widget) {
                            JumpUtil.jump(getContext(),null, "1", getURL(),null);
                        }
                    };
                    // Each URLSpan is swapped for a MyClickableSpan over the same range, so
                    // tapping a link calls JumpUtil with the span's URL instead of the default URL
                    // handling.
                    builder.removeSpan(urlSpan);
                    builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                bind.tvProtocol.setText(builder);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
        RxView.clicks(bind.btnDisagree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Declining dismisses the dialog and then exits the whole app.
                dismiss();
                AppManager.getInstance().exitApp();
            }
        });
        RxView.clicks(bind.btnAgree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Consent is saved to preferences and to AppConfigure before the third-party SDKs
                // start. This dialog does not dismiss itself; the listener receives the dialog to
                // handle it.
                SpUtils.getPreferences().putBoolean("protocol", true);
                AppConfigure.setUserAgreePrivacy(true);
                AppInitManager.initOtherPartySDK(getContext());
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(getDialog());
                }
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        // The width leaves an 86dp margin in total, for example 1080px - 258px = 822px at density
        // 3.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 86);
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_protocol;
    }

    @Override
    protected boolean isCancelableOutside() {
        // Touching outside cannot close it, so the user must press one of the two buttons.
        return false;
    }
}
