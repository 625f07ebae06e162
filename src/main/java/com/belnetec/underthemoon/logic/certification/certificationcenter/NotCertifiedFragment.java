/*
 * Shows the signed-in user's real-person and goddess certification cards and acts on their
 * buttons. getLocalCertificationInfo loads a CertificationInfo through CertificationManager and
 * hands it to initCertificationInfo, which styles each card and caches both type codes (1 to 5) in
 * fields. The real-person button's click handler reads the cached realCertType. The goddess
 * handler fetches fresh info on each tap. Both either open CertificationCenterActivity or confirm
 * a cancellation through the view model. Observers on LiveEventBus and on view-model data reload
 * the cards after resource changes or cancellations. countDown locks the goddess button during a
 * waiting period.
 */
package com.belnetec.underthemoon.logic.certification.certificationcenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.CertificationManager;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentAuthenticationNotCertifiedBinding;
import com.belnetec.underthemoon.logic.mine.adapter.CertificationAdapter;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.helper.RTextViewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Extends BaseWeek8Fragment, which supplies binding, viewModel and the initMvvmView, initMvvmData
 * and initViewObservable hooks this class overrides, each calling super first.
 */
public class NotCertifiedFragment extends BaseWeek8Fragment<FragmentAuthenticationNotCertifiedBinding
        , CertificationViewModel> {

    private CertificationAdapter certificationAdapter;

    /**
     * Real-person status code from the last render, read by its button's click handler and by the
     * goddess section, which allows applying only when it is 2. It starts at 0, which matches no
     * case in either switch, so the button does nothing until info has loaded.
     */
    private int realCertType = 0;

    /**
     * Goddess status code from the last render; the goddess click handler fetches its own value
     * instead of reading this field.
     */
    private int womanCertType = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication_not_certified;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Each button stream uses throttleFirst of 1000 ms, so only the first tap in any
        // one-second window passes on. This one fetches the rule text keyed woman_cert_index_tips
        // and shows it in a tip popup.
        RxView.clicks(binding.ivGoddessQuestion)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.getRuleTxt("woman_cert_index_tips", new HttpRxObserver<RuleTxt>() {
                            @Override
                            public void onSuccess(RuleTxt ruleTxt) {
                                // The popup is built only on the first successful fetch and reused
                                // after that. Later taps show the existing window, so its text is
                                // the one from the first response.
                                if(popupTipWindow == null){
                                    popupTipWindow = new PopupTipWindow(getContext(), ruleTxt.getRuleDescribe(), 0.7483871f, true);
                                    // Padding is 12dp left and right and 8dp top and bottom, each
                                    // converted to pixels for this context.
                                    popupTipWindow.setPadding(DensityUtil.dip2px(getContext(),12), DensityUtil.dip2px(getContext(),8), DensityUtil.dip2px(getContext(),12), DensityUtil.dip2px(getContext(),8));
                                    popupTipWindow.setMaxWidth(155);
                                    popupTipWindow.setCornerRadius(DensityUtil.dip2px(getContext(),6));
                                }
                                // Anchors the tip at the question icon with a 3dp offset.
                                popupTipWindow.show(binding.ivGoddessQuestion, DensityUtil.dip2px(getContext(),3));
                            }
                        });
                    }
                });

        //实名认证按钮的点击事件
        RxView.clicks(binding.btRealPersonCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Codes 1, 3 and 5 open CertificationCenterActivity with true, where the
                        // goddess handler passes false. Code 2 asks for confirmation before
                        // cancelling, code 4 does nothing, and any other value, including the
                        // initial 0, is ignored.
                        switch (realCertType){
                            case 1:   //开启真人认证
                                CertificationCenterActivity.startAuthen(getContext(), true);
                                break;
                            case 2:  //取消认证
                                // The dialog cannot be dismissed by tapping outside, so the user
                                // must choose one of its two buttons.
                                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                        .setTitle("取消认证将失去认证特权，关注和粉丝也会被清空，继续吗？")
                                        .setContent("")
                                        .setCancelableOutSide(false)
                                        .setPositiveButton("取消认证", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                // The card is not restyled here; the
                                                // dataWarpLiveData observer reloads it when a
                                                // DataWrap tagged api/cancelUserRealCert arrives.
                                                viewModel.cancelRealCert(true);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                                break;
                            case 3:
                                CertificationCenterActivity.startAuthen(getContext(), true);
                                break;
                            case 4:  //提交审核中
                                break;
                            case 5: //认证被驳回
                                CertificationCenterActivity.startAuthen(getContext(), true);
                                break;
                        }
                    }
                });

        //女神认证按钮的点击事件
        RxView.clicks(binding.btGoddessCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Fetches info on every tap, so the branch follows the status returned now
                        // rather than what the card last showed.
                        CertificationManager.getCertificationInfo(getLifecycleModel(), new HttpRxObserver<CertificationInfo>() {
                            @Override
                            public void onSuccess(CertificationInfo certificationInfo) {
                                // This local value hides the field of the same name, so the switch
                                // below uses only the just-fetched code.
                                int womanCertType = certificationInfo.getWomanCertType();
                                certificationInfo.getGoddessCertInfo();
                                // Same mapping as the real-person button, but passes false to
                                // CertificationCenterActivity and cancels through
                                // cancelGoddessCert.
                                switch (womanCertType){
                                    case 1:       //开启女神认证
                                        CertificationCenterActivity.startAuthen(getContext(), false);
                                        break;
                                    case 2:       //取消女神认证
                                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                                .setTitle("取消认证将失去认证特权，关注和粉丝也会被清空，继续吗？")
                                                .setContent("")
                                                .setCancelableOutSide(false)
                                                .setPositiveButton("取消认证", new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        // The reload follows through the
                                                        // api/cancelUserWomanCert tag handled in
                                                        // initViewObservable.
                                                        viewModel.cancelGoddessCert(true);
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                        break;
                                    case 3:
                                        CertificationCenterActivity.startAuthen(getContext(), false);
                                        break;
                                    case 4:       //申请审核中
                                        break;
                                    case 5:       //审核被驳回
                                        CertificationCenterActivity.startAuthen(getContext(), false);
                                        break;
                                }
                            }
                        });
                    }
                });
    }



    @Override
    public void initMvvmData() {
        super.initMvvmData();
        viewModel.getSelfInfo().getGender();
        // First load of both cards when the fragment's data is set up.
        getLocalCertificationInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any user_resource_change event reloads the cards; the Boolean payload is not read.
        LiveEventBus.get("user_resource_change", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getLocalCertificationInfo();
            }
        });

        //认证结果通知
        viewModel.certificationData.observe(getLifecycleOwner(), new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> certificationInfoDataWrap) {
                // A failed result still renders, with null, which initCertificationInfo turns into
                // a default CertificationInfo.
                if(certificationInfoDataWrap.isSuccess()){
                    initCertificationInfo(certificationInfoDataWrap.getData());
                }else{
                    initCertificationInfo(null);
                }
            }
        });

        // All three cancellation tags trigger the same reload, and DataWrap values with any other
        // tag are ignored.
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/cancelUserRealCert")){  //取消认证
                    getLocalCertificationInfo();
                }else if(dataWrap.equalsTag("api/closeUserRealAudit")){  //取消审核中的认证
                    getLocalCertificationInfo();
                }else if(dataWrap.equalsTag("api/cancelUserWomanCert")){  //取消女神认证
                    getLocalCertificationInfo();
                }
            }
        });
    }


    /**
     * Tip popup for the goddess question icon, created lazily by the first successful rule-text
     * fetch.
     */
    PopupTipWindow popupTipWindow;

    /**
     * Renders the real-person card first, then the goddess card, from one CertificationInfo. Null
     * becomes a fresh CertificationInfo, so failed loads fall into whatever case its default type
     * values select. The goddess part can return early when the user lacks the qualification,
     * after realCertType and womanCertType have already been stored.
     */
    private void initCertificationInfo(CertificationInfo certificationInfo){
        if(certificationInfo == null){
            certificationInfo = new CertificationInfo();
        }
        // Receives the real-person button label in the switch below. It stays null if realCertType
        // matches none of the cases.
        String url = null;
        //实名认证
        realCertType = certificationInfo.getRealCertType();
        RTextViewHelper rTextViewHelperReal =  binding.btRealPersonCertification.getHelper();
        // Defaults to the user's own avatar; case 4 swaps it for a drawable resource id, and Glide
        // loads either kind of Object.
        Object avatar = viewModel.getSelfInfo().getAvatar();
        // Each case sets the nickname, hides or shows the audit-result line, and picks the mark
        // icon, the button text and background colors and the label.
        switch (realCertType){
            case 1:   //开启实名认证
                binding.tvRealPersonAuthenticationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvAuditResult.setVisibility(View.GONE);
                binding.ivRealPersonMark.setImageResource(R.drawable.real_person_not_verified);

                rTextViewHelperReal.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperReal.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperReal.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperReal.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(),R.array.button_certification_normal_bg));
                rTextViewHelperReal.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(),R.array.button_certification_press_bg));
                // Case 2 gives this button a 1dp border, so cases 1, 3 and 5 set the width back to
                // 0 when they restyle it.
                rTextViewHelperReal.setBorderWidth(0,0,0,0,0);
                url = "立即认证";
                break;
            case 2:  //取消认证
                binding.tvRealPersonAuthenticationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvAuditResult.setVisibility(View.GONE);
                binding.ivRealPersonMark.setImageResource(R.drawable.icon_real_person_authentication);

                rTextViewHelperReal.setTextColorNormal(ResourceWrap.getColor("#7B71FF"));
                rTextViewHelperReal.setTextColorPressed(ResourceWrap.getColor(getContext(),R.color.white));
                rTextViewHelperReal.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperReal.setBackgroundColorNormalArray(new int[]{ResourceWrap.getColor(getContext(),R.color.form_bg_color), ResourceWrap.getColor(getContext(),R.color.form_bg_color)});
                rTextViewHelperReal.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(),R.array.button_certification_press_bg));
                rTextViewHelperReal.setBorderColorNormal(ResourceWrap.getColor("#7B71FF"));
                // Draws a 1dp border, converted to pixels, on the outlined style used only by case
                // 2.
                rTextViewHelperReal.setBorderWidth(DensityUtil.dip2px(getContext(), 1),0,0,0,0);

                url = "取消认证";
                break;
            case 3:
                binding.tvRealPersonAuthenticationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvAuditResult.setVisibility(View.GONE);
                binding.ivRealPersonMark.setImageResource(R.drawable.real_person_not_verified);

                rTextViewHelperReal.setTextColorNormal(ResourceWrap.getColor("#7B71FF"));
                rTextViewHelperReal.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperReal.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperReal.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(),R.array.button_certification_normal_bg));
                rTextViewHelperReal.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(),R.array.button_certification_press_bg));
                rTextViewHelperReal.setBorderWidth(0,0,0,0,0);

                url = "立即认证";
                break;
            case 4:  //正在审核
                // Shows the under-review image in place of the avatar while the submission is
                // pending.
                avatar = R.drawable.ic_real_person_under_review;
                binding.tvRealPersonAuthenticationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvAuditResult.setVisibility(View.GONE);
                binding.ivRealPersonMark.setImageResource(R.drawable.icon_real_person_authentication);

                rTextViewHelperReal.setTextColorNormal(ResourceWrap.getColor(AppUtils.getApp(), R.color.white));
                rTextViewHelperReal.setTextColorPressed(ResourceWrap.getColor(AppUtils.getApp(), R.color.white));
                rTextViewHelperReal.setTextColorUnable(ResourceWrap.getColor(AppUtils.getApp(),R.color.text_color_press));
                // Passing the same color twice to the gradient arrays gives a flat background.
                rTextViewHelperReal.setBackgroundColorNormalArray(new int[]{Color.parseColor("#4DFEBB36"), Color.parseColor("#4DFEBB36")});
                rTextViewHelperReal.setBackgroundColorPressedArray(new int[]{Color.parseColor("#4DFEBB36"), Color.parseColor("#4DFEBB36")});

                url = "审核中";
                break;
            case 5: //认证被驳回
                binding.tvRealPersonAuthenticationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvAuditResult.setVisibility(View.VISIBLE);

                // Shows the server's remark when present. When the remark is null or empty,
                // TextUtils.isEmpty returns true and the default rejection text is used.
                String remark = certificationInfo.getRealCertData().getRemark();
                binding.tvAuditResult.setText(TextUtils.isEmpty(remark)? "认证被驳回" : remark);
                binding.ivRealPersonMark.setImageResource(R.drawable.real_person_not_verified);

                rTextViewHelperReal.setBorderWidth(0,0,0,0,0);
                rTextViewHelperReal.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperReal.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperReal.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperReal.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(),R.array.button_certification_normal_bg));
                rTextViewHelperReal.setBackgroundColorPressedArray(ResourceWrap.getIntArray(getContext(),R.array.button_certification_press_bg));

                url = "前往修改";
                break;
        }

        // The real-person image is always reloaded and center-cropped, whatever the status.
        GlideApi.with(binding.ivRealPersonAuthentication)
                .load(avatar)
                .transform(new CenterCrop())
                .into(binding.ivRealPersonAuthentication);
        binding.btRealPersonCertification.setText(url);

        //女神认证
        womanCertType = certificationInfo.getWomanCertType();
        RTextViewHelper rTextViewHelperGoddess =  binding.btGoddessCertification.getHelper();
        String url1 = null;
        // Stops any running countdown before restyling the goddess button, so an old timer cannot
        // later overwrite the new label or re-enable it.
        cancel();

        // The qualification status string is converted to a boolean. When false, the goddess card
        // is hidden and the method returns before loading its image or setting its label.
        if(!ConvertUtil.stringToBoolean(certificationInfo.getWomanCertQualStatus())){
            binding.rlGoddessCertification.setVisibility(View.GONE);
            return;
        }
        binding.rlGoddessCertification.setVisibility(View.VISIBLE);

        // Same scheme as the real-person avatar: case 4 swaps in a drawable, and case 0 clears it
        // so no image is loaded.
        Object avatar1 = viewModel.getSelfInfo().getAvatar();
        switch (womanCertType){
            // Code 0 hides the card and leaves url1 null, so neither the image nor the label is
            // touched.
            case 0:
                binding.rlGoddessCertification.setVisibility(View.GONE);
                avatar1 = null;
                break;
            case 1:  //开启女神认证
                binding.tvGoddessCertificationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvGoddessCertificationAuditResult.setVisibility(View.GONE);
                binding.ivGoddessCertificationMark.setImageResource(R.drawable.not_yet_certified_by_goddess);

                rTextViewHelperGoddess.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperGoddess.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperGoddess.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));

                rTextViewHelperGoddess.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(),R.array.button_goddess_bg));
                rTextViewHelperGoddess.setBackgroundColorUnableArray(ResourceWrap.getIntArray(getContext(),R.array.button_unable_bg));
                rTextViewHelperGoddess.setBackgroundDrawablePressed(ResourceWrap.getDrawable(getContext(), R.drawable.button_press_goddess_certify_radius_24));
                rTextViewHelperGoddess.setBorderWidth(0,0,0,0,0);

                // Applying is allowed only after the real-person status is 2; any other status
                // disables the button with a prompt to pass real-person certification first.
                if(realCertType == 2){
                    long womanCertQualTime = certificationInfo.getWomanCertQualTime();
                    // Seconds from the server field are scaled by 1000 before subtracting the
                    // server time, and the difference is divided by 1000 for countDown. Example: a
                    // qualification time of 1,000,100 and a server time of 1,000,000,000 give
                    // 100,000, so countDown(100).
                    long currentSeconds = womanCertQualTime * 1000 - DateTimeManager.getInstance().getServerTime();
                    // A qualification time still in the future means a waiting period, and countDown
                    // disables the button and sets its text. Otherwise the button is enabled right away.
                    if(currentSeconds > 0){
                        //按钮文字由倒计时更新
                        countDown( currentSeconds/1000);
                    }else{
                        binding.btGoddessCertification.setEnabled(true);
                        url1 = "立即认证";
                    }
                }else {
                    // Disabled here, so later renders in cases 3 and 5 set enabled to true
                    // explicitly.
                    binding.btGoddessCertification.setEnabled(false);
                    url1 = "请先通过真人认证";
                }
                break;
            case 2:  //已认证女神
                binding.tvGoddessCertificationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvGoddessCertificationAuditResult.setVisibility(View.GONE);
                binding.ivGoddessCertificationMark.setImageResource(R.drawable.ic_certified_goddess);

                rTextViewHelperGoddess.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperGoddess.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperGoddess.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperGoddess.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(),R.array.button_goddess_bg));
                rTextViewHelperGoddess.setBackgroundDrawablePressed(ResourceWrap.getDrawable(getContext(), R.drawable.button_press_goddess_certify_radius_24));
                // Case 2 keeps a 1dp border, converted to pixels, while cases 1, 3 and 5 set it to
                // 0.
                rTextViewHelperGoddess.setBorderWidth(DensityUtil.dip2px(getContext(), 1),0,0,0,0);
                url1 = "已认证女神";
                break;
            case 3:
                binding.tvGoddessCertificationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvGoddessCertificationAuditResult.setVisibility(View.GONE);
                binding.ivGoddessCertificationMark.setImageResource(R.drawable.not_yet_certified_by_goddess);
                // Re-enables the button, which a previous render in case 1 may have disabled.
                binding.btGoddessCertification.setEnabled(true);

                rTextViewHelperGoddess.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperGoddess.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperGoddess.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperGoddess.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(),R.array.button_goddess_bg));
                rTextViewHelperGoddess.setBackgroundColorUnableArray(ResourceWrap.getIntArray(getContext(),R.array.button_unable_bg));
                rTextViewHelperGoddess.setBackgroundDrawablePressed(ResourceWrap.getDrawable(getContext(), R.drawable.button_press_goddess_certify_radius_24));
                rTextViewHelperGoddess.setBorderWidth(0,0,0,0,0);
                url1 = "立即认证";
                break;
            case 4:  //申请审核中
                // Shows the under-review image in place of the avatar while the goddess
                // application is pending.
                avatar1 = R.drawable.ic_real_person_under_review;
                binding.tvGoddessCertificationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvGoddessCertificationAuditResult.setVisibility(View.GONE);
                binding.ivGoddessCertificationMark.setImageResource(R.drawable.not_yet_certified_by_goddess);

                rTextViewHelperGoddess.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperGoddess.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperGoddess.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                // The same color in both positions gives a flat background while under review.
                rTextViewHelperGoddess.setBackgroundColorNormalArray(new int[]{Color.parseColor("#80FFC451"), Color.parseColor("#80FFC451")});
                rTextViewHelperGoddess.setBackgroundColorPressedArray(new int[]{Color.parseColor("#80FFC451"), Color.parseColor("#80FFC451")});
                // dip2px of 0 yields no border, the same result as the literal 0 used in the other
                // cases.
                rTextViewHelperGoddess.setBorderWidth(DensityUtil.dip2px(getContext(), 0),0,0,0,0);
                url1 = "审核中";
                break;
            case 5:  //审核被驳回
                binding.tvGoddessCertificationNickname.setText(viewModel.getSelfInfo().getNickName());
                binding.tvGoddessCertificationAuditResult.setVisibility(View.VISIBLE);
                binding.tvGoddessCertificationAuditResult.setText("女神认证被驳回");
                binding.ivGoddessCertificationMark.setImageResource(R.drawable.ic_certified_goddess);
                binding.btGoddessCertification.setEnabled(true);

                rTextViewHelperGoddess.setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                rTextViewHelperGoddess.setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.text_color_press));
                rTextViewHelperGoddess.setTextColorUnable(ResourceWrap.getColor(getContext(), R.color.text_color_press));

                // Holds the background array used when the button is disabled.
                int[] enableBg = ResourceWrap.getIntArray(getContext(),R.array.button_unable_bg);
                rTextViewHelperGoddess.setBackgroundColorNormalArray(ResourceWrap.getIntArray(getContext(),R.array.button_goddess_bg));
                rTextViewHelperGoddess.setBackgroundColorUnableArray(enableBg);
                rTextViewHelperGoddess.setBackgroundDrawablePressed(ResourceWrap.getDrawable(getContext(), R.drawable.button_press_goddess_certify_radius_24));
                rTextViewHelperGoddess.setBorderWidth(0,0,0,0,0);
                url1 = "重新认证";
                break;
        }

        // Only null in case 0, where the card is hidden; every other case reloads the image
        // center-cropped.
        if(avatar1 != null){
            GlideApi.with(binding.ivGoddessCertification)
                    .load(avatar1)
                    .transform(new CenterCrop())
                    .into(binding.ivGoddessCertification);
        }


        // url1 stays null while a countdown runs, because countDown writes the label itself. It is
        // also null in case 0 and for codes outside 0 to 5. In each of these cases the current
        // button text is kept.
        if(url1 != null){
            binding.btGoddessCertification.setText(url1);
        }
    }


    /**
     * Both outcomes end in initCertificationInfo; an error renders with null, so the cards still
     * get defaults.
     */
    private void getLocalCertificationInfo(){
        CertificationManager.getCertificationInfo(getLifecycleModel(), new HttpRxObserver<CertificationInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                initCertificationInfo(null);
            }

            @Override
            public void onSuccess(CertificationInfo certificationInfo) {
                initCertificationInfo(certificationInfo);
            }
        });
    }

    /**
     * Subscription of the running goddess countdown, stored in onSubscribe and disposed by
     * cancel().
     */
    private Disposable disposable;

    //倒计时期间禁用女神认证按钮，结束后恢复可申请
    public void countDown(long countTime) {
        // Disposes any previous countdown first, so at most one timer drives the button.
        cancel();
        // interval starts at once and emits 0, 1, 2 and so on every second. take keeps countTime +
        // 1 of these, and map turns them into the seconds left. Example: countTime 3 emits 3, 2,
        // 1, 0, then completes about three seconds after starting.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(1 + countTime)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disables the button as soon as the countdown is subscribed, before the
                        // first tick arrives.
                        binding.btGoddessCertification.setEnabled(false);
                    }
                })
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets cancel() stop this timer when the card is
                        // re-rendered or a new countdown starts.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // binding can be null by the time a tick arrives, so each update checks it
                        // first.
                        if(binding != null) {
                            // Seconds left are converted to milliseconds for
                            // DateUtils.formatHoursDayMinSec, followed by the
                            // after-which-you-can-apply suffix.
                            binding.btGoddessCertification.setText(DateUtils.formatHoursDayMinSec(aLong * 1000) + "后可申请");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // After the last tick, shown as zero, the button returns to the apply
                        // label and is enabled again.
                        if(binding != null){
                            binding.btGoddessCertification.setText( "立即认证");
                            binding.btGoddessCertification.setEnabled(true);
                        }
                    }
                });
    }



    /**
     * Safe to call with no countdown or one already finished; only a live subscription is
     * disposed.
     */
    private void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public CertificationViewModel initViewModel() {
        // Builds the CertificationViewModel through MVVMUtils from the host activity and the
        // application object.
        return MVVMUtils.createViewModel(getActivity(),
                CertificationViewModel.class, AppUtils.getApp());
    }
}
