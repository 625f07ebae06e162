/*
 * Shows another user's profile details, impression counts and a report link, and lets the viewer
 * rate that user. The account is passed in through newInstance and drawn by setUserInfo once
 * initMvvmData runs. Tapping the rate button unlocks the user if needed and then opens
 * ImpressionBottomDialogFragment. When that sheet is dismissed with a choice,
 * viewModel.setUserEval is called. A successful "api/evalUser" result triggers getUserDetails, and
 * the new account arriving on userLiveData replaces userInfo and is drawn again.
 */
package com.belnetec.underthemoon.logic.mine.personal_information;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.EvalCount;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.widget.EmptyDefaultView;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentPersonalInformationDetailBinding;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockCallback;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.viewmodel.UserViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 个人资料详情
 */
public class InfoFragment extends BaseWeek8Fragment<FragmentPersonalInformationDetailBinding, UserViewModel> {

    private boolean logout = false;

    /**
     * Stores the account in a field only; nothing is drawn until initMvvmData.
     */
    public static InfoFragment newInstance(AppAccount appAccount){
        InfoFragment infoFragment = new InfoFragment();
        infoFragment.setUserInfo(appAccount);
        return infoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_information_detail;
    }

    private AppAccount userInfo;

    public void setUserInfo(AppAccount userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Uses binding, so it must run after the view exists. It hides the profile layout and shows an
     * EmptyDefaultView of type 4 in its place.
     */
    public void setLogOut(){
        logout = true;
        binding.clRoot.setVisibility(View.GONE);
        binding.flEmpty.setVisibility(View.VISIBLE);
        EmptyDefaultView emptyDefaultView = new EmptyDefaultView(ResourceWrap.getNonNullContext(this));
        emptyDefaultView.setEmptyType(4);
        binding.flEmpty.addView(emptyDefaultView);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst lets only the first tap in each second through. This keeps quick repeated
        // taps from starting several unlock requests or dialogs.
        RxView.clicks(binding.btWantRate).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if(InfoFragment.this.userInfo == null){
                    return;
                }
                // A positive unlock count skips the unlock step and opens the rating sheet at
                // once.
                if(userInfo.getUnlockCount() > 0){//已经解锁
                    showImpressionBottomDialog();
                }else {
                    // Both success callbacks raise the local unlock count by one, so the next tap
                    // goes straight to the sheet.
                    UnlockUserHelp.unlockUser(getContext(), userInfo.getUserId(), userInfo.getUserType(), false, true, new UnlockCallback() {
                        @Override
                        public void onAlreadyUnlocked(AppAccount user, UserAssociation userAssociation) {
                            super.onAlreadyUnlocked(user, userAssociation);
                            userInfo.setUnlockCount(userInfo.getUnlockCount() + 1);
                            showImpressionBottomDialog();
                        }

                        @Override
                        public void onUnlockedSuccessfully(AppAccount user, UserAssociation userAssociation) {
                            super.onUnlockedSuccessfully(user, userAssociation);
                            userInfo.setUnlockCount(userInfo.getUnlockCount() + 1);
                            showImpressionBottomDialog();
                        }
                    });
                }
            }
        });
    }

    private void showImpressionBottomDialog(){
        ImpressionBottomDialogFragment impressionBottomDialogFragment = new ImpressionBottomDialogFragment();
        impressionBottomDialogFragment.setUserId(userInfo != null ? userInfo.getUserId() : "");
        impressionBottomDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A level of 0 means the sheet was closed without a choice, so no evaluation is
                // sent.
                if(impressionBottomDialogFragment.getSelectLevel() > 0){
                    viewModel.setUserEval(userInfo.getUserId(), impressionBottomDialogFragment.getSelectLevel());
                }
            }
        });
        impressionBottomDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        setUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a successful "api/evalUser" result is handled here; it reloads this user's details
        // so the impression counts refresh.
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/evalUser") && dataWrap.isSuccess()){
                    viewModel.getUserDetails(userInfo.getUserId(), true);
                }
            }
        });
        viewModel.userLiveData.observe(getLifecycleOwner(), new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                // Updates that arrive before an account is set are ignored.
                if(InfoFragment.this.userInfo == null){
                    return;
                }
                // Falls back first to the ProfileManager copy and then to a blank account with the
                // same id. This way a null result still redraws the view instead of being dropped.
                if(appAccount == null){
                    appAccount = ProfileManager.getUser(InfoFragment.this.userInfo.getUserId());
                }
                if(appAccount == null){
                    appAccount = new AppAccount();
                    appAccount.setUserId(InfoFragment.this.userInfo.getUserId());
                }
                // The view model comes from the activity, so updates for a different user id are
                // ignored to keep this fragment on its own user.
                if(!TextUtils.equals(userInfo.getUserId(), appAccount.getUserId())){
                    return;
                }
                InfoFragment.this.userInfo = appAccount;
                setUserInfo();
            }
        });
    }

    private void setUserInfo(){
        // A null field is replaced by a blank account so the view can be drawn before any data
        // arrives. This local variable hides the field, and it is the one the report click below
        // uses.
        AppAccount userInfo = this.userInfo == null ? new AppAccount() : this.userInfo;
        binding.groupSign.setVisibility(TextUtils.isEmpty(userInfo.getSign()) ? View.GONE : View.VISIBLE);
        binding.tvSign.setText(userInfo.getSign());
        // A gender of 2 shows "女"; any other value, including 0, shows "男".
        binding.gender.setText(userInfo.getGender() == 2 ? "女" : "男");
        // For example, an age of 25 becomes "25岁".
        binding.age.setText(String.format("%s岁", userInfo.getAge()));
        // For example, "170" becomes "170cm"; an empty value shows "未知". Weight follows the same
        // rule with "kg".
        String height = !TextUtils.isEmpty(userInfo.getHeight()) ? String.format("%scm", userInfo.getHeight()) : "未知";
        binding.height.setText(height);
        String weight = !TextUtils.isEmpty(userInfo.getWeight()) ? String.format("%skg", userInfo.getWeight()) : "未知";
        binding.weight.setText(weight);
        binding.permanentCity.setText(userInfo.getRsdCity());
        String professional = TextUtils.isEmpty(userInfo.getProfessional()) ? "无" : userInfo.getProfessional();
        binding.profession.setText(professional);
        setLabel(userInfo);
        setEval(userInfo.getEvalCount());

        // The text is the report prefix, two spaces, then the nickname. The prefix sits at index
        // 0, so start is 0 and end is 2, and only those two characters are clickable.
        String str = "举报  " + userInfo.getNickName();
        SpannableString sp = new SpannableString(str);
        // LinkMovementMethod is required for the span to receive clicks. The transparent highlight
        // colour hides the press highlight.
        binding.tvReportUser.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvReportUser.setHighlightColor(getContext().getResources().getColor(R.color.ps_color_transparent));
        int start = str.indexOf("举报");
        int end = start + "举报".length();
        sp.setSpan(new MyClickableSpan(true, ResourceWrap.getColor("#ABA7C0")) {
            @Override
            public void onClick(View widget) {
                // Reads the account that was drawn when this text was built, not any later value
                // of the field.
                String userId = userInfo.getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                ActivityWrap.startActivity(InfoFragment.this.getContext(), ReportActivity.class, bundle);
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvReportUser.setText(sp);
    }

    private void setLabel(AppAccount a){

        // A new adapter is built on every redraw, so the labels always show the latest account.
        FlowCommonAdapter adapter = new FlowCommonAdapter.Builder()
                .padding(0, 5, 0,10)
                .contentPadding(6, 5, 3, 2)
                .cornerRadius(9)
                .textSize(10)
                .textNormalColor(ResourceWrap.getColor("#E8E6F5"))
                .textSelectColor(ResourceWrap.getColor("#E8E6F5"))
                .normalColorArray(ResourceWrap.getColor("#1AC0BCD4"))
                .selectColorArray(ResourceWrap.getColor("#1AC0BCD4"))
                .build();
        adapter.setList(a.getUserLabel());
        binding.myTagRecycler.setAdapter(adapter);
    }

    /**
     * Levels 1, 2 and 3 map to the bad, general and good buttons. Each button is checked when
     * selected is 1 and shows the count as its text. A null list leaves the buttons unchanged, and
     * any other level is ignored.
     */
    private void setEval(List<EvalCount> list){
        if(list != null){
            for(EvalCount evalCount : list){
                if(evalCount.getLevel() == 1){
                    binding.badImpression.setChecked(evalCount.getSelected() == 1 ? true : false);
                    binding.badImpression.setText(String.valueOf(evalCount.getCount()));
                }else if(evalCount.getLevel() == 2){
                    binding.generalImpression.setChecked(evalCount.getSelected() == 1 ? true : false);
                    binding.generalImpression.setText(String.valueOf(evalCount.getCount()));
                }else if(evalCount.getLevel() == 3){
                    binding.goodImpression.setChecked(evalCount.getSelected() == 1 ? true : false);
                    binding.goodImpression.setText(String.valueOf(evalCount.getCount()));
                }
            }
        }
    }

    @Override
    public UserViewModel initViewModel() {
        // The view model is created against the activity rather than this fragment.
        return MVVMUtils.createViewModel(getActivity(),UserViewModel.class, AppUtils.getApp());
    }
}
