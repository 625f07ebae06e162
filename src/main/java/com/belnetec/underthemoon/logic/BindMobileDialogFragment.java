/*
 * Runs a two-step phone binding dialog. Next is enabled only for an 11-character number starting
 * with "1", and a tap asks the view model for a code. When sendVCodeLiveData fires, the dialog
 * switches to the code group, shows the number split into groups and starts a 60-second resend
 * countdown held in the disposable field. A complete code goes to bindMobile, and a successful
 * result tagged "api/bindMobile" closes the dialog. If SMS read permission is already granted, a
 * content observer copies each code it reports to the clipboard; onDestroyView unregisters it.
 */
package com.belnetec.underthemoon.logic;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentBindMobileBinding;
import com.belnetec.underthemoon.observer.PhoneCodeObserver;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BindMobileDialogFragment extends BaseWeek8DialogFragment<DialogFragmentBindMobileBinding, Week8ViewModel> {
    /**
     * Latest text of the number field; the text watcher sets it and bindMobile uses it.
     */
    private String mobile;
    /**
     * Handle of the running resend countdown; countDown replaces it and cancel disposes it.
     */
    private Disposable disposable;
    PhoneCodeObserver mPhoneCodeObserver;


    /**
     * Takes 76 dp, converted to pixels, off the screen width; if that is 228 px on a 1080 px
     * screen, the dialog is 852 px wide.
     */
    @Override
    protected int getDialogWidth() {
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 76);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(bind.dialogClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Going back to edit the number hides the code group and stops any countdown, so Resend is
        // enabled again.
        RxView.clicks(bind.editMobile).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                bind.groupMobile.setVisibility(View.VISIBLE);
                bind.groupVcode.setVisibility(View.GONE);
                reset();
            }
        });

        // Both buttons send the field's current text, which equals the mobile field because the
        // watcher updates it on every change.
        RxView.clicks(bind.btNext).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.sendVCode(String.valueOf(bind.etMobile.getText()),true);
            }
        });

        RxView.clicks(bind.btResend).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.sendVCode(String.valueOf(bind.etMobile.getText()),true);
            }
        });

        // onComplete fires once every code box is filled; the number comes from the mobile field.
        bind.verificationCodeView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                viewModel.bindMobile(mobile,code,true);
            }

            @Override
            public void onInput() {

            }
        });

        bind.groupMobile.setVisibility(View.VISIBLE);
        bind.groupVcode.setVisibility(View.GONE);


        // textChanges emits the current text as soon as it subscribes and skip(0) drops nothing,
        // so an empty field disables Next at once. An 11-character text that does not start with 1
        // also disables Next and shows a warning toast, and any other length just disables it.
        RxTextView.textChanges(bind.etMobile).skip(0).subscribe(new HttpRxObserver<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) {
                mobile = charSequence.toString();
                if (charSequence.length() == 11){
                    if (!charSequence.toString().startsWith("1")){
                        //手机号不合法
                        bind.btNext.setEnabled(false);
                        ToastUtils.showIvToast(getContext(),"手机号不合法",R.drawable.toast_warning,Toast.LENGTH_SHORT);
                    }else {
                        bind.btNext.setEnabled(true);
                        bind.btNext.setSelected(true);
                    }
                }else {
                    bind.btNext.setEnabled(false);
                }
            }
        });

        // The SMS watcher is set up only if the permission was already granted; nothing here
        // requests it. It receives the number field's text as it is at this moment.
        if (PermissionChecker.checkSelfPermission(getContext(), "android.permission.READ_SMS") == PermissionChecker.PERMISSION_GRANTED){
            fixedPhone(String.valueOf(bind.etMobile.getText()));
        }



    }

    private void fixedPhone(String phone) {
        // The Handler is tied to the looper of the calling thread, which is the main thread here.
        // The observer is registered with notifyForDescendants true, so changes anywhere under the
        // SMS content URI reach it.
        mPhoneCodeObserver = new PhoneCodeObserver(getContext(), new Handler(), phone, new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String s) {
                //复制到剪贴板
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData dataClip = ClipData.newPlainText("Label", s);
                clipboardManager.setPrimaryClip(dataClip);
                if (bind!=null){
                    SoftKeyboardHelper.showSoftInput(bind.verificationCodeView.getEditText());
                }
                ToastUtils.show(getContext(),true,"验证码复制成功");
            }
        });
        //注册短信变化监听
        getContext().getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mPhoneCodeObserver);
    }

    /**
     * Unregisters before the view goes away so no SMS callback reaches this fragment afterwards;
     * getContext is checked because it may already be null.
     */
    @Override
    public void onDestroyView() {
        if (mPhoneCodeObserver != null && getContext() != null) {
            getContext().getContentResolver().unregisterContentObserver(mPhoneCodeObserver);
        }
        mPhoneCodeObserver = null;
        super.onDestroyView();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sendVCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mobile) {
                bind.groupMobile.setVisibility(View.GONE);
                bind.groupVcode.setVisibility(View.VISIBLE);
                // Adds spaces after the third and seventh digits, so 13812345678 becomes 138 1234
                // 5678; a string shorter than seven characters makes insert throw.
                StringBuilder sb = new StringBuilder(mobile);
                sb.insert(3," ");
                sb.insert(8," ");
                countDown(60);
                bind.tvMobile.setText(sb);
            }
        });
        viewModel.sendVCodeFailLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

        // Results with other tags, and failed binds, leave the dialog open.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/bindMobile")){
                    if (dataWrap.isSuccess()){
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Emits countTime down to 0, the first value at once and then one per second; for 60 the
     * button shows 60 to 0 over 60 seconds, and reset then enables it. Any earlier countdown is
     * cancelled first.
     */
    public void countDown(final long countTime){
        cancel();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime+1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        bind.verificationCodeView.clearCode();
                        bind.btResend.setEnabled(false);
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.Observer<Long>() {
                    // Keeping the handle lets cancel stop this countdown when the number is edited
                    // or a new countdown starts.
                    @Override
                    public void onSubscribe(Disposable d) {
                        BindMobileDialogFragment.this.disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        bind.btResend.setText(String.format("重新发送 (%s)",aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        reset();
                    }

                    @Override
                    public void onComplete() {
                        reset();
                    }
                });
    }

    /**
     * bind is checked so that reset only cancels the stream when there is no binding.
     */
    public void reset(){
        cancel();
        if (bind!=null){
            bind.btResend.setText("重新发送");
            bind.btResend.setEnabled(true);
        }
    }

    private void cancel(){
        if (null!=disposable){
            if (!disposable.isDisposed()){
                disposable.dispose();
            }
        }
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_bind_mobile;
    }
}
